@file:JvmMultifileClass
@file:JvmName("CardRows")

package app.ui.cardrow

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.game.ui.CardView
import app.ui.main.GameConstants
import cards.Card
import deck.CardDeckType
import deck.ItemRequest

/*
 * The row of cards that CardBorderLambda restarts (CardRows.showCardRow).
 */

/**
 * The cards in a row at the game's card size; the row's size change animates over duration ms.
 * While enabled, a tap on a card calls onClick with it.
 */
@Composable
fun showCardRow(
    cards: ArrayList<Card>,
    duration: Long,
    enabled: Boolean,
    deckType: CardDeckType?,
    itemRequest: ItemRequest?,
    onClick: (Card) -> Unit
) {
    val cardWidth = GameConstants.rememberCardWidth(currentComposer)
    val cardHeight = GameConstants.rememberCardHeight(currentComposer)
    Row(
        modifier = Modifier.animateContentSize(tween(duration.toInt())),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        for (card in cards.toList()) {
            CardView(
                width = cardWidth, height = cardHeight, onClick = { onClick(card) }, card = card,
                clickable = enabled, deckType = deckType, itemRequest = itemRequest
            )
        }
    }
}
