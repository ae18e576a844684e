@file:JvmMultifileClass
@file:JvmName("GameScreenKt")

package app.cards.ui

import app.R
import app.actions.CardAction
import app.game.ui.CardDrawerContent
import app.settings.SectionTitle
import app.game.GameViewModel
import app.game.StartViewModel
import game.players.AiPlayer
import game.players.BasePlayer
import game.players.HumanPlayer
import app.ui.main.GameConstants
import app.common.ResultHelpers
import deck.CardDeckType
import deck.ItemRequest
import deck.TurnOption
import events.GameEvent
import cards.Card
import cardgame.rules.CardGameHelper
import app.theme.AppColors
import app.common.textUnit
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.times
import androidx.compose.ui.draw.scale
import androidx.compose.runtime.currentComposer
import app.ui.lambdas.CardClickHandler
import app.ui.lambdas.DiscardAction
import app.ui.lambdas.GameStartAction
import app.ui.lambdas.HandCardSync
import app.ui.lambdas.StartLauncher
import app.ui.lambdas.TempoAction
import app.game.PresidentViewModel
import deck.RequestEntry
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.game.ZhengShangyouViewModel
import game.GameUiHelpers.PagedCardSheet
import app.sync.secondary.CardClickLambda
import app.sync.secondary.DiscardLambda
import app.cards.ui.CardConstants.barHeight as BarHeight
import app.sync.secondary.LaunchLambda
import app.cards.ui.CardConstants.barPadding as BarPadding
import app.theme.AppColors.inactive as DividerGray
import app.sync.secondary.ResetGameLambda
import app.theme.AppColors.dark as MessageBackground
import app.cards.ui.CardConstants.background as TableBackground
import app.sync.secondary.SelectionLambda
import app.cards.ui.CardConstants.cardHeight
import app.sync.secondary.TempoLambda
import app.cards.ui.CardConstants.cardWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import androidx.wear.compose.material.MaterialTheme
import app.cards.ui.DeckCardRow
import app.cards.ui.SelectableCardGrid
import app.cards.ui.Dimens

