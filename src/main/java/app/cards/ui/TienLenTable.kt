/*
 * Renders a read-only Tien Len table from TienLenViewModel. The state flow is collected as Compose
 * state, so every value the view model publishes recomposes the screen, while gameSettings is read
 * directly for the deck type and face style. Every click handler passed down is empty and every
 * card is non-clickable, so nothing here sends input back to the view model. The two file
 * annotations merge these top-level functions into the shared GameScreenKt class for Java callers.
 */
@file:JvmMultifileClass
@file:JvmName("GameScreenKt")

package app.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.game.TienLenViewModel
import app.game.ui.CardView
import app.game.ui.PlayerBadge
import app.ui.ComposeUtilsKt

/**
 * The Tien Len table (TienLenRoutesLambda case 2). TienLenViewModel has no actions for the player's moves,
 * so this shows the game as the view model publishes it, with the parts of the other climbing tables: the bots (badge and cards left, the one on turn
 * enabled), the last combination on the table, the player's hand and the message, under the back
 * button and above the ad banner.
 */
@Composable
fun TienLenScreen(viewModel: TienLenViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    // The by delegate reads the latest value on each recomposition, and collectAsState keeps its
    // subscription for as long as this composable stays in the composition.
    val uiState by viewModel.state.collectAsState()
    val settings = viewModel.gameSettings
    val cardW = CardConstants.cardWidth()
    val cardH = CardConstants.cardHeight()
    val background = CardConstants.background
    Column(
        modifier = Modifier.background(background).fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BackButton(CardConstants.barPadding, CardConstants.barHeight, navigationAction, background, null)
        // The caller's modifier is applied here and not to the outer column; weight(1f) gives this
        // box all the height left between the back button and the ad row.
        Box(modifier = modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // getOrNull with ?: 0 shows a count of 0 when botHands is shorter than aiPlayers,
                // instead of throwing.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // botHands holds one hand per bot, in the order of aiPlayers.
                    viewModel.aiPlayers.forEachIndexed { i, bot ->
                        PlayerBadge(true, i, bot.name, uiState.botHands.getOrNull(i)?.size ?: 0, {}, {}, bot == viewModel.currentGamer)
                    }
                }
                TableCards(null, uiState.tableCards, cardW, cardH, false, settings.cardDeckType, settings.faceStyle, {}, {})
                // rememberScrollState keeps the offset across recompositions, so a hand wider than
                // the screen scrolls sideways without jumping back on each new state.
                Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.Center) {
                    for (card in uiState.humanHand.toList()) {
                        CardView(
                            width = cardW, height = cardH, onClick = {}, card = card, clickable = false,
                            deckType = settings.cardDeckType, faceStyle = settings.faceStyle, isPlayerCard = true
                        )
                    }
                }
            }
            // Declared after the column inside the Box, so it is drawn over the table; a null,
            // empty or whitespace-only message hides it.
            MessageBanner(uiState.message, !uiState.message.isNullOrBlank())
        }
        ComposeUtilsKt.AndroidViewContent(Modifier.fillMaxWidth(), currentComposer, 0)
    }
}
