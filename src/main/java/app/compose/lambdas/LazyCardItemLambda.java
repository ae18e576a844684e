package app.compose.lambdas;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.game.ui.ComposeHelpers;
import cards.Card;
import deck.CardDeckType;
import deck.CardFaceStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Item content for a lazy row of cards: shows one action button per card.
 */
public final class LazyCardItemLambda extends Lambda implements Function4 {
    public final List items;
    public final float spacing;
    public final boolean enabled;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    public final int changedFlags;
    public final Function1 onClick;

    /**
     * items must be an ArrayList; changedFlags is the changed mask the row was given.
     */
    public LazyCardItemLambda(ArrayList items, float spacing, boolean enabled, CardDeckType deckType, CardFaceStyle cardFace, int changedFlags, Function1 onClick) {
        super(4);
        this.items = items;
        this.spacing = spacing;
        this.enabled = enabled;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int itemIndex = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Bits 4-6 (mask 112) hold the state of the item-index argument. When they are zero, 32 is
        // ORed in if composer.changed reports true, otherwise 16.
        int indexState = changed & 112;
        int dirty = changed;
        if (indexState == 0) {
            dirty = (composer.changed(itemIndex) ? 32 : 16) | changed;
        }
        // Skips only when (dirty & 721) == 144 and the composer allows skipping. For example, an
        // incoming 128 with an unchanged index gives 144.
        if ((dirty & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Card card = (Card) items.get(itemIndex);
            CardClickLambda cardClickLambda = new CardClickLambda(onClick, card, 1);
            // changedFlags holds a changed mask, not a position. Bits 7-9 move to 19-21 and bits 10-15
            // move to 25-30, while 12812288 adds fixed bits 15-17 and 22-23. For example, changedFlags
            // 128 contributes 1<<19.
            int capturedChanged = changedFlags;
            // Forward the captured $changed bits to the child's parameter slots.
            ComposeHelpers.CardView(spacing, spacing, cardClickLambda, null, card, false, enabled, false, deckType, cardFace, false, composer, ((capturedChanged << 12) & 3670016) | 12812288 | (234881024 & (capturedChanged << 15)) | ((capturedChanged << 15) & 1879048192), 0, 1032);
        }
        return Unit.INSTANCE;
    }
}
