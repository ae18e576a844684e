/*
 * Composes a LazyRow in which every card becomes a CardView with the same size, click action, deck
 * type, face style and player flag; only the card differs from item to item.
 */
@file:JvmName("CardLists")

package app.cards.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.game.ui.CardView
import cards.Card
import deck.CardDeckType
import deck.CardFaceStyle

/*
 * The Java-callable CardList that its restart lambda (app/compose/lambdas/CardListLambda) names. It
 * takes the deck style and image request where GameScreen.kt's CardList has the
 * CardOptions/CardListener placeholders, and dp as raw floats.
 */

/**
 * The cards in a lazy row, each [width] by [height] dp, [spacing] dp apart. A tap on any card
 * calls onClick when clickable is true; isPlayerCard shows the card's short name under it.
 */
@Composable
fun CardList(
    cards: List<Card>,
    onClick: () -> Unit,
    isPlayerCard: Boolean,
    clickable: Boolean?,
    width: Float,
    height: Float,
    spacing: Float,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?
) {
    // spacedBy puts the gap only between neighbours, so n cards take n × width + (n − 1) × spacing
    // dp; for example, 3 cards of 60 with spacing 8 take 196 dp.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        // Items are keyed by position, so slot i always shows cards[i] of the current list; a null
        // clickable becomes false before CardView sees it.
        items(cards.size) { index ->
            CardView(
                width = width, height = height, onClick = onClick, card = cards[index],
                clickable = clickable ?: false, deckType = deckType, faceStyle = faceStyle,
                isPlayerCard = isPlayerCard
            )
        }
    }
}
