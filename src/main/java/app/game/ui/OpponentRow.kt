/*
 * Lays out three opponents' hands in one full-width row, each drawn by renderHandCard with its own
 * cards, name, score, tap and long-press handlers and current-turn flag. All three share the card
 * width and height, deck and face styles, the showHands flag and the isAndroid flag, so one call
 * always draws three hands of the same size and look.
 */
@file:JvmMultifileClass
@file:JvmName("GameUiHelpers")

package app.game.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.renderHandCard
import cards.Card
import deck.CardDeckType
import deck.CardFaceStyle

/*
 * The hands row of three opponents that HandSymbolsLambda restarts (GameUiHelpers.showHandSymbols).
 */

/**
 * Three opponents side by side (app.ui.compose.renderHandCard each): their hands, names, scores,
 * taps (onClick0..2) and long presses (onLongClick0..2). index is the first one's number, the next
 * ones follow it.
 */
@Composable
fun showHandSymbols(
    hand0: List<Card>, hand1: List<Card>, hand2: List<Card>,
    name0: String, name1: String, name2: String,
    score0: Int?, score1: Int?, score2: Int?,
    onClick0: () -> Unit, onClick1: () -> Unit, onClick2: () -> Unit,
    onLongClick0: () -> Unit, onLongClick1: () -> Unit, onLongClick2: () -> Unit,
    index: Int,
    showHands: Boolean,
    isAndroid: Boolean?,
    current0: Boolean, current1: Boolean, current2: Boolean,
    cardWidth: Float, cardHeight: Float,
    deckType: CardDeckType?, faceStyle: CardFaceStyle?
) {
    // SpaceEvenly gives equal gaps before, between and after the three hands across the full
    // width, so narrower cards leave wider gaps rather than bunching to one side.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        renderHandCard(hand0, name0, score0, onClick0, onLongClick0, index, showHands, isAndroid, current0,
            cardWidth, cardHeight, deckType, faceStyle)
        // Seat numbers run on from index: with index 1 the three hands get 1, 2 and 3, so the
        // caller chooses index to keep these seats apart from any other players it numbers.
        renderHandCard(hand1, name1, score1, onClick1, onLongClick1, index + 1, showHands, isAndroid, current1,
            cardWidth, cardHeight, deckType, faceStyle)
        // The third hand is index + 2, and every hand gets the same showHands value, so the three
        // are either all shown or all hidden.
        renderHandCard(hand2, name2, score2, onClick2, onLongClick2, index + 2, showHands, isAndroid, current2,
            cardWidth, cardHeight, deckType, faceStyle)
    }
}
