/*
 * Draws the Uno game screen from one snapshot of the view model's state taken per recomposition.
 * Four remembered flags (the colour dialog, draw four, draw two and stand) are set from the top
 * card when the player's turn begins. They are handed, with setters, to the card and pile click
 * handlers, which read and change them. The overlays are stacked in the outer Box in order: the
 * new-round button, the colour choice, the swap choice, the peek pane, the message banner and the
 * winner banner, with later ones drawn over earlier ones.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.game.ui

import app.settings.KeepScreenOnEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.switcher.CardRules
import app.cards.switcher.FakeCard
import app.cards.switcher.HumanPlayer
import app.cards.ui.CardDrawer
import app.common.CardGameComposables
import app.game.GameViewModel
import app.navigation.NavActionLambda
import app.theme.AppColors
import app.ui.main.GameConstants
import cards.Card
import deck.CardDeckType
import game.GameUiHelpers
import game.MauTurnPhase

/*
 * The Uno game screen (route "Game"). It draws GameViewModel's state with the game's own parts:
 * the bots' badges (GameUiHelpers.AndroidSymbolButton), the table (draw pile and top card), the
 * messages, the hand with the player's badge (GameUiHelpers.GameContent), the peek pane
 * (CardDrawer), and the choices that wait for the player: the colour after a wild card and the
 * player to swap hands with after a seven. The clicks go to the action lambdas of this package. The turns themselves
 * run in GameViewModel.handleStage.
 */