@Composable
fun HandleTurnEvent(viewModel: app.game.BigTwoViewModel, turnEvent: GameEvent?) {
    if (turnEvent == GameEvent.TurnStart) {
        val currentPlayer = viewModel.currentPlayer
        val nextEvent = if (currentPlayer is HumanPlayer) {
            GameEvent.HumanOnTurn
        } else {
            GameEvent.AndroidOnTurn
        }
        viewModel.goToStage(nextEvent, false)
    } else if (turnEvent == GameEvent.HumanOnTurn) {
        // The elvis binds tighter than the comparison, so a missing current player counts as still
        // holding cards and takes this branch.
        if (viewModel.currentPlayer?.hand?.size ?: Integer.MAX_VALUE > 0) {
            // When the turn comes back round to the leader, announcePlayer clears the leader and
            // the turn phase starts again.
            if (viewModel.currentPlayer == viewModel.leader) {
                announcePlayer(viewModel, viewModel.currentPlayer)
                viewModel.goToStage(GameConstants.turnStartPhase, false)
            } else {
                val currentPlayer = viewModel.currentPlayer
                if (currentPlayer != null && currentPlayer.passed) {
                    currentPlayer.announcePass()
                    viewModel.currentPlayer?.beginTurn()
                } else {
                    currentPlayer?.logTurnState()
                }
            }
        } else {
            // A player whose hand is empty is skipped. If that player was the leader, the leader
            // is still announced first so it gets cleared.
            if (viewModel.currentPlayer == viewModel.leader) {
                announcePlayer(viewModel, viewModel.currentPlayer)
            }
            viewModel.moveToNextPlayer()
            viewModel.goToStage(GameConstants.turnStartPhase, false)
        }
    } else if (turnEvent == GameEvent.AndroidOnTurn) {
        if (viewModel.currentPlayer?.hand?.size ?: Integer.MAX_VALUE > 0) {
            if (viewModel.currentPlayer == viewModel.leader) {
                announcePlayer(viewModel, viewModel.currentPlayer)
                viewModel.goToStage(GameConstants.turnStartPhase, false)
            } else {
                val currentPlayer = viewModel.currentPlayer
                if (currentPlayer != null && currentPlayer.passed) {
                    currentPlayer.announcePass()
                    viewModel.currentPlayer?.beginTurn()
                } else {
                    currentPlayer?.logTurnState()
                    // The cast throws if the current player is not an AiPlayer. The TurnStart
                    // branch raises AndroidOnTurn for every player that is not a HumanPlayer.
                    val aiPlayer = viewModel.currentPlayer as AiPlayer
                    val hand = aiPlayer.hand
                    val owner = aiPlayer.viewModel
                    val comboFinder = owner.eventHandler
                    val pile = (comboFinder.wrapped as app.game.BigTwoViewModel).readOnlyState.value.selected.toMutableList()
                    val handCards = hand.toMutableList()
                    // Combinations from the hand that can be played on the current pile
                    val candidates: List<List<Card>> = if (pile.isEmpty()) {
                        CardGameHelper.findBigTwoCombinations(ArrayList(handCards))
                    } else {
                        val combinations = CardGameHelper.findBigTwoCombinations(ArrayList(handCards))
                        val beating = ArrayList<List<Card>>()
                        // The pile is normalized once, outside the loop, and each combination is
                        // compared against it.
                        val pileKeys = ResultHelpers.sortBigTwo(pile)
                        for (combination in combinations) {
                            if (CardGameHelper.canBeatBigTwo(ResultHelpers.sortBigTwo(combination), pileKeys)) {
                                beating.add(combination)
                            }
                        }
                        beating
                    }
                    // Plays are ordered smallest first. sortedWith is stable, so plays of equal
                    // size keep the order findBigTwoCombinations produced.
                    var plays = candidates.sortedWith(compareBy { it.size })
                    if (owner.busy && owner.stats.startWithThree == true) {
                        // Only combinations sharing the reference card's rank are allowed
                        val reference = ResultHelpers.weakestCards(hand).firstOrNull() as Card?
                        // If the hand has no reference card, this filter removes every play and
                        // the AI passes.
                        plays = plays.filter { play ->
                            play.any { reference != null && it.rank == reference.rank }
                        }
                    }
                    if (plays.isEmpty()) {
                        // The pass is announced only on the first pass. After that, passed stays
                        // true.
                        if (!aiPlayer.passed) {
                            aiPlayer.announcePass()
                        }
                        aiPlayer.passed = true
                        aiPlayer.beginTurn()
                    } else {
                        aiPlayer.discardCards(ArrayList(plays.first()))
                        aiPlayer.beginTurn()
                    }
                }
            }
        } else {
            if (viewModel.currentPlayer == viewModel.leader) {
                announcePlayer(viewModel, viewModel.currentPlayer)
            }
            viewModel.moveToNextPlayer()
            viewModel.goToStage(GameConstants.turnStartPhase, false)
        }
    } else if (turnEvent == GameEvent.TurnEnd) {
        Log.i("TLLoop", "${viewModel.currentPlayer?.name} I end the turn.")
        if (viewModel.currentPlayer?.hand?.size ?: Integer.MAX_VALUE > 0) {
            viewModel.moveToNextPlayer()
            viewModel.goToStage(GameConstants.turnStartPhase, false)
        } else {
            viewModel.state.update { currentState ->
                currentState.copy(stage = null)
            }
            // Penalty points grow with the number of cards left in hand
            for (player in viewModel.players) {
                val cardCount = player.hand.size
                // The multiplier steps up with hand size. For example, 9 cards cost 9, 11 cards
                // cost 22 and 13 cards cost 39.
                val multiplier = when (cardCount) {
                    in 0..9 -> 1
                    in 10..12 -> 2
                    in 13..Int.MAX_VALUE -> 3
                    else -> 0
                }
                val penalty = cardCount * multiplier
                player.score = penalty
                // score holds only this round's penalty, while totalScore keeps the running
                // total.
                player.totalScore += penalty
            }
            Log.i("ZSViewModel", "")

            // The scoreboard is built after the penalties are applied, so it includes them. Only
            // the false variant is shown; the true variant is only logged.
            val lines = viewModel.buildScoreboard(false)

            // This branch runs only when the current player's hand is empty. If no player has an
            // empty hand, the game throws.
            val winner = viewModel.players.find { it.hand.isEmpty() }
            winner?.let {
                viewModel.winner = it
                Log.i("ZSViewModel", "Winner of the game:")
                Log.i("ZSViewModel", it.name)
            } ?: run {
                throw Exception("Inconsistency")
            }

            Log.i("ZSViewModel", "")
            for(s in lines) {
                Log.i("ZSViewModel", s)
            }

            viewModel.updateUiState(scoreboardLines = lines)

            Log.i("ZSViewModel", "")
            val lines2 = viewModel.buildScoreboard(true)
            for(s in lines2) {
                Log.i("ZSViewModel", s)
            }

            Log.i("ZSViewModel", "")
            // Indices 0 to 2 assume at least three AI players. Together with the human's hand,
            // every hand is emptied for the next game.
            for (i in 0..2) {
                viewModel.aiPlayers[i].hand.clear()
            }
            viewModel.humanPlayer.hand.clear()
            viewModel.leader = null
        }
    }
}

