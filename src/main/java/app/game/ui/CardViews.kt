/*
 * Holds the card-drawing pieces of the game screen. cardImage turns a card's image name into a
 * drawable id at runtime, and CardView draws one card from it. HandCards and CardDrawerContent lay
 * out many CardViews, while HandPlaceholder, PlayerBadge and CardItem draw the places, badges and
 * player cards around them. The JvmName ComposeHelpers is shared with the other files of this
 * package, so Java sees all of them as one facade class.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.game.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.switcher.FakeCard
import app.datastore.GameEngine
import cards.Card
import com.michal.unomobile.R
import deck.CardDeckType
import deck.CardFaceStyle

/*
 * The card views of the game screen. Their callers are in Java (game/GameUiHelpers.java, the
 * restart lambdas of app/compose/lambdas), so sizes come in as raw dp floats.
 */

/** The value of a boolean state; the game screen's click handlers read their blocking flag through it. */
fun booleanState(state: MutableState<Boolean>): Boolean = state.value

/** The drawable that shows a card face, looked up by the name the card gives. */
@Composable
private fun cardImage(card: Card, faceStyle: CardFaceStyle?): Int {
    // The context is read inside composition because the resource lookup needs its package name
    // and resources.
    val context = LocalContext.current
    val name = card.getImageName(faceStyle, currentComposer)
    // getIdentifier returns 0 when the package has no drawable of that name. The id goes straight
    // to painterResource in the callers.
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}

/**
 * One card, face up (or its back when faceDown), [width] by [height] dp. A selected card stands a
 * little higher. Under the player's own cards the card's short name is shown (the colour of an Uno
 * card). deckType is the deck style of the game; the card's own image name already carries it.
 */
@Composable
fun CardView(
    width: Float,
    height: Float,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    card: Card,
    selected: Boolean = false,
    clickable: Boolean,
    faceDown: Boolean = false,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?,
    isPlayerCard: Boolean = false
) {
    val context = LocalContext.current
    // An offset moves the drawing without changing the space the card takes in layout. A selected
    // card therefore rises by 10 dp and its neighbours stay where they are.
    Column(
        modifier = (modifier ?: Modifier).offset(y = if (selected) (-10).dp else 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A face-down card always shows images_back1 and never calls cardImage. Its null content
        // description keeps the hidden card from being read out.
        Image(
            painter = painterResource(if (faceDown) R.drawable.images_back1 else cardImage(card, faceStyle)),
            contentDescription = if (faceDown) null else card.displayName(context),
            modifier = Modifier
                .size(width.dp, height.dp)
                .then(if (clickable) Modifier.clickable(onClick = onClick) else Modifier)
        )
        // The label is never shown for a face-down card, so it cannot give the card away.
        if (!faceDown) {
            val name = card.getName(isPlayerCard, currentComposer)
            // An empty name adds no Text, so the column keeps only the image's height.
            if (name.isNotEmpty()) {
                Text(text = name, fontSize = 12.sp)
            }
        }
    }
}

/**
 * A row of the player's cards that scrolls sideways. A tap on a card calls onCardClick with it,
 * a long press onCardLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HandCards(
    cards: List<Card>,
    onCardClick: (Card) -> Unit,
    onCardLongClick: (Card) -> Unit,
    cardWidth: Float,
    cardHeight: Float,
    modifier: Modifier?,
    faceStyle: CardFaceStyle?
) {
    // The colour symbol under each card shows while its setting is on.
    val context = LocalContext.current
    // Keying remember on the context keeps one GameEngine and its flow across recompositions.
    // collectAsState starts at false, so the symbols stay hidden until the setting's first value
    // arrives.
    val showColorSymbol by remember(context) { GameEngine(context).showColorSymbolFlow }.collectAsState(initial = false)
    // A plain Row composes every card at once, and rememberScrollState keeps the scroll position
    // across recompositions.
    Row(
        modifier = (modifier ?: Modifier).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // toList iterates over a copy, so the loop walks the list as it stood when the row was
        // composed.
        for (card in cards.toList()) {
            // Taps go through the combinedClickable set on each card's Column, with CardView's own
            // click turned off. A tap and a long press therefore each reach exactly one handler,
            // together with their card.
            CardView(
                width = cardWidth,
                height = cardHeight,
                onClick = {},
                modifier = Modifier.combinedClickable(onClick = { onCardClick(card) }, onLongClick = { onCardLongClick(card) }),
                card = card,
                clickable = false,
                deckType = null,
                faceStyle = faceStyle,
                isPlayerCard = showColorSymbol == true
            )
        }
    }
}

/** The empty place of a hand, [height] dp high; a tap calls onClick. */
@Composable
fun HandPlaceholder(height: Float, onClick: () -> Unit, modifier: Modifier?) {
    // The width is three quarters of the height, the card-like shape used here: a height of 120
    // gives a 90 by 120 dp place.
    Box(
        modifier = (modifier ?: Modifier)
            .size((height * 3 / 4).dp, height.dp)
            .clickable(onClick = onClick)
    )
}

/**
 * A player's badge: the player's symbol over the number of cards in hand. A tap runs primary and
 * a long press secondary. isAndroid and index tell a bot (and which one) from the human.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerBadge(
    isAndroid: Boolean,
    index: Int?,
    symbol: String,
    count: Int,
    secondary: () -> Unit,
    primary: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The click modifier comes before the padding, so the padded border also reacts. When
    // disabled, the badge is drawn at half opacity and ignores both the tap and the long press.
    Column(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .combinedClickable(enabled = enabled, onClick = primary, onLongClick = secondary)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A bot's symbol is drawn at 30 sp and the human's at 36 sp, so the player's own badge
        // stands out.
        Text(text = symbol, fontSize = if (isAndroid) 30.sp else 36.sp)
        Text(text = count.toString(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** A player shown as a card (the swap choice): the card back with the player's symbol on it. */
@Composable
fun CardItem(
    width: Float,
    height: Float,
    onClick: () -> Unit,
    modifier: Modifier?,
    card: FakeCard,
    deckType: CardDeckType?
) {
    // The whole Box takes the tap, so a tap on the symbol counts as a tap on the card.
    Box(
        modifier = (modifier ?: Modifier).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The card face is looked up with no face style, so the image comes from the card's
        // default name.
        Image(
            painter = painterResource(cardImage(card, null)),
            contentDescription = null,
            modifier = Modifier.size(width.dp, height.dp)
        )
        // As the Box's last child, the symbol is drawn over the centre of the card image.
        Text(text = card.symbol, fontSize = 30.sp)
    }
}

/** The cards of a peek pane in a row; a tap on a card calls onClick with it. */
@Composable
fun CardDrawerContent(
    cards: List<Card>,
    cardWidth: Float,
    cardHeight: Float,
    enabled: Boolean,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?,
    onClick: (Card) -> Unit
) {
    // Unlike HandCards, a LazyRow composes only the cards in view, which suits large panes such as
    // a whole deck.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(8.dp)) {
        // Items are addressed by position, so each lambda reads its card from the list passed in
        // this composition.
        items(cards.size) { index ->
            val card = cards[index]
            // clickable follows enabled, so a disabled pane still shows its cards but sends no
            // taps to onClick.
            CardView(
                width = cardWidth, height = cardHeight, onClick = { onClick(card) }, card = card,
                clickable = enabled, deckType = deckType, faceStyle = faceStyle
            )
        }
    }
}
