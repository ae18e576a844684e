/*
 * Shared Compose pieces for the climbing games' table screens, with a constants object that reads
 * sizes, the theme background and the card dimensions from GameConstants during composition. The
 * composables keep no state of their own. Each draws only from the values and callbacks its caller
 * passes in, and each visibility flag makes it emit nothing when false, so the screen controls
 * what shows by recomposing with new arguments. Three small objects build fixed four-card lists of
 * penalty cards, one card per colour or suit.
 */
package app.cards.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.CardGameComposables
import app.game.ui.CardView
import app.game.ui.PlayerBadge
import app.theme.AppColors
import app.ui.main.GameConstants
import app.cards.switcher.CrazyEightsCard
import app.cards.switcher.MauFamilyCardSuit
import app.cards.switcher.SwitchCard
import app.cards.switcher.UnoCard
import app.cards.switcher.UnoCardSuit
import cards.Card
import cards.CardColor
import deck.Suit
import deck.CardDeckType
import deck.CardFaceStyle

/*
 * The parts the climbing games' table screens share (BigTwoScreen, PresidentScreen,
 * ZhengShangyouScreen): the sizes and colour of the table, the opponents, the cards on the table, the
 * message banner, the menu and the cards panel. The player's hand is GameUiHelpers.GameContent,
 * the bottom bar the ad banner (ComposeUtilsKt.AndroidViewContent), the top bar BackButton.
 */

/** Sizes and colour of the table screens: the bars above and below the table, the card size. */
object CardConstants {
    /** Title of a section (the levels section). */
    val titleTextSize: TextUnit = 25.sp

    /** Hint line under a section. */
    val hintTextSize: TextUnit = 20.sp

    /** The back button in the top bar, and the banner below the table. */
    val barHeight: Dp = GameConstants.size55.dp

    /** Space around the back button. */
    val barPadding: Dp = GameConstants.size10.dp

    /** Background of the table, the theme's background as on the Uno table. */
    val background: Color
        /**
         * This is a getter rather than a stored value because MaterialTheme.colors can only be
         * read inside composition. Each read follows the current theme, so a theme switch
         * recolours the table on the next recomposition.
         */
        @Composable get() = MaterialTheme.colors.background

    /** Width of a card for this screen width, in dp. */
    @Composable
    fun cardWidth(): Float = GameConstants.rememberCardWidth(currentComposer)

    /** Height of a card for this screen width, in dp. */
    @Composable
    fun cardHeight(): Float = GameConstants.rememberCardHeight(currentComposer)
}

/** The table's music switch: the game ships no music, so nothing plays; [enabled] keeps its place. */
@Composable
fun BackgroundMusic(enabled: Boolean?, modifier: Modifier?) {
    // The Box is emitted only when enabled is exactly true, so null and false both emit nothing. A
    // null modifier falls back to an empty Modifier.
    if (enabled == true) Box(modifier ?: Modifier)
}

/**
 * The menu over the table while [visible]: [onAction] starts again, [onOpen] opens the other
 * page, [onDismiss] closes the menu.
 */
@Composable
fun GameMenu(onAction: () -> Unit, modifier: Modifier, onOpen: () -> Unit, onDismiss: () -> Unit, visible: Boolean) {
    // Returning before anything is emitted removes the whole row from the layout while it is
    // hidden, rather than leaving an invisible row that still takes space.
    if (!visible) return
    // SpaceEvenly spreads the three buttons across whatever width the caller's modifier allows,
    // over the theme's surface colour.
    Row(
        modifier = modifier.background(MaterialTheme.colors.surface),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In order, the Refresh, Info and Close icons call onAction, onOpen and onDismiss. The
        // null content descriptions mark the icons as decorative.
        IconButton(onClick = onAction) { Icon(Icons.Filled.Refresh, contentDescription = null) }
        IconButton(onClick = onOpen) { Icon(Icons.Filled.Info, contentDescription = null) }
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/** One message over the table while [visible]. */
@Composable
fun MessageBanner(text: String?, visible: Boolean) {
    if (!visible) return
    // fillMaxSize with centre alignment places the message in the middle of all the space the
    // parent gives.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Surface(shape = RoundedCornerShape(4.dp), elevation = 4.dp) {
            // A null text shows as an empty string, so the raised surface still appears with only
            // its padding.
            Text(text = text ?: "", modifier = Modifier.padding(8.dp), textAlign = TextAlign.Center)
        }
    }
}

