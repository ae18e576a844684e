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
import app.cards.switcher.CardSuit
import app.cards.switcher.ModeFourCards
import app.cards.switcher.ModeThreeCards
import app.cards.switcher.ModeTwoCards
import app.cards.switcher.UnoCard
import app.common.CardConstants
import app.game.GameViewModel
import app.game.GameViewModel2
import app.game.actions.CardClickHandler
import app.game.actions.NavigationAction
import app.game.actions.ViewModelAction
import app.game.dialogs.CardsPanel
import app.game.effects.BottomBar
import app.game.effects.TurnEffect
import app.game.hand.HandsRow
import app.game.menu.BackgroundMusic
import app.game.menu.GameMenu
import app.game.opponents.OpponentsPanel
import app.game.ui.CardView
import app.game.ui.MessageBanner
import app.game.ui.TopBar
import app.game.ui.TurnCardsRow
import app.ui.theme.AppColors
import deck.RequestEntry
import deck.Suit
import game.players.AiPlayer
import kotlinx.coroutines.launch

// ---------- UI Components ----------

@Composable
fun drawLevelSection(
    color: Color,
    onPlay: CardClickHandler,
    onAction: ViewModelAction,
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
                0, 1 -> Suit.entries.map { suit -> UnoCard(7, CardSuit(suit), onPlay) }.toList()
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
                    cardHandler = onPlay,
                    cardAction = onAction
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
    val uiState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val cardWidth = CardConstants.cardWidth()
    val cardHeight = CardConstants.cardHeight()
    viewModel.round.collectAsState(initial = 0)
    viewModel.winner.collectAsState(initial = null)
    val humanScoreState = viewModel.humanScore.collectAsState(initial = 0)
    val opponentScoresState = viewModel.opponentScores.collectAsState(initial = null)
    val showMenu = remember { mutableStateOf(false) }
    // Keyed on the remembered showMenu state, which never changes, so these lambdas keep the same
    // identity across recompositions.
    val setShowMenu: (Boolean) -> Unit = remember(showMenu) { { value: Boolean -> showMenu.value = value } }
    val hideMenu: () -> Unit = remember(showMenu) { { showMenu.value = false } }
    val onCardsPanelClosed = { viewModel.closeCardsPanel() }
    val humanScore = humanScoreState.value
    // Before the first emission the collected value is null, so all three opponent scores start as
    // null.
    val firstOpponentScore = opponentScoresState.value?.get(0)
    val secondOpponentScore = opponentScoresState.value?.get(1)
    val thirdOpponentScore = opponentScoresState.value?.get(2)
    TurnEffect(viewModel, uiState.currentPlayer)
    Box(modifier = Modifier.fillMaxWidth()) {
        val settings = viewModel.settings
        BackgroundMusic(settings.musicEnabled, null)
        Column(
            modifier = Modifier.background(AppColors.background).fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(
                CardConstants.barHeight,
                CardConstants.barPadding,
                remember(navigator) { { navigator.openSettings() } },
                AppColors.background,
                null
            )
            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp.dp
            // The board takes the screen height left over by the top and bottom bars
            Box(
                modifier = modifier
                    .height(screenHeight - (2f * CardConstants.barPadding + CardConstants.barHeight * 2f))
                    .background(AppColors.background),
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
                                viewModel.onBoardTapped(uiState.currentPlayer)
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
                    OpponentsPanel(
                        uiState.opponentHands[0],
                        uiState.opponentHands[1],
                        uiState.opponentHands[2],
                        aiPlayer1Name,
                        aiPlayer2Name,
                        aiPlayer3Name,
                        firstOpponentScore,
                        secondOpponentScore,
                        thirdOpponentScore,
                        { viewModel.onOpponentClick(0) },
                        { viewModel.onOpponentClick(1) },
                        { viewModel.onOpponentClick(2) },
                        {},
                        {},
                        {},
                        {
                            hideMenu()
                            viewModel.drawCard()
                        },
                        settings.difficulty == RequestEntry.Beginner && settings.level == 1,
                        false,
                        uiState.currentPlayer != null && aiPlayers[0] == viewModel.currentPlayer,
                        uiState.currentPlayer != null && aiPlayers[1] == viewModel.currentPlayer,
                        uiState.currentPlayer != null && aiPlayers[2] == viewModel.currentPlayer,
                        cardWidth,
                        cardHeight,
                        settings.level,
                        settings.cardHandler,
                        settings.cardAction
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
                    TurnCardsRow(
                        null,
                        uiState.tableCards,
                        cardWidth,
                        cardHeight,
                        false,
                        settings.cardHandler,
                        settings.cardAction,
                        {},
                        { card ->
                            if (!showMenu.value) viewModel.onTableCardClick(card)
                        }
                    )
                }
                val humanPlayer = viewModel.humanPlayer
                val isHumanTurn = uiState.currentPlayer != null && humanPlayer == viewModel.currentPlayer
                // Human player
                HandsRow(
                    uiState.humanHand,
                    { card -> viewModel.playCard(card) },
                    {
                        hideMenu()
                        viewModel.passTurn()
                    },
                    settings.cardHandler,
                    settings.cardAction,
                    cardWidth,
                    cardHeight,
                    { viewModel.sortHand() },
                    uiState.currentPlayer == null,
                    humanScore,
                    isHumanTurn,
                    { card -> viewModel.selectCard(card) },
                    { card -> viewModel.deselectCard(card) },
                    uiState.requestedColor,
                    settings.musicEnabled
                )
                // Menu
                GameMenu(
                    {
                        // The game is restarted first, and only then is the menu hidden.
                        viewModel.restartGame()
                        setShowMenu(false)
                    },
                    Modifier.padding(1.dp, 1.dp).align(Alignment.BottomCenter).fillMaxWidth(),
                    remember(navigator) { { navigator.openRules() } },
                    remember(setShowMenu) { { setShowMenu(false) } },
                    showMenu.value
                )
                // Later children of this Box draw on top of earlier ones, so the banner, overlays,
                // panel and drawer cover the hand and the menu.
                MessageBanner(uiState.message, !uiState.message.isNullOrBlank())
                MessagesOverlay(
                    uiState.messages,
                    uiState.messages.isNotEmpty(),
                    null,
                    { coroutineScope.launch { viewModel.dismissMessage() } }
                )
                MessagesOverlay(
                    uiState.notices,
                    uiState.notices.isNotEmpty(),
                    null,
                    { viewModel.dismissNotice() }
                )
                // The panel is shown only while there are dialog cards to display.
                CardsPanel(
                    uiState.dialogCards,
                    settings.hintMode,
                    uiState.dialogTitle,
                    { viewModel.confirmCards() },
                    settings.hintEnabled,
                    onCardsPanelClosed,
                    uiState.dialogCards.isNotEmpty()
                )
                CardsDrawer(
                    viewModel.playedCards,
                    uiState.showResult || uiState.showScores || uiState.showRules,
                    cardWidth,
                    cardHeight,
                    viewModel.onDrawerClosed,
                    false,
                    settings.cardHandler,
                    settings.cardAction,
                    { item ->
                        if (!showMenu.value) viewModel.onDrawerItemClick(item)
                    }
                )
            }
            BottomBar(
                Modifier.fillMaxWidth()
                    .background(Color.Transparent)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}
