/*
 * Compose pieces that reserve card-sized space: a bare sized Box, and a LazyListScope extension
 * that adds one clickable box per list element and hands that element itself to
 * CardListener.onCardClick.
 */
package app.cards.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.cards.model.CardListener
import app.cards.model.CardOptions

/** A card-sized empty place, shown where a list has no card. */
@Composable
fun EmptyCardSlot(width: Dp, height: Dp) {
    // Size is the box's only modifier, so it draws nothing and just takes width by height of
    // layout space.
    Box(modifier = Modifier.size(width, height))
}

/**
 * One card-sized item per card of a CardList; a tap goes to the listener. The items are empty
 * slots: no card face is drawn in them.
 */
fun LazyListScope.cardItems(
    cards: List<Any>,
    scrollEnabled: Boolean?,
    cardWidth: Dp,
    cardHeight: Dp,
    onDrawerClosed: () -> Unit,
    options: CardOptions,
    listener: CardListener,
    hasScroll: Boolean,
) {
    items(cards) { card ->
        Box(modifier = Modifier.size(cardWidth, cardHeight).clickable { listener.onCardClick(card) })
    }
}
