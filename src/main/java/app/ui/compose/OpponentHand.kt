/*
 * Draws one opponent as a column: a badge, an optional score and, when showHand is set, the cards
 * in a row. The column's background marks the player whose turn it is. The same onClick goes to
 * the badge tap and to every card, and the cards are drawn with clickable false. The code only
 * reads cards and the flags and never changes them.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.game.ui.CardView
import app.game.ui.PlayerBadge
import app.theme.AppColors
import cards.Card
import deck.CardDeckType
import deck.CardFaceStyle

/*
 * One opponent's hand, the piece that the hands rows (ComposeHelpers.TurnCardsRow,
 * TurnCardsColumn, GameUiHelpers.showHandSymbols) put side by side. Its restart lambda is
 * app/compose/lambdas/HandCardLambda.
 */

/**
 * One opponent: the player's badge (name over the number of cards; a tap calls onClick, a long
 * press onLongClick), the score when there is one and, with showHand, the cards face up in a row
 * at a third of [cardWidth] by [cardHeight]. The current player is highlighted. index (the
 * player's number) and isAndroid (null counts as a bot) go to the badge.
 */
@Composable
fun renderHandCard(
    cards: List<Card>,
    name: String,
    score: Int?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    index: Int,
    showHand: Boolean,
    isAndroid: Boolean?,
    current: Boolean,
    cardWidth: Float,
    cardHeight: Float,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?
) {
    // Only the current player gets the accent background with 4dp rounded corners. Others get a
    // transparent one, so the layout is the same either way.
    Column(
        modifier = Modifier.background(if (current) AppColors.accent else Color.Transparent, RoundedCornerShape(4.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null isAndroid falls back to true, giving the bot badge. cards.size is the count
        // shown, and onLongClick comes before onClick in the badge's parameters.
        PlayerBadge(isAndroid ?: true, index, name, cards.size, onLongClick, onClick, true)
        // A null score adds no line, while a score of 0 still shows as "0".
        score?.let { Text(text = it.toString()) }
        if (showHand) {
            Row {
                // toList() copies the cards first, so the loop walks a fixed list even if the
                // source list changes while it runs.
                for (card in cards.toList()) {
                    // Each card is a third of the given size: cardWidth 90 and cardHeight 120 give
                    // 30 by 40.
                    CardView(
                        width = cardWidth / 3, height = cardHeight / 3, onClick = onClick, card = card,
                        clickable = false, deckType = deckType, faceStyle = faceStyle
                    )
                }
            }
        }
    }
}
