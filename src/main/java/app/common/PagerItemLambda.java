package app.common;

import app.util.ComposeUtils;
import d0.K_2;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import pager.state.PagerScope;
import pager.state.PagerState;
import app.session.E_2;
import app.session.F_2;
import app.session.P_2;

/**
 * One Function1 body per caseId. The two constructors differ only in argument order, so a caller
 * must pair caseId with the type that invoke casts $pagerState to.
 */
public final class PagerItemLambda extends Lambda implements Function1 {
    public final int caseId;
    public final int $index;
    public final Object $pagerState;

    public PagerItemLambda(int index, Object pagerState, int caseId) {
        super(1);
        this.caseId = caseId;
        $index = index;
        $pagerState = pagerState;
    }

    public PagerItemLambda(Object pagerState, int index, int caseId) {
        super(1);
        this.caseId = caseId;
        $pagerState = pagerState;
        $index = index;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (caseId) {
            // Case 0 shrinks and fades a page by its distance from the pager's current position.
            case 0: {
                K_2 graphicsLayerScope = (K_2) p1;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                Intrinsics.checkNotNullParameter(((PagerScope) $pagerState), "<this>");
                PagerState state = ((PagerScope) $pagerState).state;
                float currentPage = state.getCurrentPage();
                Integer size = state.pages[state.middleIndex].getSize();
                // Throws if the middle page has no size yet.
                Intrinsics.checkNotNull(size);
                float f = size.intValue();
                int index = $index;
                // getCurrentPage() and currentPage cancel, leaving |currentPageOffset + size -
                // index|, the same position PageOffsetLambda case 1 returns.
                float abs = Math.abs(state.getCurrentPageOffset() + f - state.getCurrentPage() + currentPage - index);
                float f2 = 0.85f;
                // The distance is clamped to 0..1, so the item is full size at distance 0 and at
                // 0.85 from distance 1 on. With lerp(start, stop, fraction), a distance of 0.4
                // gives scale 0.94 and alpha 0.8.
                float lerp = ComposeUtils.lerp(f2, 1.0f, 1.0f - MathUtils.clamp(abs, 0.0f, 1.0f));
                // scale x, scale y, then alpha
                graphicsLayerScope.g(lerp);
                graphicsLayerScope.l(lerp);
                graphicsLayerScope.c(ComposeUtils.lerp(0.5f, 1.0f, 1.0f - MathUtils.clamp(abs, 0.0f, 1.0f)));
                return Unit.INSTANCE;
            }
            case 1: {
                B0.j_2 semanticsScope = (B0.j_2) p1;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The item is marked selected only when its index equals the current page exactly.
                boolean selectedPage = $index == ((PagerState) $pagerState).getCurrentPage();
                KProperty[] kPropertyArr = B0.t_2.a;
                B0.u semanticsPropertyKey = B0.q_2.y;
                KProperty kProperty = B0.t_2.a[19];
                semanticsPropertyKey.a(semanticsScope, Boolean.valueOf(selectedPage));
                return Unit.INSTANCE;
            }
            case 2: {
                // Inserts the captured collection at $index and returns addAll's boolean. An index
                // outside 0..size throws.
                return ((List) p1).addAll($index, (Collection) $pagerState);
            }
            default: {
                app.session.C_2 sessionBuilder = (app.session.C_2) p1;
                x.a_2 itemList = ((x.x_2) $pagerState).a;
                int i2 = 0;
                U.g_2 current = g4.e.u();
                Function1 callback = null;
                if (current != null) {
                    callback = current.f();
                }
                g4.e.A(current, g4.e.y(current), callback);
                // Adds one P_2 per item, at index $index + i2. An item is skipped when entry.d is
                // null, but i2 still advances, so the later items keep their indices.
                while (i2 < itemList.a) {
                    int itemIndex = $index + i2;
                    long value = F_2.a;
                    E_2 entry = sessionBuilder.b;
                    A2.c_2 handle = entry.d;
                    if (handle != null) {
                        sessionBuilder.a.add(new P_2(handle, itemIndex, value, entry.c));
                    }
                    i2++;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
