package app.compose.lambdas;

import app.game.ui.ComposeHelpers;
import app.runtime.SuspendBlock;
import app.cards.switcher.FakeCard;
import app.ui.main.GameConstants;
import deck.CardDeckType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Item content for a lazy row of cards: shows one card item per entry.
 */
public final class CardGridItemLambda extends Lambda implements Function4 {
    public final List items;
    public final float size;
    public final CardDeckType modifier;
    public final int index;
    public final Function1 callback;

    /**
     * size is not a parameter: it is copied from GameConstants.baseSize, the small card size of
     * the row, at construction, so a later change to that float doesn't reach an existing
     * instance. changedFlags fills index.
     */
    public CardGridItemLambda(ArrayList items, CardDeckType modifier, int changedFlags, Function1 cardLayoutLambda) {
        super(4);
        float f = GameConstants.baseSize;
        this.items = items;
        this.size = f;
        this.modifier = modifier;
        this.index = changedFlags;
        this.callback = cardLayoutLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Same skip rule as the action-button row: bits 4-6 hold the index state, and (i2 & 721)
        // == 144 with a skipping composer skips the item.
        int i = intValue2 & 112;
        int i2 = intValue2;
        if (i == 0) {
            i2 = (composer.changed(intValue) ? 32 : 16) | intValue2;
        }
        if ((721 & i2) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // intValue must be below items.size(), or get throws IndexOutOfBoundsException.
            FakeCard fakeCard = (FakeCard) items.get(intValue);
            SuspendBlock suspendBlock = new SuspendBlock(callback, 2, fakeCard);
            CardDeckType cardDeckType = modifier;
            // Only bits 4-6 of the captured mask are forwarded, moved to 16-18. For example, index
            // 48 gives 48<<12 = 196608.
            int i3 = index;
            // Forward the captured $changed bits to the child's parameter slots.
            ComposeHelpers.CardItem(size, size, suspendBlock, null, fakeCard, cardDeckType, composer, (i3 << 12) & 458752);
        }
        return Unit.INSTANCE;
    }
}
