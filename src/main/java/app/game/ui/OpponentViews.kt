/*
 * Small composables for a card table. A player's name turns to the inactive colour when disabled.
 * A painter looks up a card's face drawable by its name at runtime, or falls back to the card
 * back. Two layouts pass two opponents' data to renderHandCard, either side by side across the
 * width or stacked in a padded, centred column, numbering the seats index and index + 1 and giving
 * both hands the same card size and styles.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.game.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui.compose.renderHandCard
import cards.Card
import com.michal.unomobile.R
import deck.CardDeckType
import deck.CardFaceStyle

/*
 * The pieces that the restart lambdas of app/compose/lambdas name in ComposeHelpers: a player's
 * label (CardIconLambda), two opponents' hands in a row or a column (TurnCardsRowLambda,
 * TurnCardsColumnLambda) and the painter of a card (BorderedStatusLambda).
 */

/** A player's name; dimmed when not enabled. */
@Composable
fun PlayerLabel(label: String, enabled: Boolean) {
    // Color.Unspecified makes Text use the colour from its inherited style, so an enabled label
    // follows the theme, while a disabled one always uses AppColors.inactive.
    Text(text = label, color = if (enabled) Color.Unspecified else AppColors.inactive)
}

/**
 * The painter of a card's face, by the drawable name the card gives; the card back when there is
 * no card or faceUp is false. deckType is the deck style; the card's image name already carries it.
 */
@Composable
fun cardPainter(card: Card?, faceUp: Boolean, deckType: CardDeckType?, faceStyle: CardFaceStyle?): Painter {
    // The context supplies both the resources and the package name that are needed to resolve a
    // drawable from its string name.
    val context = LocalContext.current
    // A null card and a face-down card both show the back, so a hidden hand can be drawn without
    // any card object.
    val id = if (card == null || !faceUp) {
        R.drawable.images_back1
    } else {
        // getIdentifier returns 0 when no drawable has that name, so the image name the card
        // builds from faceStyle must match a drawable in this package.
        context.resources.getIdentifier(card.getImageName(faceStyle, currentComposer), "drawable", context.packageName)
    }
    // The painter is resolved during composition, so a change to card or faceUp recomposes into a
    // new painter for the new id.
    return painterResource(id)
}

/**
 * Two opponents side by side (app.ui.compose.renderHandCard each): their hands, names, scores,
 * taps (onClick0/1) and long presses (onLongClick0/1). index is the first one's number, the second
 * is index + 1.
 */
@Composable
fun TurnCardsRow(
    hand0: List<Card>, hand1: List<Card>,
    name0: String, name1: String,
    score0: Int?, score1: Int?,
    onClick0: () -> Unit, onClick1: () -> Unit,
    onLongClick0: () -> Unit, onLongClick1: () -> Unit,
    index: Int,
    showHands: Boolean,
    isAndroid: Boolean?,
    current0: Boolean, current1: Boolean,
    cardWidth: Float, cardHeight: Float,
    deckType: CardDeckType?, faceStyle: CardFaceStyle?
) {
    // As in the three-hand row, SpaceEvenly spreads equal gaps around and between the two hands
    // across the full width.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        renderHandCard(hand0, name0, score0, onClick0, onLongClick0, index, showHands, isAndroid, current0,
            cardWidth, cardHeight, deckType, faceStyle)
        // The second hand is numbered index + 1, so with index 2 the pair takes seats 2 and 3.
        renderHandCard(hand1, name1, score1, onClick1, onLongClick1, index + 1, showHands, isAndroid, current1,
            cardWidth, cardHeight, deckType, faceStyle)
    }
}

/**
 * Two opponents one above the other, as in TurnCardsRow, padded by paddingStart and paddingEnd dp
 * on the sides.
 */
@Composable
fun TurnCardsColumn(
    hand0: List<Card>, hand1: List<Card>,
    name0: String, name1: String,
    score0: Int, score1: Int,
    onClick0: () -> Unit, onClick1: () -> Unit,
    onLongClick0: () -> Unit, onLongClick1: () -> Unit,
    index: Int,
    showHands: Boolean,
    isAndroid: Boolean?,
    current0: Boolean, current1: Boolean,
    cardWidth: Float, cardHeight: Float,
    paddingStart: Float, paddingEnd: Float,
    deckType: CardDeckType?, faceStyle: CardFaceStyle?,
    modifier: Modifier?
) {
    // A null modifier becomes a bare Modifier, and the padding is applied after the caller's
    // modifier. With paddingStart 8 and paddingEnd 4, the hands sit 8 dp from the start and 4 dp
    // from the end, inside whatever size the caller set.
    Column(
        modifier = (modifier ?: Modifier).padding(start = paddingStart.dp, end = paddingEnd.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike TurnCardsRow, the scores here are non-null Int, so a caller cannot pass a missing
        // score to the stacked layout.
        renderHandCard(hand0, name0, score0, onClick0, onLongClick0, index, showHands, isAndroid, current0,
            cardWidth, cardHeight, deckType, faceStyle)
        renderHandCard(hand1, name1, score1, onClick1, onLongClick1, index + 1, showHands, isAndroid, current1,
            cardWidth, cardHeight, deckType, faceStyle)
    }
}