/**
 * The result of a round while [visible]: [title] over the [lines]; [onConfirm] closes it,
 * [onClose] plays again. [darkTheme] picks its colours; with [messagesOn] false only the title
 * shows.
 */
@Composable
fun ResultDialog(
    lines: List<String>,
    darkTheme: Boolean?,
    title: String?,
    onConfirm: () -> Unit,
    messagesOn: Boolean?,
    onClose: () -> Unit,
    visible: Boolean
) {
    if (!visible) return
    // A null darkTheme counts as light, because only an explicit true selects the dark pair.
    val background = if (darkTheme == true) AppColors.dark else AppColors.light
    // Light-theme text uses AppColors.dark, the same colour the dark theme uses as its background,
    // so the text contrasts with the background in either theme.
    val textColor = if (darkTheme == true) AppColors.onDark else AppColors.dark
    // The empty click handler on the full-size Box takes taps across the screen, so taps that miss
    // the buttons don't reach what is drawn beneath the dialog.
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = {}), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.background(background, RoundedCornerShape(8.dp)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title ?: "", color = textColor, fontWeight = FontWeight.Bold)
            // A null messagesOn shows the lines just as true does; only an explicit false hides
            // them.
            if (messagesOn != false) {
                // toList iterates over a copy of lines, and each line becomes its own Text in the
                // same colour.
                for (line in lines.toList()) Text(text = line, color = textColor)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The Close and Refresh icons are tinted with the text colour, so they match
                // whichever colour pair was chosen above.
                IconButton(onClick = onConfirm) { Icon(Icons.Filled.Close, contentDescription = null, tint = textColor) }
                IconButton(onClick = onClose) { Icon(Icons.Filled.Refresh, contentDescription = null, tint = textColor) }
            }
        }
    }
}

/**
 * The three opponents in a row, the first [count] of them shown: each one's badge (name, cards
 * left, score) or, with [showHands], the hand face up. A tap calls onClick, a long press
 * onLongClick; the current player is highlighted. Below, the pass button, marked while
 * [beginnerHint] holds.
 */
