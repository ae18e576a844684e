package app.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import app.theme.AppColors
import cards.Card
import app.cards.ui.DeckCardRow
import deck.ItemRequest
import deck.CardDeckType
import app.cards.ui.SelectableCardGrid
import app.cards.ui.Dimens

@Composable
fun MessageSection(
    text: String,
    modifier: Modifier,
    cards: ArrayList<Card>?,
    isVisible: Boolean,
    isMobile: Boolean,
    showCard: Boolean,
    deckType: CardDeckType,
    placement: ItemRequest,
    onCardClick: (Card) -> Unit
) {
    // Nothing is drawn when hidden or when cards is null. An empty list still shows the fog and
    // the message.
    if (isVisible && cards != null) {
        val textColor = AppColors.onDark
        // The same translucent fog is passed down so the card views match the overlay.
        val fogColor = AppColors.dark.copy(alpha = 0.75f)

        // Drawn at zIndex 1 so the fog covers siblings at the default 0. The no-indication click
        // stops taps from reaching the UI underneath. The whole overlay reads out the message as
        // its description.
        Column(
            modifier = modifier
                .fillMaxSize()
                .semantics { contentDescription = text }
                .zIndex(1f)
                // Swallows clicks on the overlay
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {}
                )
                .background(fogColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Line height equals the font size, so two lines stay tight. Text past two lines
                // is cut off.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 40.dp),
                    color = textColor,
                    fontSize = Dimens.messageTextSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = Dimens.messageTextSize,
                    softWrap = true,
                    maxLines = 2,
                    style = MaterialTheme.typography.body2
                )
                Spacer(Modifier.height(40.dp))
                // Placement only reaches the selectable grid. The deck row ignores it.
                if (showCard) {
                    SelectableCardGrid(
                        cards = cards,
                        fogColor = fogColor,
                        isMobile = isMobile,
                        deck = deckType,
                        placement = placement,
                        onClick = { onCardClick(it) }
                    )
                } else {
                    DeckCardRow(
                        cards = cards,
                        destination = deckType,
                        fogColor = fogColor,
                        onCardClick = { onCardClick(it) }
                    )
                }
            }
        }
    }
}
