/*
 * Draws one card of a lazy row per item. invoke either skips the item when the changed test allows
 * it, or reads the card at the index and shows it through CardView with a click handler bound to
 * that card.
 */
package app.compose.lambdas;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.game.ui.ComposeHelpers;
import cards.Card;
import deck.CardDeckType;
import deck.CardFaceStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item content of a lazy row of cards: the card at the item's index, width by height, a tap passes
 * it to onClick.
 */
public final class RowItemLambda extends Lambda implements Function4 {
    public final List items;
    public final float width, height;
    public final Function1 onClick;
    public final int flags;
    public final Modifier modifier;
    public final boolean isPlayerCard;
    public final CardDeckType style;
    public final CardFaceStyle config;

    public RowItemLambda(List items, float width, float height, Function1 onClick, int flags, Modifier modifier,
            boolean isPlayerCard, CardDeckType style, CardFaceStyle config) {
        // Arity 4 matches the item scope, index, Composer and changed mask that invoke receives.
        super(4);
        this.items = items;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.flags = flags;
        this.modifier = modifier;
        this.isPlayerCard = isPlayerCard;
        this.style = style;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // A null scope throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Trace: with changed 0x80 and an unchanged index, 16 is ORed in, giving 144, which
        // survives the 0x2d1 mask, so the item is skipped if the composer is skipping. With
        // changed 0 the result is 16, and the card is drawn.
        if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read only on the drawing path, so a skipped item never touches the list; an element
            // that is not a Card throws ClassCastException.
            Card card = (Card) items.get(index);
            // selected and faceDown keep their defaults (mask 0xa0).
            ComposeHelpers.CardView(width, height, new CardClickLambda(onClick, card, 0), modifier, card, false, true, false,
                    style, config, isPlayerCard, composer, 0, 0, 0xa0);
        }
        return Unit.INSTANCE;
    }
}