@Composable
fun OpponentHands(
    hand0: List<Card>, hand1: List<Card>, hand2: List<Card>,
    name0: String, name1: String, name2: String,
    score0: Int?, score1: Int?, score2: Int?,
    onClick0: () -> Unit, onClick1: () -> Unit, onClick2: () -> Unit,
    onLongClick0: () -> Unit, onLongClick1: () -> Unit, onLongClick2: () -> Unit,
    onPass: () -> Unit,
    beginnerHint: Boolean,
    showHands: Boolean,
    current0: Boolean, current1: Boolean, current2: Boolean,
    cardWidth: Float, cardHeight: Float,
    count: Int,
    deckType: CardDeckType?, faceStyle: CardFaceStyle?
) {
    // Packing the per-opponent parameters into parallel lists lets one index i pick an opponent's
    // hand, name, score, callbacks and highlight together.
    val hands = listOf(hand0, hand1, hand2)
    val names = listOf(name0, name1, name2)
    val scores = listOf(score0, score1, score2)
    val clicks = listOf(onClick0, onClick1, onClick2)
    val longClicks = listOf(onLongClick0, onLongClick1, onLongClick2)
    val current = listOf(current0, current1, current2)
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // minOf caps the loop at three, the size of these lists. A count of 5 still draws
            // three opponents, while 0 or a negative count draws none and leaves only the pass
            // button.
            for (i in 0 until minOf(count, 3)) {
                // The player whose current flag is set gets the secondary colour. The others get a
                // transparent background, so every column is laid out the same way.
                val highlight = if (current[i]) MaterialTheme.colors.secondary else Color.Transparent
                Column(
                    modifier = Modifier.background(highlight, RoundedCornerShape(4.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The badge is given the opponent's index and hands[i].size as the number of
                    // cards left, along with that opponent's long-press and tap callbacks.
                    PlayerBadge(true, i, names[i], hands[i].size, longClicks[i], clicks[i], true)
                    // A null score adds no line at all, rather than showing a zero.
                    scores[i]?.let { Text(text = it.toString()) }
                    if (showHands) {
                        Row {
                            for (card in hands[i].toList()) {
                                // Face-up opponent cards use a third of the given size, so 90 by
                                // 135 becomes 30 by 45. They are passed with clickable set to
                                // false.
                                CardView(
                                    width = cardWidth / 3, height = cardHeight / 3, onClick = clicks[i], card = card,
                                    clickable = false, deckType = deckType, faceStyle = faceStyle
                                )
                            }
                        }
                    }
                }
            }
        }
        // The pass button always shows under the opponents' row, whatever count is. Because
        // background follows padding, the hint colour fills only the area inside the 4 dp padding.
        Button(
            onClick = onPass,
            modifier = Modifier.padding(4.dp).background(if (beginnerHint) MaterialTheme.colors.secondary else Color.Transparent)
        ) {
            // The skip icon's painter comes from CardGameComposables, which is given the current
            // Android context.
            Image(painter = CardGameComposables.loadSkipIcon(LocalContext.current), contentDescription = null)
        }
    }
}

/**
 * The cards on the table in a row ([faceDown] draws their backs). A tap beside the cards calls
 * onClick, a tap on a card onCardClick.
 */
@Composable
fun TableCards(
    modifier: Modifier?,
    cards: List<Card>,
    cardWidth: Float,
    cardHeight: Float,
    faceDown: Boolean,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?,
    onClick: () -> Unit,
    onCardClick: (Card) -> Unit
) {
    // A null modifier falls back to Modifier. The clickable on the full-width Row takes taps on
    // the empty space beside the centred cards.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center
    ) {
        for (card in cards.toList()) {
            // Each lambda captures its own card, so onCardClick receives the card that was tapped.
            // faceDown applies to every card in the row alike.
            CardView(
                width = cardWidth, height = cardHeight, onClick = { onCardClick(card) }, card = card,
                clickable = true, faceDown = faceDown, deckType = deckType, faceStyle = faceStyle
            )
        }
    }
}

/** Uno's draw-two cards in the four colours, shown in drawLevelSection for mode 2. */
object UnoDrawTwoCards {
    /**
     * This list is built once, on first access to the object. It holds one UnoCard with the value
     * 12 per CardColor entry, in the enum's declaration order.
     */
    val list: List<Card> = CardColor.entries.map { UnoCard(12, UnoCardSuit(it)) }
}

/** Switch's twos in the four suits, shown in drawLevelSection for mode 3. */
object SwitchTwoCards {
    /**
     * Each Suit entry yields a SwitchCard with the value 2 in that suit, so the list has as many
     * cards as Suit has entries.
     */
    val list: List<Card> = Suit.entries.map { SwitchCard(2, MauFamilyCardSuit(it)) }
}

/** Crazy Eights' twos in the four suits, shown in drawLevelSection for mode 4. */
object CrazyEightsTwoCards {
    /**
     * This follows the same pattern as the Switch list, except that each card is also given
     * CardDeckType.French.
     */
    val list: List<Card> = Suit.entries.map { CrazyEightsCard(2, MauFamilyCardSuit(it), CardDeckType.French) }
}