/** The Uno game screen. navigation goes back to the home menu. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameScreen(viewModel: GameViewModel, navigation: NavActionLambda, modifier: Modifier) {
    // Handlers get the State holder so they read the newest value when clicked, while this
    // composition uses the snapshot below.
    val stateHolder = viewModel.readonlyState.collectAsState()
    val state = stateHolder.value
    // prefs is read once for this composition; a change of settings shows on the next one.
    val prefs = viewModel.prefs
    // The keep-screen-on setting holds while the game screen shows.
    KeepScreenOnEffect(viewModel.repo.keepScreenOnFlow.collectAsState(false).value)
    // With no deck type set, the screen draws the Uno deck.
    val deckType = prefs.cardDeckType ?: CardDeckType.Uno
    // The remembered card size is shrunk by 1.3 to fit the table: a width of 130 gives 100.
    val cardWidth = GameConstants.rememberCardWidth(currentComposer) / 1.3f
    val cardHeight = GameConstants.rememberCardHeight(currentComposer) / 1.3f

    // The colour choice after a wild card; while it shows, the cards and the pile do not react.
    val showColorDialog = remember { mutableStateOf(false) }
    // A draw-four, draw-two or skip played against the player: the next tap on the pile draws
    // the penalty or misses the turn, unless the player answers it with the same card.
    val drawFour = remember { mutableStateOf(false) }
    // These flags are remembered without keys, so they survive recompositions but reset when
    // GameScreen leaves composition.
    val drawTwo = remember { mutableStateOf(false) }
    val stand = remember { mutableStateOf(false) }
    // The setter lambdas let the click handlers change a flag without holding its MutableState.
    val setShowColorDialog: (Boolean) -> Unit = { showColorDialog.value = it }
    val setDrawFour: (Boolean) -> Unit = { drawFour.value = it }
    val setDrawTwo: (Boolean) -> Unit = { drawTwo.value = it }
    val setStand: (Boolean) -> Unit = { stand.value = it }

    // The effect is keyed on the stage, so it runs when the stage changes and not on every new
    // state. When the condition holds, all three penalty flags are recomputed; otherwise they keep
    // their earlier values.
    LaunchedEffect(state.gameStage) {
        if (state.gameStage == MauTurnPhase.HumanOnTurn && state.actionActive) {
            val top = state.topCard
            drawFour.value = CardRules.isDrawFour(top)
            drawTwo.value = CardRules.isDrawTwo(top)
            // && binds tighter than ||, so a skip always counts, while a reverse counts only with
            // reverseAsSkip on. A reverse with the setting off gives false.
            stand.value = CardRules.isSkip(top) || prefs.reverseAsSkip && CardRules.isReverse(top)
        }
    }
    // The system back goes back to the home menu.
    CardGameComposables.BackHandlerEffect(true, action(navigation))

    // The handler is rebuilt on each recomposition, always with the current setters and flags.
    val onCardClick = CardClickHandler(viewModel, setShowColorDialog, setDrawFour, setDrawTwo, setStand, stateHolder, showColorDialog, 0)
    // The pile handler gets both the setters and the penalty flags themselves, so it can read
    // which penalty is pending and clear it.
    val onPileClick = action(HumanTurnAction(viewModel, setDrawFour, setDrawTwo, setStand, showColorDialog, stateHolder, drawFour, drawTwo, stand))

    // The dark or light background of the other screens, with text that reads on it.
    val dark = prefs.darkThemeEnabled == true
    // Text takes the opposite colour of the background: light on dark when the dark theme is on,
    // and dark on light otherwise.
    CompositionLocalProvider(LocalContentColor provides if (dark) AppColors.light else AppColors.dark) {
        // A null dark-theme setting counts as off and gives the light background.
        Box(modifier = modifier.fillMaxSize().background(if (dark) AppColors.dark else AppColors.light)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bots: a tap shows a bot's hand, a long press reports its missed Uno call.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // One badge is drawn per bot up to prefs.level, so botGamers and botHands must
                    // have at least that many entries. The actions number the bots from 1 (i + 1).
                    for (i in 0 until prefs.level) {
                        GameUiHelpers.AndroidSymbolButton(
                            Modifier, viewModel.botGamers[i].name, i, state.botHands[i].size,
                            GameInitActions(viewModel, i + 1), GameActions(viewModel, stateHolder, i + 1), true,
                            currentComposer, 0
                        )
                    }
                }
                // The message line shows while the game messages are on.
                if (prefs.messagesOn != false) GameMessages(state.messages)
                // The table: the draw pile and the top card. A long press on the pile or a tap on the
                // top card shows the deck or the played cards.
                Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The pile shows how many cards it holds.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.combinedClickable(onClick = onPileClick, onLongClick = action(GameActions(viewModel, stateHolder, 4)))
                    ) {
                        // Only the pile's first card is drawn, face down. An empty pile shows just
                        // its count, "0".
                        val next = state.drawPile.cards.firstOrNull()
                        if (next != null) {
                            CardView(
                                width = cardWidth, height = cardHeight, onClick = {},
                                modifier = Modifier, card = next, clickable = false, faceDown = true,
                                deckType = deckType, faceStyle = prefs.faceStyle
                            )
                        }
                        // The count is white and drawn over the card back in the centre of the
                        // Box.
                        Text(text = state.drawPile.cards.size.toString(), color = Color.White, fontSize = 20.sp)
                    }
                    val top = state.topCard
                    if (top != null) {
                        // A tap on the top card opens the played cards; the pile's long press is
                        // handled on its Box.
                        CardView(
                            width = cardWidth, height = cardHeight, onClick = action(GameActions(viewModel, stateHolder, 5)),
                            card = top, clickable = true, deckType = deckType, faceStyle = prefs.faceStyle
                        )
                        // The colour asked for after a wild card, as its colour card.
                        val chosen = state.chosenColor
                        // Looks for the colour card whose suit value equals the chosen colour's. A
                        // half-size copy is shown only when the top card is a wild or a draw four.
                        val chosenCard = GameConstants.colorCards.map { it as Card }.firstOrNull { it.suit.value == chosen?.value }
                        if (chosenCard != null && (CardRules.isWild(top) || CardRules.isDrawFour(top))) {
                            CardView(
                                width = cardWidth / 2, height = cardHeight / 2, onClick = {}, card = chosenCard,
                                clickable = false, deckType = deckType, faceStyle = null
                            )
                        }
                    }
                }
                // After a drawn card the player may play it or pass.
                if (state.waiting) {
                    // The button shows only while the state is waiting after a draw.
                    Button(onClick = action(GameInitActions(viewModel, 5))) {
                        androidx.compose.foundation.Image(
                            painter = CardGameComposables.loadSkipIcon(androidx.compose.ui.platform.LocalContext.current),
                            contentDescription = null
                        )
                    }
                }
                // The hand; the player's badge beside it shows the own hand on a tap and calls Uno on
                // a long press.
                GameUiHelpers.GameContent(
                    state.humanHand, onCardClick, {}, deckType, prefs.faceStyle, cardWidth, cardHeight,
                    {}, false, state.humanHand.size, state.gameStage != null,
                    GameActions(viewModel, stateHolder, 6), GameActions(viewModel, stateHolder, 0),
                    state.direction, prefs.soundEnabled, currentComposer, 0, 0
                )
            }

            // No round running: the button deals a new one. After a total winner it waits for the
            // reset that clears the winner (null), also once the banner has gone ("").
            if (state.gameStage == null && state.humanHand.isEmpty() && state.totalWinner == null) {
                // Aligned to the centre of the outer Box, the button sits over the table rather
                // than in the column's flow.
                Button(onClick = action(GameInitActions(viewModel, 4)), modifier = Modifier.align(Alignment.Center)) {
                    // The button's label comes from ButtonComposables.buttonContent, called with
                    // this RowScope.
                    ButtonComposables.buttonContent.invoke(this, currentComposer, 0)
                }
            }

            // The dialog is drawn over the table while the flag is set. The flag is cleared before
            // the choice reaches the player, so the dialog closes after one pick.
            if (showColorDialog.value) {
                ColorChoice(cardWidth, cardHeight, deckType) { card ->
                    showColorDialog.value = false
                    // The choice goes straight to the human player object: the suit is recorded
                    // first, then resetTurn runs.
                    val human = viewModel.humanGamer
                    human.chooseSuit(card.suit, false)
                    human.resetTurn()
                }
            }

            // The current player is read from the view model and not from the state snapshot.
            val gamer = viewModel.currentGamer
            // The swap choice needs all four conditions at once: the swap stage, a human on turn,
            // a pending reverse in the rules, and swapOnSeven set to true. A null setting counts
            // as off.
            if (state.gameStage == MauTurnPhase.CheckHandSwappingAfterTurn && gamer is HumanPlayer &&
                viewModel.cardRules.hasPendingReverse && prefs.swapOnSeven == true
            ) {
                // The options are rebuilt on each recomposition while the choice shows.
                SwapChoice(viewModel.buildSwapOptions(gamer), cardWidth, cardHeight, deckType) { option ->
                    viewModel.swapHands(gamer, option, MauTurnPhase.CheckDeckRecreatingBeforeTurn)
                    // A cancelled swap ("❌") has already passed the turn on.
                    if (option.symbol != "❌") {
                        // The hands are swapped first; only then is the turn passed on and the
                        // stage moved, in that order.
                        viewModel.advanceTurn()
                        viewModel.advanceStage(MauTurnPhase.CheckDeckRecreatingBeforeTurn, false)
                    }
                }
            }

            // The peek panes: the own hand, a bot's hand, the deck or the played cards.
            val paneOpen = state.showHumanHand || state.showBotHand || state.showDeck || state.showPlayedCards || state.showPile
            // Any of the five show flags opens the same drawer, which always shows
            // viewModel.displayCards, whichever pane was asked for.
            if (paneOpen) {
                CardDrawer(
                    viewModel.displayCards, true, cardWidth, cardHeight, action(GameInitActions(viewModel, 8)), false,
                    deckType, prefs.faceStyle, {}
                )
            }

            // A message to read (a round win, an advice): a tap puts it away.
            if (state.messageShown && state.messages.isNotEmpty()) {
                // All messages are joined into one text, one per line.
                Banner(state.messages.joinToString("\n")) {
                    viewModel.showMessage(state.messages, false, false, false)
                }
            }
            val winner = state.totalWinner
            // isNullOrEmpty hides the banner both for no winner (null) and for an empty name ("").
            // The winner's name follows the first medal.
            if (!winner.isNullOrEmpty()) {
                Banner("${GameConstants.medalEmoji(1)} $winner", action(GameInitActions(viewModel, 9)))
            }
        }
    }
}

/** An action lambda of this package (a raw Function0) as a Kotlin click handler. */
@Suppress("UNCHECKED_CAST")
private fun action(f: Function0<*>): () -> Unit = f as () -> Unit