fun announcePlayer(viewModel: app.game.BigTwoViewModel, player: BasePlayer?) {
    viewModel.clearPassFlags()
    viewModel.setSelectedCards(ArrayList())
    player?.let {
        val customTextLines = mutableStateListOf("${it.name} ${it.context.getString(R.string.is_leading)}")
        val playersWithCardsNotEmpty = it.viewModel.players.count { other -> other.hand.size > 0 }
        // The second flag is true only while more than one player still holds cards.
        it.postMessages(customTextLines, playersWithCardsNotEmpty > 1, true, false)
    }
    // The leader is cleared even when no player is given.
    viewModel.leader = null
}

@Composable
fun ColoredCardView(
    isVisible: Boolean,
    isPlayerCard: Boolean?,
    cardColor: Color,
    textSize: TextUnit,
    isSelected: Boolean?,
    cornerRadius: Float,
    onCardClick: CardAction,
    contentPadding: CardAction
) {
    if (isVisible) {
        // Switch reuses the MauMau (small deck) label. Kerbindak has no card label and throws.
        val labelRes = when(app.game.GameViewModel.mode) {
            game.GameMode.MauMau -> R.string.label_card_small
            game.GameMode.MauMauVariant -> R.string.label_card_simplified
            game.GameMode.Uno -> R.string.label_card_full
            game.GameMode.Switch -> R.string.label_card_small
            game.GameMode.CrazyEights -> R.string.label_card_extended
            game.GameMode.Kerbindak -> {
                throw Exception("Inconsistency")
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            val labelText = stringResource(labelRes)

            SectionTitle(
                null,
                labelText,
                textSize,
                cardColor,
                isSelected,
                TurnOption.BeatSkipCard,
                isPlayerCard,
                onCardClick,
                contentPadding
            )

            Divider(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 7.dp,
                    end = cornerRadius.dp,
                    bottom = 7.dp
                ),
                color = if (isPlayerCard!!) cardColor else AppColors.inactive
            )
        }
    }
}

