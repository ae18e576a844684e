/*
 * Composables for the card table and the values they read: a Dimens object of shared spacing, a
 * Difficulty-to-string mapping, and card slots ranging from outlined empty boxes to the animated
 * middle card. Each slot ends in a plain Box, a card-back image or a CardView. The row and grid
 * views hand each tap up together with the tapped card, while single slots call an action that
 * takes no argument.
 */
package app.cards.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.game.ui.CardDrawerContent
import app.game.ui.CardView
import app.ui.main.GameConstants
import cards.Card
import cards.CardBase
import com.michal.unomobile.R
import deck.CardDeckType
import deck.CardFaceStyle
import deck.PassDirection
import deck.Difficulty
import game.state.GameState

/*
 * The small pieces that the card-table files of app.cards.ui call (the table parts of GameScreen.kt and
 * ClimbingGameScreens.kt) and that no other file defines. Slots without a size of their own take the
 * card size of GameConstants. Actions typed `() -> Any?` take the game screen's click actions (raw Function0).
 */

/** Spacing and text size of the card-table messages. */
object Dimens {
    /** Padding around a card slot; GameFlowContent adds 20 dp to it. */
    val basePadding = 10.dp

    /** Text size of a message line (MessageList, MessageSection). */
    val messageTextSize = 20.sp
}

/** The label of a difficulty option: the strings of the settings' difficulty list. */
val Difficulty.labelRes: Int
    get() = when (this) {
        // The when lists all three constants with no else, so a new Difficulty constant stops this
        // getter from compiling until it gets a label.
        Difficulty.Beginner -> R.string.difficulty_beginner
        Difficulty.Intermediate -> R.string.difficulty_intermediate
        Difficulty.Expert -> R.string.difficulty_expert
    }

/** An empty card place [width] by [height] dp, outlined. */
@Composable
fun PaintHolders(width: Float, height: Float) {
    // The 1 dp gray border is the only thing drawn; the box itself stays transparent.
    Box(modifier = Modifier.size(width.dp, height.dp).border(1.dp, Color.Gray))
}

/** An empty, outlined card place with [padding] on both sides; a tap runs onClick. */
@Composable
fun PaintCardPlaceholders(padding: Dp, onClick: () -> Any?) {
    // Padding comes before size, border and clickable, so the outline and the tap target cover
    // just the card and exclude the padding on each side.
    Box(
        modifier = Modifier
            .padding(horizontal = padding)
            .size(GameConstants.rememberCardWidth(currentComposer).dp, GameConstants.rememberCardHeight(currentComposer).dp)
            .border(1.dp, Color.Gray)
            .clickable { onClick() }
    )
}

/**
 * A cleared card place with [padding] on both sides that shows the number of the player it waits
 * for; a tap hands the turn to the human (onHumanTurn). cardSize is the suit the slot stands for;
 * nothing of it is drawn.
 */
@Composable
fun ClearPaintCard(padding: Dp, playerNum: Int, cardSize: CardBase, onHumanTurn: () -> Any?) {
    // No border is applied here, so only the centered player number marks the slot; the padding
    // again stays outside the tap area.
    Box(
        modifier = Modifier
            .padding(horizontal = padding)
            .size(GameConstants.rememberCardWidth(currentComposer).dp, GameConstants.rememberCardHeight(currentComposer).dp)
            .clickable { onHumanTurn() },
        contentAlignment = Alignment.Center
    ) {
        Text(text = playerNum.toString())
    }
}

/**
 * A face-down card with [padding] on both sides, drawn only while shouldPaint. A tap runs
 * cardSelect unless disableCardClick; showBorder outlines it. cardSize, passDirection, gameFlow
 * and viewRights tell which card and whose it is; the back shows none of them.
 */
@Composable
fun PaintCard(
    padding: Dp,
    cardSize: CardBase,
    passDirection: PassDirection,
    cardSelect: () -> Any?,
    showBorder: Boolean,
    disableCardClick: Boolean,
    gameFlow: Any,
    shouldPaint: Boolean,
    viewRights: Boolean?,
) {
    // Returning before any composable call means a hidden card takes no layout space at all, not
    // just an invisible place.
    if (!shouldPaint) return
    // The border and click modifiers are appended with then only when their flags ask for them; a
    // bare Modifier adds nothing. With showBorder the white 2 dp line is drawn around the card
    // area, inside the padding.
    Image(
        painter = painterResource(R.drawable.images_back1),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = padding)
            .size(GameConstants.rememberCardWidth(currentComposer).dp, GameConstants.rememberCardHeight(currentComposer).dp)
            .then(if (showBorder) Modifier.border(2.dp, Color.White) else Modifier)
            .then(if (disableCardClick) Modifier else Modifier.clickable { cardSelect() })
    )
}

