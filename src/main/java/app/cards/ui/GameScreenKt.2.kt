@file:JvmMultifileClass
@file:JvmName("GameScreenKt")

package app.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.draw.scale
import androidx.compose.runtime.currentComposer
import app.ui.lambdas.CardClickHandler
import app.ui.lambdas.DiscardAction
import app.ui.lambdas.GameStartAction
import app.ui.lambdas.HandCardSync
import app.ui.lambdas.StartLauncher
import app.ui.lambdas.TempoAction
import app.game.PageViewModel
import deck.RequestEntry
import androidx.compose.foundation.layout.Spacer
import app.cards.ui.HandleTurnEvent
import app.cards.ui.ResultDialog
import app.ui.ComposeUtilsKt.AndroidViewContent
import app.cards.ui.CardConstants.background as BackgroundColor
import game.GameUiHelpers.GameContent
import app.cards.ui.OpponentHands
import app.navigation.NavActionLambda
import app.cards.ui.CardConstants.barHeight as HeaderHeight
import app.cards.ui.CardConstants.barPadding as HeaderPadding
import app.cards.ui.CardConstants.cardHeight as currentCardHeight
import app.cards.ui.CardConstants.cardWidth as currentCardWidth
import app.cards.ui.BackgroundMusic
import app.cards.ui.GameMenu
import app.cards.ui.MessageBanner
import app.cards.ui.TableCards
import app.cards.ui.BackButton
import kotlinx.coroutines.launch

/*
 * Main game screen: the opponents' hands, the table, the player's own hand,
 * the side panel, the message lists and the dialogs.
 */