@Composable
fun HintList(textColor: Color) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val labels = mutableListOf<Int>()
        // Every game type shows the same hints
        when (StartViewModel.initialLevel.ordinal) {
            in 0..9 -> {
                labels.add(R.string.hint_clubs_rule)

                Divider(
                    modifier = Modifier.padding(7.dp),
                    color = textColor
                )

                for (hintResId in labels) {
                    Text(
                        text = stringResource(hintResId),
                        color = textColor,
                        fontSize = textUnit(GameConstants.space20),
                        fontStyle = FontStyle.Italic,
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardDrawer(
    cards : List<Card>,
    isLeft: Boolean,
    cardWidth: Float,
    cardHeight: Float,
    onDrawerClosed:() -> Unit,
    isLoading: Boolean,
    deckType: CardDeckType?,
    itemRequest: ItemRequest?,
    onOpenRulesClick: (Card) -> Unit
) {
    if (isLeft) {
        // The drawer starts expanded, and this state is kept across recompositions.
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Expanded)

        // This value is read at composition, so gestures are enabled only while the drawer is
        // open.
        val marker = drawerState.isOpen

        // This callback runs during composition, so it fires on every recomposition while the
        // drawer is closed.
        if (drawerState.isClosed) {
            onDrawerClosed()
        }

        BottomDrawer(
            drawerContent = {
                CardDrawerContent(cards, cardWidth, cardHeight, isLoading, deckType, itemRequest, onOpenRulesClick)
            },
            drawerState = drawerState,
            gesturesEnabled = marker,
            content = {}
        )
    }
}

/*
 * Main game screen: the opponents' hands, the table, the player's own hand,
 * the side panel, the message lists and the dialogs.
 */
@Composable
fun TienLenScreen(viewModel: PresidentViewModel, navigation: NavActionLambda, modifier: Modifier) {
    val stateHolder = viewModel.stateReader.collectAsState()
    val uiState by stateHolder
    val scope = rememberCoroutineScope()
    val cardWidth = currentCardWidth()
    val cardHeight = currentCardHeight()
    viewModel.humanWinsFlow.collectAsState(0)
    viewModel.botWinsFlow.collectAsState(null)
    val counter by viewModel.humanScoreFlow.collectAsState(0)
    val ranks by viewModel.botScoresFlow.collectAsState(null)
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

// Main game screen: opponents and table cards on the board, the player's hand below,
// plus the menu, toast, message overlays, result dialog and card drawer on top.
@Composable
fun GameScreen(
    viewModel: ZhengShangyouViewModel,
    navigator: NavActionLambda,
    modifier: Modifier
) {
    val stateHolder = viewModel.uiStateFlow.collectAsState()
    val s by stateHolder
    val scope = rememberCoroutineScope()
    val cardW = cardWidth()
    val cardH = cardHeight()
    // These flows start at 0 or null and hold those values until their first emission.
    val handColList by viewModel.humanWinsFlow.collectAsState(0)
    val discardList by viewModel.botWinsFlow.collectAsState(null)
    val playerCount by viewModel.humanScoreFlow.collectAsState(0)
    val playerCardCounts by viewModel.botScoresFlow.collectAsState(null)
    val isSpectatorMode = remember { mutableStateOf(false) }
    val setSpectatorMode: (Boolean) -> Unit = { isSpectatorMode.value = it }
    val onSpectatorOff: () -> Unit = { isSpectatorMode.value = false }
    val onPlayAgain: () -> Unit = { ResetGameLambda(viewModel, 5).invoke() }

    val pc = playerCount
    // Counts stay null until playerCardCounts emits, and also when the list is shorter than the
    // index.
    val h0 = playerCardCounts?.get(0)
    val h1 = playerCardCounts?.get(1)
    val h2 = playerCardCounts?.get(2)
    HandleTurnEvent(viewModel, s.pendingEvent)
    Box(modifier = Modifier.fillMaxSize()) {
        val session = viewModel.gameState
        BackgroundMusic(session.soundEnabled, null)
        Column(
            modifier = Modifier.background(TableBackground).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BackButton(BarPadding, BarHeight, { navigator.invoke() }, TableBackground, null)
            val configuration = LocalConfiguration.current
            // screenHeightDp covers the whole screen. For example, an 800 dp screen with a 48 dp
            // bar and 8 dp padding leaves 800 - (16 + 96) = 688 dp for the board.
            val screenHeight = configuration.screenHeightDp.dp
            // The board fills the screen height left after the top bar and its padding on both sides
            Box(
                modifier = modifier
                    .height(screenHeight - (2 * BarPadding + BarHeight * 2))
                    .background(TableBackground),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // The menu closes before the tap is forwarded, so a tap on the table
                            // always dismisses it.
                            detectTapGestures(onTap = {
                                onSpectatorOff()
                                DiscardLambda(viewModel, stateHolder, 0).invoke()
                            })
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // opponentHands and players must each hold at least three entries, since
                    // indexes 0 to 2 are read without a bounds check.
                    val dkH = s.aiHands[0] as List<Card>
                    val dkT = s.aiHands[1] as List<Card>
                    val dkD = s.aiHands[2] as List<Card>
                    val names = viewModel.aiPlayers
                    val n0 = names[0].name
                    val n1 = names[1].name
                    val n2 = names[2].name
                    val lastApS = s.pendingEvent
                    OpponentHands(
                        dkH, dkT, dkD, n0, n1, n2, h0, h1, h2,
                        { ResetGameLambda(viewModel, 2).invoke() },
                        { ResetGameLambda(viewModel, 3).invoke() },
                        { ResetGameLambda(viewModel, 4).invoke() },
                        {}, {}, {},
                        {
                            onSpectatorOff()
                            DiscardLambda(viewModel, stateHolder, 2).invoke()
                        },
                        // Beginner hint only in the first round
                        session.difficulty == RequestEntry.Beginner && session.level == 1,
                        false,
                        lastApS != null && names[0] == viewModel.currentGamer,
                        lastApS != null && names[1] == viewModel.currentGamer,
                        lastApS != null && names[2] == viewModel.currentGamer,
                        cardW, cardH, session.level, session.cardDeckType, session.itemRequest
                    )
                }
                // This column overlaps the opponents column in the same box and is drawn above it.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The weighted spacer takes up the free height, which pushes the table cards
                    // to the bottom of the board.
                    Spacer(modifier = Modifier.weight(1f))
                    TableCards(
                        null, s.selectableCards as List<Card>, cardW, cardH, false, session.cardDeckType, session.itemRequest,
                        {},
                        { _ ->
                            isSpectatorMode.value = false
                            TempoLambda(viewModel, 1).invoke(s.pendingEvent)
                        }
                    )
                }
                // It is only the player's turn while a turn is pending and the local player is the
                // current player.
                val isMyTurn = s.pendingEvent != null && viewModel.humanPlayer == viewModel.currentGamer
                GameContent(
                    s.humanHand,
                    CardClickLambda(viewModel, stateHolder, isSpectatorMode, 0),
                    { _ ->
                        onSpectatorOff()
                        DiscardLambda(viewModel, stateHolder, 1).invoke()
                    },
                    session.cardDeckType, session.itemRequest, cardW, cardH,
                    { ResetGameLambda(viewModel, 5).invoke() },
                    s.pendingEvent == null,
                    pc,
                    isMyTurn,
                    DiscardLambda(viewModel, stateHolder, 2),
                    SelectionLambda(viewModel, { setSpectatorMode(!isSpectatorMode.value) }, stateHolder, 0),
                    s.passDirection,
                    session.soundEnabled, currentComposer, 0, 0
                )
                // The menu and spectator mode share one flag, so any tap that turns spectator mode
                // off also hides the menu.
                val menuVisible = isSpectatorMode.value
                GameMenu(
                    {
                        ResetGameLambda(viewModel, 5).invoke()
                        setSpectatorMode(false)
                    },
                    Modifier.scale(1f, 1f).align(Alignment.Center).fillMaxSize(),
                    { navigator.invoke() },
                    { setSpectatorMode(false) },
                    menuVisible
                )
                // The toast is shown only for a non-blank message.
                MessageBanner(s.winnerName, !s.winnerName.isNullOrBlank())
                // Clearing chat runs in the screen's coroutine scope, so it is cancelled if the
                // screen leaves composition.
                MessageList(
                    s.trickCards as List<String>,
                    s.trickCards.isNotEmpty(),
                    onAllDismissed = { LaunchLambda(scope, viewModel, 0).invoke() }
                )
                // This overlay is composed after the chat overlay, so it draws on top of it and
                // takes taps first when both are shown.
                MessageList(
                    s.pendingCards as List<String>,
                    s.pendingCards.isNotEmpty(),
                    onAllDismissed = { ResetGameLambda(viewModel, 1).invoke() }
                )
                // The result dialog is visible only while results are non-empty.
                ResultDialog(
                    s.roundResults as List<String>, session.darkThemeEnabled, s.winnerName,
                    { ResetGameLambda(viewModel, 0).invoke() },
                    session.messagesOn, onPlayAgain, s.roundResults.isNotEmpty()
                )
                val deck = viewModel.hintCards as List<Card>
                // Any one of the three pane flags (own hand, a bot's hand, the table cards) opens
                // the drawer.
                val isAdmin = s.humanActive || s.aiActive || s.hintsActive
                val isHandToDiscard = false
                CardDrawer(
                    deck, isAdmin, cardW, cardH, { ResetGameLambda(viewModel, 7).invoke() }, isHandToDiscard,
                    session.cardDeckType, session.itemRequest,
                    { card ->
                        isSpectatorMode.value = false
                        CardClickLambda(viewModel, stateHolder, isSpectatorMode, 0).invoke(card)
                    }
                )
            }
            AndroidViewContent(
                Modifier.fillMaxSize().background(Color.Transparent).align(Alignment.CenterHorizontally),
                currentComposer, 0
            )
        }
    }
}

// Packs two ints into one long: hi in the upper 32 bits, lo in the lower 32 bits.
fun packInts(hi: Int, lo: Int): Long = (lo.toLong() and 0xffffffffL) or (hi.toLong() shl 32)

// Full-screen overlay showing the messages; it swallows clicks meant for the screen behind it.
@Composable
fun MessageList(
    messages: List<String>,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onAllDismissed: () -> Unit
) {
    // Nothing is composed while hidden, so the overlay blocks no taps when there are no messages.
    if (!visible) {
        return
    }
    // This full-screen clickable has no indication and an empty handler, so taps land here instead
    // of reaching the board behind the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {}
            )
    ) {
        // The caller's modifier styles only this background box, not the outer overlay or the
        // message column.
        Box(
            modifier = modifier
                .systemBarsPadding()
                .background(MessageBackground.copy(alpha = 0.75f), RoundedCornerShape(4.dp))
                .padding(4.dp)
        )
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            // A single tap on the message column dismisses every message at once.
            Column(modifier = Modifier.clickable(onClick = onAllDismissed)) {
                for (message in messages) {
                    Text(text = message)
                }
            }
        }
    }
}

// Counter picker with a divider below it; the divider uses the active color while active.
@Composable
@JvmName("CounterRow")
fun CounterRow(
    isActive: Boolean?,
    activeColor: Color,
    textSize: TextUnit,
    count: Int?,
    dividerEndPadding: Dp,
    accentColor: Color,
    onCountChange: (Int) -> Unit
) {
    val label = stringResource(2131820688) + ": " + count
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(2131820688)
        // The picker accepts values from 1 to 3.
        PagedCardSheet(
            title, count, 1, 3, packInts(if (textSize.isEm) 2 else 1, textSize.value.toRawBits()), activeColor.value.toLong(), accentColor.value.toLong(), isActive,
            Modifier.semantics(mergeDescendants = false) { contentDescription = label },
            onCountChange, currentComposer, 0
        )
        // A null isActive counts as inactive and gets the gray divider.
        Divider(
            Modifier.padding(start = 0.dp, top = 7.dp, end = dividerEndPadding, bottom = 7.dp),
            if (isActive == true) activeColor else DividerGray,
            0.dp,
            0.dp
        )
    }
}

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