/** The last messages of the game, newest last. */
@Composable
fun GameMessages(messages: List<String>) {
    // Messages stack top to bottom in list order, each centred on its own line.
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(8.dp)) {
        // The loop runs over a copy of the list as it stood when composed.
        for (message in messages.toList()) {
            Text(text = message, textAlign = TextAlign.Center)
        }
    }
}

/** A text over the whole screen; a tap calls onDismiss. */
@Composable
fun Banner(text: String, onDismiss: () -> Unit) {
    // The full-screen clickable Box lies over everything drawn before it, so a tap anywhere on the
    // screen dismisses the banner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        // White text on a 60 % black veil stays readable over either theme.
        Text(text = text, color = Color.White, fontSize = 28.sp, textAlign = TextAlign.Center)
    }
}

/** The four colours after a wild card, as the colour cards of GameConstants. */
@Composable
fun ColorChoice(cardWidth: Float, cardHeight: Float, deckType: CardDeckType, onPick: (Card) -> Unit) {
    // A 40 % black veil dims the table behind the choice.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each colour card is cast to Card, as CardView takes one. A tap hands that card, and
            // with it its suit, to onPick.
            for (card in GameConstants.colorCards.map { it as Card }) {
                // No face style is passed, so each colour card shows its default image.
                CardView(
                    width = cardWidth, height = cardHeight, onClick = { onPick(card) }, card = card,
                    clickable = true, deckType = deckType, faceStyle = null
                )
            }
        }
    }
}

/** The players to swap hands with after a seven, and "❌" to keep the hand. */
@Composable
fun SwapChoice(
    options: List<FakeCard>,
    cardWidth: Float,
    cardHeight: Float,
    deckType: CardDeckType,
    onPick: (FakeCard) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center
    ) {
        // A LazyRow lets a long list of players scroll sideways.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(options.size) { index ->
                val option = options[index]
                // A null modifier leaves CardItem with a plain Modifier, and each tap hands its
                // own option to onPick.
                CardItem(cardWidth, cardHeight, { onPick(option) }, null, option, deckType)
            }
        }
    }
}