/**
 * The middle card: the human's card while it is the human's turn (currentTurn true) and there is
 * one, else the computer's picked card. A new card slides in from the side the pass goes to. A
 * tap runs onCardClick; showBorder outlines the card. gameState is the game it belongs to.
 */
@Composable
fun AnimatedContentComposable(
    humanCard: Card?,
    computerCard: Card,
    currentTurn: Boolean?,
    cardWidth: Float,
    cardHeight: Float,
    onCardClick: () -> Any?,
    showBorder: Boolean,
    passDirection: PassDirection,
    gameState: GameState,
) {
    // A null currentTurn counts as false; for example, humanCard set with currentTurn null still
    // shows computerCard.
    val shown = if (currentTurn == true && humanCard != null) humanCard else computerCard
    // A transition starts when shown stops being equal to the previous card. For Clockwise the new
    // card starts one full width to the right and slides in, for any other direction one width to
    // the left, while the outgoing card fades out.
    AnimatedContent(
        targetState = shown,
        transitionSpec = {
            slideInHorizontally { if (passDirection == PassDirection.Clockwise) it else -it } togetherWith fadeOut()
        },
        label = "passedCard"
    ) { card ->
        CardView(
            width = cardWidth, height = cardHeight, onClick = { onCardClick() },
            modifier = if (showBorder) Modifier.border(2.dp, Color.White) else null,
            card = card, clickable = true, deckType = null, faceStyle = null
        )
    }
}

/**
 * One card of a row, [width] by [height] dp: a tap runs onClick, a long press onLongClick.
 * faceStyle is the card face style.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardFace(
    card: Card,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    width: Float,
    height: Float,
    faceStyle: CardFaceStyle?,
    modifier: Modifier?,
) {
    // The tap and long-press actions reach the card only through the combinedClickable modifier;
    // CardView itself is given clickable false and an empty onClick. A null modifier starts from a
    // bare Modifier.
    CardView(
        width = width, height = height, onClick = {},
        modifier = (modifier ?: Modifier).combinedClickable(onClick = onClick, onLongClick = onLongClick),
        card = card, clickable = false, deckType = null, faceStyle = faceStyle
    )
}

/** The cards in a row on the fog colour; a tap on a card calls onCardClick with it. */
@Composable
fun DeckCardRow(cards: List<Card>, deckType: CardDeckType, fogColor: Color, onCardClick: (Card) -> Unit) {
    // The Box wraps its content, so the fog covers only the area the card content takes.
    Box(modifier = Modifier.background(fogColor)) {
        // Positional arguments: GameConstants card width and height, cards clickable, the deck
        // type, no face style, then the tap callback that receives the card.
        CardDrawerContent(
            cards, GameConstants.rememberCardWidth(currentComposer), GameConstants.rememberCardHeight(currentComposer),
            true, deckType, null, onCardClick
        )
    }
}

/**
 * The cards in a grid on the fog colour, four to a row on a phone (isMobile) and six otherwise;
 * a tap on a card calls onClick with it. faceStyle is the card face style.
 */
@Composable
fun SelectableCardGrid(
    cards: List<Card>,
    fogColor: Color,
    isMobile: Boolean,
    deckType: CardDeckType,
    faceStyle: CardFaceStyle,
    onClick: (Card) -> Unit,
) {
    // Both sizes are read once per composition and shared by every cell rather than fetched in
    // each item.
    val cardWidth = GameConstants.rememberCardWidth(currentComposer)
    val cardHeight = GameConstants.rememberCardHeight(currentComposer)
    // For example, 10 cards on a phone fill three rows of 4, 4 and 2, and two rows of 6 and 4
    // elsewhere.
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isMobile) 4 else 6),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier.background(fogColor).padding(8.dp)
    ) {
        // Cells are keyed by position; each cell captures its own card, so a tap reports the card
        // that was at that index when the cell was composed.
        items(cards.size) { index ->
            val card = cards[index]
            CardView(
                width = cardWidth, height = cardHeight, onClick = { onClick(card) }, card = card,
                clickable = true, deckType = deckType, faceStyle = faceStyle
            )
        }
    }
}
