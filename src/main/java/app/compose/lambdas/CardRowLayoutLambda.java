package app.compose.lambdas;

import app.ui.main.GameConstants;
import deck.CardDeckType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Mode 0 fills a LazyRow with card items; mode 1 places measured children
 * along the cross axis using their own alignment or the default one.
 */
public final class CardRowLayoutLambda extends Lambda implements Function1 {
    /**
     * Set only by the constructors: 0 by the LazyRow one and 1 by the placement one. The Object
     * fields hold different types per mode, and invoke casts them back accordingly.
     */
    public final int mode;
    public final Object items;
    public final Object layout;
    public final Object layoutDirection;
    public final int index;
    public final Object callback;

    /**
     * smallCardSize is read here but not stored. cardList only supplies the item count, and the
     * cards shown come from cardOutputList.
     */
    public CardRowLayoutLambda(ArrayList cardList, ArrayList cardOutputList, CardDeckType cardDeckType, int rows, Function1 function1) {
        super(1);
        float f = GameConstants.smallCardSize;
        this.mode = 0;
        this.items = cardList;
        this.layout = cardOutputList;
        this.layoutDirection = cardDeckType;
        this.index = rows;
        this.callback = function1;
    }

    public CardRowLayoutLambda(t0.L_2[] placeables, w.s_2 measurePolicy, int mainAxisSize, t0.E_2 measureScope, int[] mainAxisPositions) {
        super(1);
        this.mode = 1;
        this.items = placeables;
        this.layout = measurePolicy;
        this.index = mainAxisSize;
        this.layoutDirection = measureScope;
        this.callback = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        int arrange;
        switch (this.mode) {
            case 0:
                x.g_2 lazyRowScope = (x.g_2) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                // The count comes from items, but each item is read from layout, so layout needs
                // at least that many entries.
                int size = ((List) this.items).size();
                float smallSize = GameConstants.smallCardSize;
                CardGridItemLambda cardGridItemLambda = new CardGridItemLambda((ArrayList) this.layout, (CardDeckType) this.layoutDirection, this.index, (Function1) this.callback);
                x.g_2.Y(lazyRowScope, size, new S.a_2(-585223744, cardGridItemLambda, true));
                return Unit.INSTANCE;
            default:
                t0.K_2 placementScope = (t0.K_2) obj;
                t0.L_2[] placeables = (t0.L_2[]) this.items;
                w.s_2 measurePolicy = (w.s_2) this.layout;
                // Here index holds mainAxisSize and callback holds the per-child positions. iArr
                // is read in step with placeables, so it must be at least as long.
                int i = this.index;
                t0.E_2 measureScope = (t0.E_2) this.layoutDirection;
                int[] iArr = (int[]) this.callback;
                int length = placeables.length;
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    t0.L_2 placeable = placeables[i3];
                    // A null placeable throws here instead of being skipped.
                    Intrinsics.checkNotNull(placeable);
                    Object g = placeable.g();
                    w.G_2 parentData = null;
                    if (g instanceof w.G_2) {
                        parentData = (w.G_2) g;
                    }
                    P0.j_2 direction = measureScope.getLayoutDirection();
                    // Throws NullPointerException if measurePolicy is null, so it fails on the
                    // first child before that child is placed.
                    measurePolicy.getClass();
                    // Children whose parent data isn't a w.G_2, or whose c_3 is null, fall back to
                    // measurePolicy.b with a leading 0.
                    w.v_2 alignment = parentData != null ? parentData.c_3 : null;
                    if (alignment != null) {
                        arrange = alignment.a(i - placeable.m, direction);
                    } else {
                        arrange = measurePolicy.b.a(0, i - placeable.m, direction);
                    }
                    t0.K_2.d(placementScope, placeable, arrange, iArr[i2]);
                    i2++;
                }
                return Unit.INSTANCE;
        }
    }
}
