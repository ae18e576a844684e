@file:JvmMultifileClass
@file:JvmName("GameScreenKt")

package app.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.cards.switcher.MauFamilyCardSuit
import app.cards.ui.ModeFourCards
import app.cards.ui.ModeThreeCards
import app.cards.ui.ModeTwoCards
import app.cards.switcher.MauFamilyCard
import app.cards.ui.CardConstants
import app.game.GameViewModel
import app.game.GameViewModel2
import app.game.actions.CardClickHandler
import app.game.actions.NavigationAction
import app.game.actions.ViewModelAction
import app.cards.ui.ResultDialog
import app.ui.ComposeUtilsKt.AndroidViewContent
import app.cards.ui.HandleTurnEvent
import game.GameUiHelpers.GameContent
import app.cards.ui.BackgroundMusic
import app.cards.ui.GameMenu
import app.cards.ui.OpponentHands
import app.game.ui.CardView
import app.cards.ui.MessageBanner
import app.cards.ui.BackButton
import app.cards.ui.TableCards
import app.game.actions.DiscardAction
import app.game.actions.DispatchPlayerAction
import app.game.actions.LaunchGameAction
import app.game.actions.TempoChangeHandler
import androidx.compose.runtime.currentComposer
import deck.CardDeckType
import deck.ItemRequest
import deck.RequestEntry
import deck.Suit
import game.players.AiPlayer
import kotlinx.coroutines.launch

// ---------- UI Components ----------

