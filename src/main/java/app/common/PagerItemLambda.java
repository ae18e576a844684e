/*
 * One Function1 with three behaviours chosen by caseId. Case 0 scales and fades a page layer by
 * its distance from the pager's current position, case 1 marks a page as selected in semantics,
 * and the default inserts a collection into a list. $pagerState is an untyped Object, so each case
 * casts it to PagerScope, PagerState or Collection.
 */
package app.common;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.core.math.MathUtils;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pager.state.PagerScope;
import pager.state.PagerState;

public final class PagerItemLambda extends Lambda implements Function1 {
    public final int caseId;
    public final int $index;
    public final Object $pagerState;

    /**
     * The two constructors differ only in the order of the index and object parameters, which lets
     * Java tell them apart.
     */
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
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                Intrinsics.checkNotNullParameter(((PagerScope) $pagerState), "<this>");
                PagerState state = ((PagerScope) $pagerState).state;
                float currentPage = state.getCurrentPage();
                Integer middlePage = state.pages[state.middleIndex].page();
                // Throws if the middle slot shows no page yet.
                Intrinsics.checkNotNull(middlePage);
                float f = middlePage.intValue();
                int index = $index;
                // getCurrentPage() and currentPage cancel, leaving |currentPageOffset + middlePage -
                // index|, the same position PageOffsetLambda case 1 returns.
                float abs = Math.abs(state.getCurrentPageOffset() + f - state.getCurrentPage() + currentPage - index);
                float f2 = 0.85f;
                // The distance is clamped to 0..1 and inverted, so 0 gives scale 1, 0.5 gives
                // 0.925, and 1 or more gives 0.85.
                float lerp = MathHelpersKt.lerp(f2, 1.0f, 1.0f - MathUtils.clamp(abs, 0.0f, 1.0f));
                // scale x, scale y, then alpha
                graphicsLayerScope.setScaleX(lerp);
                graphicsLayerScope.setScaleY(lerp);
                // Alpha follows the same curve from 0.5 to 1, for example 0.75 at distance 0.5.
                graphicsLayerScope.setAlpha(MathHelpersKt.lerp(0.5f, 1.0f, 1.0f - MathUtils.clamp(abs, 0.0f, 1.0f)));
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The page is selected only when this index equals the current page.
                boolean selectedPage = $index == ((PagerState) $pagerState).getCurrentPage();
                SemanticsPropertiesKt.setSelected(semanticsScope, selectedPage);
                return Unit.INSTANCE;
            }
            default: {
                // Inserts the collection at $index and returns the Boolean from List.addAll. An
                // index past the list's size throws.
                return ((List) p1).addAll($index, (Collection) $pagerState);
            }
        }
    }
}
