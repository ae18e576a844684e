package app.compose.lambdas;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.game.ui.ComposeHelpers;
import cards.Card;
import deck.CardDeckType;
import deck.ItemRequest;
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
    public final CardDeckType modifier;
    public final ItemRequest alignment;
    public final int index;
    public final Function1 onClick;

    /**
     * Names are shifted by one slot: alignment fills spacing, onClick fills alignment,
     * changedFlags fills index and changedFlags2 fills onClick.
     */
    public LazyCardItemLambda(ArrayList items, float alignment, boolean enabled, CardDeckType modifier, ItemRequest onClick, int changedFlags, Function1 changedFlags2) {
        super(4);
        this.items = items;
        this.spacing = alignment;
        this.enabled = enabled;
        this.modifier = modifier;
        this.alignment = onClick;
        this.index = changedFlags;
        this.onClick = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Bits 4-6 (mask 112) hold the state of the item-index argument. When they are zero, 32 is
        // ORed in if composer.changed reports true, otherwise 16.
        int i = intValue2 & 112;
        int i2 = intValue2;
        if (i == 0) {
            i2 = (composer.changed(intValue) ? 32 : 16) | intValue2;
        }
        // Skips only when (i2 & 721) == 144 and the composer allows skipping. For example, an
        // incoming 128 with an unchanged index gives 144.
        if ((i2 & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Card card = (Card) items.get(intValue);
            CardClickLambda cardClickLambda = new CardClickLambda(onClick, card, 1);
            // index holds a changed mask, not a position. Bits 7-9 move to 19-21 and bits 10-15
            // move to 25-30, while 12812288 adds fixed bits 15-17 and 22-23. For example, index
            // 128 contributes 1<<19.
            int i3 = index;
            // Forward the captured $changed bits to the child's parameter slots.
            ComposeHelpers.CardView(spacing, spacing, cardClickLambda, null, card, false, enabled, false, modifier, alignment, false, composer, ((i3 << 12) & 3670016) | 12812288 | (234881024 & (i3 << 15)) | ((i3 << 15) & 1879048192), 0, 1032);
        }
        return Unit.INSTANCE;
    }
}