@Composable
fun TienLenScreen(viewModel: PageViewModel, navigation: NavActionLambda, modifier: Modifier) {
    val stateHolder = viewModel.stateReader.collectAsState()
    val uiState by stateHolder
    val scope = rememberCoroutineScope()
    val cardWidth = currentCardWidth()
    val cardHeight = currentCardHeight()
    viewModel.nextTurnFlow.collectAsState(0)
    viewModel.discardPile.collectAsState(null)
    val counter by viewModel.scoreView.collectAsState(0)
    val ranks by viewModel.passView.collectAsState(null)
    val panelState = remember { mutableStateOf(false) }
    var showPanel by panelState
    val setShowPanel: (Boolean) -> Unit = { showPanel = it }
    val closePanel = { showPanel = false }
    val onRewardConfirm: () -> Unit = { GameStartAction(viewModel, 5).invoke() }
    // ranks is null until its flow emits, which leaves all three ranks null; once it is non-null
    // it must hold at least three entries or get throws.
    val firstRank = ranks?.get(0)
    val secondRank = ranks?.get(1)
    val thirdRank = ranks?.get(2)
    HandleTurnEvent(viewModel, uiState.stage)
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val settings = viewModel.gameState
        BackgroundMusic(settings.soundEnabled, null)
        Column(
            modifier = Modifier
                .background(BackgroundColor)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            BackButton(HeaderPadding, HeaderHeight, { navigation.invoke() }, BackgroundColor, null)
            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp.dp
            Box(
                // The table takes the screen height left after the header above and below it
                modifier = modifier
                    .height(screenHeight - (2 * HeaderPadding + HeaderHeight * 2))
                    .background(BackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // The key is Unit, so this handler is never restarted, but uiState is
                            // a delegated local that is read again on each tap, so the current
                            // hand is passed rather than the one from the first composition.
                            detectTapGestures {
                                closePanel()
                                DiscardAction(viewModel, stateHolder, 0).invoke()
                            }
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // players and uiState.hands must each hold at least three entries, since
                    // indexes 0 to 2 are read without checks.
                    val players = viewModel.players
                    OpponentHands(
                        uiState.androidHands[0],
                        uiState.androidHands[1],
                        uiState.androidHands[2],
                        players[0].name,
                        players[1].name,
                        players[2].name,
                        firstRank,
                        secondRank,
                        thirdRank,
                        { GameStartAction(viewModel, 2).invoke() },
                        { GameStartAction(viewModel, 3).invoke() },
                        { GameStartAction(viewModel, 4).invoke() },
                        {},
                        {},
                        {},
                        {
                            closePanel()
                            DiscardAction(viewModel, stateHolder, 2).invoke()
                        },
                        settings.difficulty == RequestEntry.Beginner && settings.level == 1,
                        false,
                        uiState.stage != null && players[0] == viewModel.currentGamer,
                        uiState.stage != null && players[1] == viewModel.currentGamer,
                        uiState.stage != null && players[2] == viewModel.currentGamer,
                        cardWidth,
                        cardHeight,
                        settings.level,
                        settings.cardDeckType,
                        settings.itemRequest,
                    )
                }
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The weighted spacer takes all free height, pushing the table cards to the
                    // bottom of the box.
                    Spacer(Modifier.weight(1f))
                    TableCards(
                        null,
                        uiState.tableCards,
                        cardWidth,
                        cardHeight,
                        false,
                        settings.cardDeckType,
                        settings.itemRequest,
                        {},
                        { _ ->
                            showPanel = false
                            TempoAction(viewModel, 1).invoke(uiState.stage)
                        },
                    )
                }
                // The hand's placeholder shows only while there is no turn phase; the later flag
                // marks the local player only while a phase is set.
                GameContent(
                    uiState.humanHand,
                    CardClickHandler(viewModel, stateHolder, panelState, 0),
                    { _ ->
                        closePanel()
                        DiscardAction(viewModel, stateHolder, 1).invoke()
                    },
                    settings.cardDeckType,
                    settings.itemRequest,
                    cardWidth,
                    cardHeight,
                    { GameStartAction(viewModel, 5).invoke() },
                    uiState.stage == null,
                    counter,
                    uiState.stage != null && viewModel.humanPlayer == viewModel.currentGamer,
                    DiscardAction(viewModel, stateHolder, 2),
                    HandCardSync(viewModel, { setShowPanel(!showPanel) }, stateHolder, 0),
                    uiState.direction,
                    settings.soundEnabled,
                    currentComposer, 0, 0
                )
                // Later children of a Box draw on top, so the panel, toasts, message lists, reward
                // dialog and drawer must stay after the table and hand to cover them.
                GameMenu(
                    {
                        // The panel is hidden before the new game is dealt, so it closes even if
                        // dealing takes a while.
                        setShowPanel(false)
                        GameStartAction(viewModel, 5).invoke()
                    },
                    Modifier
                        .scale(1f, 1f)
                        .align(Alignment.Center)
                        .fillMaxSize(),
                    { navigation.invoke() },
                    { setShowPanel(false) },
                    showPanel,
                )
                // The toast shows only when the message has visible text; null, empty or blank
                // hides it.
                MessageBanner(uiState.winnerName, !uiState.winnerName.isNullOrBlank())
                MessageList(
                    uiState.roundHistory,
                    uiState.roundHistory.isNotEmpty(),
                    Modifier,
                    { StartLauncher(scope, viewModel, 0).invoke() },
                )
                MessageList(
                    uiState.playedHand as List<String>,
                    uiState.playedHand.isNotEmpty(),
                    Modifier,
                    { GameStartAction(viewModel, 1).invoke() },
                )
                ResultDialog(
                    uiState.discardHistory,
                    settings.darkThemeEnabled,
                    uiState.winnerName,
                    { GameStartAction(viewModel, 0).invoke() },
                    settings.messagesOn,
                    onRewardConfirm,
                    uiState.discardHistory.isNotEmpty(),
                )
                // The drawer opens while the own hand, a bot's hand or the table cards are shown,
                // and closes once none of these holds.
                CardDrawer(
                    viewModel.hintCards,
                    uiState.showHumanCards || uiState.showAndroidCards || uiState.showTableCards,
                    cardWidth,
                    cardHeight,
                    { GameStartAction(viewModel, 7).invoke() },
                    false,
                    settings.cardDeckType,
                    settings.itemRequest,
                    { card ->
                        showPanel = false
                        CardClickHandler(viewModel, stateHolder, panelState, 0).invoke(card)
                    },
                )
            }
            // The bottom panel sits below the table box in the outer column, in the height the
            // table leaves free.
            AndroidViewContent(
                Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .align(Alignment.CenterHorizontally),
                currentComposer, 0
            )
        }
    }
}
