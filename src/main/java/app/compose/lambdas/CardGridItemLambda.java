package app.compose.lambdas;

import app.game.ui.ComposeHelpers;
import app.runtime.ReceiverAction;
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
    public final CardDeckType deckType;
    public final int changedFlags;
    public final Function1 callback;

    /**
     * size is not a parameter: it is copied from GameConstants.baseSize, the small card size of
     * the row, at construction, so a later change to that float doesn't reach an existing
     * instance.
     */
    public CardGridItemLambda(ArrayList items, CardDeckType deckType, int changedFlags, Function1 callback) {
        super(4);
        float smallSize = GameConstants.baseSize;
        this.items = items;
        this.size = smallSize;
        this.deckType = deckType;
        this.changedFlags = changedFlags;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int itemIndex = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Same skip rule as the action-button row: bits 4-6 hold the index state, and (dirty & 721)
        // == 144 with a skipping composer skips the item.
        int indexState = changed & 112;
        int dirty = changed;
        if (indexState == 0) {
            dirty = (composer.changed(itemIndex) ? 32 : 16) | changed;
        }
        if ((721 & dirty) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // itemIndex must be below items.size(), or get throws IndexOutOfBoundsException.
            FakeCard fakeCard = (FakeCard) items.get(itemIndex);
            ReceiverAction cardClick = new ReceiverAction(callback, 2, fakeCard);
            CardDeckType cardDeckType = deckType;
            // Only bits 4-6 of the captured mask are forwarded, moved to 16-18. For example, changedFlags
            // 48 gives 48<<12 = 196608.
            int capturedChanged = changedFlags;
            // Forward the captured $changed bits to the child's parameter slots.
            ComposeHelpers.CardItem(size, size, cardClick, null, fakeCard, cardDeckType, composer, (capturedChanged << 12) & 458752);
        }
        return Unit.INSTANCE;
    }
}