@Composable
fun drawLevelSection(
    color: Color,
    onPlay: CardDeckType?,
    onAction: ItemRequest?,
    visible: Boolean
) {

    // Returns before reading the mode, so nothing is composed while the section is hidden.
    if (!visible) return
    // Both `when` blocks below branch on the same ordinals, so a new mode needs a branch in each.
    // Ordinal 5 and any unlisted ordinal throw during composition.
    val mode = GameViewModel.mode
    // Title of the levels section depends on the game mode
    val message =
        when (mode.ordinal) {
            // Ordinals 0 and 1 share one title, as do 3 and 4, even though 3 and 4 show different
            // card lists below.
            0, 1 -> 2131820582
            2 -> 2131820586
            3, 4 -> 2131820577
            5 -> throw Exception("Inconsistency")
            else -> throw NoWhenBranchMatchedException()
        }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(message),
            color = color,
            fontSize = CardConstants.titleTextSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))
        val cards =
            when (mode.ordinal) {
                // A seven of every suit
                0, 1 -> Suit.entries.map { suit -> MauFamilyCard(7, MauFamilyCardSuit(suit), onPlay) }.toList()
                2 -> ModeTwoCards.list
                3 -> ModeThreeCards.list
                4 -> ModeFourCards.list
                5 -> throw Exception("Inconsistency")
                else -> throw NoWhenBranchMatchedException()
            }
        Row {
            // Row of example cards, shown smaller than in the game
            for (card in cards) {
                // Example cards are drawn at 1/1.3 of normal size and cannot be clicked. For
                // example, a 100dp card width becomes about 76.9dp.
                CardView(
                    width = CardConstants.cardWidth() / 1.3f,
                    height = CardConstants.cardHeight() / 1.3f,
                    onClick = {},
                    card = card,
                    clickable = false,
                    deckType = onPlay,
                    itemRequest = onAction
                )
            }
        }
        val sectionTitle = stringResource(2131820746)
        // Section title
        Text(
            text = sectionTitle,
            color = color,
            fontSize = CardConstants.hintTextSize,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Composable
fun drawPracticeScreen(viewModel: GameViewModel2, navigator: NavigationAction, modifier: Modifier) {
    val uiStateHolder = viewModel.readOnlyState.collectAsState()
    val uiState by uiStateHolder
    val coroutineScope = rememberCoroutineScope()
    val cardWidth = CardConstants.cardWidth()
    val cardHeight = CardConstants.cardHeight()
    viewModel.roundFlow.collectAsState(initial = 0)
    viewModel.aiWinsFlow.collectAsState(initial = null)
    val humanScoreState = viewModel.tipFlow.collectAsState(initial = 0)
    val opponentScoresState = viewModel.rankFlow.collectAsState(initial = null)
    val showMenu = remember { mutableStateOf(false) }
    // Keyed on the remembered showMenu state, which never changes, so these lambdas keep the same
    // identity across recompositions.
    val setShowMenu: (Boolean) -> Unit = remember(showMenu) { { value: Boolean -> showMenu.value = value } }
    val hideMenu: () -> Unit = remember(showMenu) { { showMenu.value = false } }
    val onCardsPanelClosed: () -> Unit = { ViewModelAction(viewModel, 5).invoke() }
    val humanScore = humanScoreState.value
    // Before the first emission the collected value is null, so all three opponent scores start as
    // null.
    val firstOpponentScore = opponentScoresState.value?.get(0)
    val secondOpponentScore = opponentScoresState.value?.get(1)
    val thirdOpponentScore = opponentScoresState.value?.get(2)
    HandleTurnEvent(viewModel, uiState.stage)
    Box(modifier = Modifier.fillMaxWidth()) {
        val settings = viewModel.stats
        BackgroundMusic(settings.soundEnabled, null)
        Column(
            modifier = Modifier.background(CardConstants.background).fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BackButton(
                CardConstants.barPadding,
                CardConstants.barHeight,
                remember(navigator) { { navigator.invoke() } },
                CardConstants.background,
                null
            )
            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp.dp
            // The board takes the screen height left over by the top and bottom bars
            Box(
                modifier = modifier
                    .height(screenHeight - (2f * CardConstants.barPadding + CardConstants.barHeight * 2f))
                    .background(CardConstants.background),
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            detectTapGestures {
                                // Any tap on the board closes the menu before the tap is passed
                                // on.
                                hideMenu()
                                DiscardAction(viewModel, uiStateHolder, 0).invoke()
                            }
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val aiPlayers = viewModel.aiPlayers
                    // Needs at least three entries in aiPlayers, with the first three being
                    // AiPlayer. A shorter list or another player type throws here while composing.
                    val aiPlayer1 = aiPlayers[0] as AiPlayer
                    val aiPlayer1Name = aiPlayer1.name
                    val aiPlayer2 = aiPlayers[1] as AiPlayer
                    val aiPlayer2Name = aiPlayer2.name
                    val aiPlayer3 = aiPlayers[2] as AiPlayer
                    val aiPlayer3Name = aiPlayer3.name
                    // Ai players
                    OpponentHands(
                        uiState.aiHands[0],
                        uiState.aiHands[1],
                        uiState.aiHands[2],
                        aiPlayer1Name,
                        aiPlayer2Name,
                        aiPlayer3Name,
                        firstOpponentScore,
                        secondOpponentScore,
                        thirdOpponentScore,
                        { ViewModelAction(viewModel, 2).invoke() },
                        { ViewModelAction(viewModel, 3).invoke() },
                        { ViewModelAction(viewModel, 4).invoke() },
                        {},
                        {},
                        {},
                        {
                            hideMenu()
                            DiscardAction(viewModel, uiStateHolder, 2).invoke()
                        },
                        settings.difficulty == RequestEntry.Beginner && settings.level == 1,
                        false,
                        uiState.stage != null && aiPlayers[0] == viewModel.currentPlayer,
                        uiState.stage != null && aiPlayers[1] == viewModel.currentPlayer,
                        uiState.stage != null && aiPlayers[2] == viewModel.currentPlayer,
                        cardWidth,
                        cardHeight,
                        settings.level,
                        settings.cardDeckType,
                        settings.itemRequest
                    )
                }
                // Board
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The weighted spacer pushes the table cards to the bottom of the board.
                    Spacer(modifier = Modifier.weight(1f))
                    TableCards(
                        null,
                        uiState.selected,
                        cardWidth,
                        cardHeight,
                        false,
                        settings.cardDeckType,
                        settings.itemRequest,
                        {},
                        { _ ->
                            if (!showMenu.value) TempoChangeHandler(viewModel, 1).invoke(uiState.stage)
                        }
                    )
                }
                val humanPlayer = viewModel.humanPlayer
                val isHumanTurn = uiState.stage != null && humanPlayer == viewModel.currentPlayer
                // Human player
                GameContent(
                    uiState.humanHand,
                    CardClickHandler(viewModel, uiStateHolder, showMenu, 0),
                    { _ ->
                        hideMenu()
                        DiscardAction(viewModel, uiStateHolder, 1).invoke()
                    },
                    settings.cardDeckType,
                    settings.itemRequest,
                    cardWidth,
                    cardHeight,
                    { ViewModelAction(viewModel, 5).invoke() },
                    uiState.stage == null,
                    humanScore,
                    isHumanTurn,
                    DiscardAction(viewModel, uiStateHolder, 2),
                    DispatchPlayerAction(viewModel, { setShowMenu(!showMenu.value) }, uiStateHolder, 0),
                    uiState.direction,
                    settings.soundEnabled, currentComposer, 0, 0
                )
                // Menu
                GameMenu(
                    {
                        // The game is restarted first, and only then is the menu hidden.
                        ViewModelAction(viewModel, 5).invoke()
                        setShowMenu(false)
                    },
                    Modifier.padding(1.dp, 1.dp).align(Alignment.BottomCenter).fillMaxWidth(),
                    remember(navigator) { { navigator.invoke() } },
                    remember(setShowMenu) { { setShowMenu(false) } },
                    showMenu.value
                )
                // Later children of this Box draw on top of earlier ones, so the banner, overlays,
                // panel and drawer cover the hand and the menu.
                MessageBanner(uiState.message, !uiState.message.isNullOrBlank())
                MessageList(
                    uiState.extra1,
                    uiState.extra1.isNotEmpty(),
                    Modifier,
                    { LaunchGameAction(coroutineScope, viewModel, 0).invoke() }
                )
                MessageList(
                    uiState.pile as List<String>,
                    uiState.pile.isNotEmpty(),
                    Modifier,
                    { ViewModelAction(viewModel, 1).invoke() }
                )
                // The result dialog is shown only while there are result lines to display.
                ResultDialog(
                    uiState.extra2,
                    settings.darkThemeEnabled,
                    uiState.message,
                    { ViewModelAction(viewModel, 0).invoke() },
                    settings.messagesOn,
                    onCardsPanelClosed,
                    uiState.extra2.isNotEmpty()
                )
                CardDrawer(
                    viewModel.lastPlayed,
                    uiState.isAuto || uiState.isPass || uiState.isHint,
                    cardWidth,
                    cardHeight,
                    { ViewModelAction(viewModel, 7).invoke() },
                    false,
                    settings.cardDeckType,
                    settings.itemRequest,
                    { item ->
                        if (!showMenu.value) CardClickHandler(viewModel, uiStateHolder, showMenu, 0).invoke(item)
                    }
                )
            }
            AndroidViewContent(
                Modifier.fillMaxWidth()
                    .background(Color.Transparent)
                    .align(Alignment.CenterHorizontally),
                currentComposer, 0
            )
        }
    }
}
