package app.compose.lambdas;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import app.common.ComposeCalls;
import app.ui.main.GameConstants;
import deck.CardDeckType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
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
     * GameConstants.baseSize (the small card size) is read here but not stored. cardList only supplies the item count, and the
     * cards shown come from cardOutputList.
     */
    public CardRowLayoutLambda(ArrayList cardList, ArrayList cardOutputList, CardDeckType cardDeckType, int changedFlags, Function1 onClick) {
        super(1);
        float smallSize = GameConstants.baseSize;
        this.mode = 0;
        this.items = cardList;
        this.layout = cardOutputList;
        this.layoutDirection = cardDeckType;
        this.index = changedFlags;
        this.callback = onClick;
    }

    public CardRowLayoutLambda(Placeable[] placeables, Alignment.Horizontal horizontalAlignment, int mainAxisSize, MeasureScope measureScope, int[] mainAxisPositions) {
        super(1);
        this.mode = 1;
        this.items = placeables;
        this.layout = horizontalAlignment;
        this.index = mainAxisSize;
        this.layoutDirection = measureScope;
        this.callback = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        int arrange;
        switch (this.mode) {
            case 0:
                LazyListScope lazyRowScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                // The count comes from items, but each item is read from layout, so layout needs
                // at least that many entries.
                int size = ((List) this.items).size();
                float smallSize = GameConstants.baseSize;
                CardGridItemLambda cardGridItemLambda = new CardGridItemLambda((ArrayList) this.layout, (CardDeckType) this.layoutDirection, this.index, (Function1) this.callback);
                ComposeCalls.lazyItems(lazyRowScope, size, (Function4) ComposableLambdaKt.composableLambdaInstance(-585223744, true, cardGridItemLambda));
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Placeable[] placeables = (Placeable[]) this.items;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.layout;
                // Here index holds mainAxisSize and callback holds the per-child positions. childPositions
                // is read in step with placeables, so it must be at least as long.
                int mainAxisSize = this.index;
                MeasureScope measureScope = (MeasureScope) this.layoutDirection;
                int[] childPositions = (int[]) this.callback;
                int length = placeables.length;
                int positionIndex = 0;
                for (int childIndex = 0; childIndex < length; childIndex++) {
                    Placeable placeable = placeables[childIndex];
                    // A null placeable throws here instead of being skipped.
                    Intrinsics.checkNotNull(placeable);
                    Object data = placeable.getParentData();
                    RowColumnParentData parentData = null;
                    if (data instanceof RowColumnParentData) {
                        parentData = (RowColumnParentData) data;
                    }
                    LayoutDirection direction = measureScope.getLayoutDirection();
                    // Throws NullPointerException if horizontalAlignment is null, so it fails on the
                    // first child before that child is placed.
                    horizontalAlignment.getClass();
                    // Children whose parent data isn't a RowColumnParentData, or whose crossAxisAlignment
                    // is null, fall back to the column's horizontal alignment (horizontalAlignment) with a leading 0.
                    CrossAxisAlignment alignment = parentData != null ? parentData.getCrossAxisAlignment() : null;
                    if (alignment != null) {
                        arrange = alignment.align$foundation_layout(mainAxisSize - placeable.getWidth(), direction, placeable, 0);
                    } else {
                        arrange = horizontalAlignment.align(0, mainAxisSize - placeable.getWidth(), direction);
                    }
                    placementScope.place(placeable, arrange, childPositions[positionIndex], 0.0f);
                    positionIndex++;
                }
                return Unit.INSTANCE;
        }
    }
}
