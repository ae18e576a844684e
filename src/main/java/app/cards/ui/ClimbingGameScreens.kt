/*
 * Turn handling and table screens for the climbing games, placed in the GameScreenKt facade class
 * that Java sees, together with other files of that JvmName. HandleTurnEvent is called from
 * composition with the current turn phase and acts on the view model: it routes TurnStart to the
 * human or AI phase, skips empty hands, announces a returning leader, lets an AI play its smallest
 * allowed combination, and at TurnEnd scores the round once a hand is empty. PresidentScreen and
 * ZhengShangyouScreen collect their state, call that handler, then stack board, hand, menu,
 * overlays, result dialog and drawer in one Box.
 */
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
import deck.CardFaceStyle
import deck.TurnOption
import events.ClimbingTurnPhase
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
import deck.Difficulty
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
import app.sync.zhengshangyou.CardClickLambda
import app.sync.zhengshangyou.DiscardLambda
import app.cards.ui.CardConstants.barHeight as BarHeight
import app.sync.zhengshangyou.LaunchLambda
import app.cards.ui.CardConstants.barPadding as BarPadding
import app.theme.AppColors.inactive as DividerGray
import app.sync.zhengshangyou.ResetGameLambda
import app.theme.AppColors.dark as MessageBackground
import app.cards.ui.CardConstants.background as TableBackground
import app.sync.zhengshangyou.SelectionLambda
import app.cards.ui.CardConstants.cardHeight
import app.sync.zhengshangyou.TempoLambda
import app.cards.ui.CardConstants.cardWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import androidx.wear.compose.material.MaterialTheme
import app.cards.ui.DeckCardRow
import app.cards.ui.SelectableCardGrid
import app.cards.ui.Dimens

/**
 * Because it runs as part of composition, each recomposition that still sees the same phase
 * repeats that branch's side effects. A null phase, or any phase other than TurnStart,
 * HumanOnTurn, AndroidOnTurn and TurnEnd, changes nothing. Every goToStage call here passes false
 * as its second argument.
 */
@Composable
fun HandleTurnEvent(viewModel: app.game.BigTwoViewModel, turnEvent: ClimbingTurnPhase?) {
    // TurnStart plays no card; it only picks the next phase from the player's type: HumanOnTurn
    // for a HumanPlayer and AndroidOnTurn for every other value, a null current player included.
    if (turnEvent == ClimbingTurnPhase.TurnStart) {
        val currentPlayer = viewModel.currentPlayer
        val nextEvent = if (currentPlayer is HumanPlayer) {
            ClimbingTurnPhase.HumanOnTurn
        } else {
            ClimbingTurnPhase.AndroidOnTurn
        }
        viewModel.goToStage(nextEvent, false)
    } else if (turnEvent == ClimbingTurnPhase.HumanOnTurn) {
        // The elvis binds tighter than the comparison, so a missing current player counts as still
        // holding cards and takes this branch.
        if (viewModel.currentPlayer?.hand?.size ?: Integer.MAX_VALUE > 0) {
            // When the turn comes back round to the leader, announcePlayer clears the leader and
            // the turn phase starts again.
            if (viewModel.currentPlayer == viewModel.leader) {
                // Besides clearing the leader, announcePlayer clears every pass flag and empties
                // the selected pile, so the leader opens a fresh trick with nothing to beat and
                // then goes through the turn start again.
                announcePlayer(viewModel, viewModel.currentPlayer)
                viewModel.goToStage(GameConstants.turnStartPhase, false)
            } else {
                val currentPlayer = viewModel.currentPlayer
                // A player who already passed in this trick does not act again: the pass is
                // announced once more and beginTurn is called on the current player, read afresh
                // from the view model.
                if (currentPlayer != null && currentPlayer.passed) {
                    currentPlayer.announcePass()
                    viewModel.currentPlayer?.beginTurn()
                } else {
                    // A human who has not passed is left as is: only the turn state is logged and
                    // no phase is set here, so the next step comes from outside this handler.
                    currentPlayer?.logTurnState()
                }
            }
        } else {
            // A player whose hand is empty is skipped. If that player was the leader, the leader
            // is still announced first so it gets cleared.
            if (viewModel.currentPlayer == viewModel.leader) {
                announcePlayer(viewModel, viewModel.currentPlayer)
            }
            // moveToNextPlayer runs before goToStage, so the following turn start picks its phase
            // for the next player rather than the empty-handed one; a run of empty hands is
            // skipped one phase round at a time.
            viewModel.moveToNextPlayer()
            viewModel.goToStage(GameConstants.turnStartPhase, false)
        }
    } else if (turnEvent == ClimbingTurnPhase.AndroidOnTurn) {
        // Same hand, leader and pass checks as the human branch, in the same order; only an AI
        // that is not the leader and has not passed goes on to search for a play.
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
                    val gameHelper = owner.eventHandler
                    // The pile comes from the BigTwoViewModel that the AI's own event handler
                    // wraps, not from the viewModel parameter, and the cast throws for any other
                    // wrapped type. Pile and hand are copied into new lists, and the hand once
                    // more into an ArrayList for findBigTwoCombinations, so the search below works
                    // on copies.
                    val pile = (gameHelper.wrapped as app.game.BigTwoViewModel).readOnlyState.value.selected.toMutableList()
                    val handCards = hand.toMutableList()
                    // Combinations from the hand that can be played on the current pile
                    val candidates: List<List<Card>> = if (pile.isEmpty()) {
                        // On an empty pile nothing needs beating, so every combination
                        // findBigTwoCombinations returns for the hand is a candidate.
                        CardGameHelper.findBigTwoCombinations(ArrayList(handCards))
                    } else {
                        val combinations = CardGameHelper.findBigTwoCombinations(ArrayList(handCards))
                        val beating = ArrayList<List<Card>>()
                        // The pile is normalized once, outside the loop, and each combination is
                        // compared against it.
                        val pileKeys = ResultHelpers.sortBigTwo(pile)
                        for (combination in combinations) {
                            // Each combination goes through sortBigTwo before the comparison, so
                            // both sides reach canBeatBigTwo in the same sorted form; combinations
                            // it rejects are dropped.
                            if (CardGameHelper.canBeatBigTwo(ResultHelpers.sortBigTwo(combination), pileKeys)) {
                                beating.add(combination)
                            }
                        }
                        // beating becomes the candidate list and is empty when no combination
                        // beats the pile.
                        beating
                    }
                    // Plays are ordered smallest first. sortedWith is stable, so plays of equal
                    // size keep the order findBigTwoCombinations produced.
                    var plays = candidates.sortedWith(compareBy { it.size })
                    // The rank filter applies only while owner.busy is true and
                    // stats.startWithThree is exactly true; a null startWithThree leaves the plays
                    // unfiltered. For example, if weakestCards yields a card of rank 3 first, a
                    // pair of 3s stays and a pair of 7s is dropped.
                    if (owner.busy && owner.stats.startWithThree == true) {
                        // Only combinations sharing the reference card's rank are allowed
                        val reference = ResultHelpers.weakestCards(hand).firstOrNull() as Card?
                        // If the hand has no reference card, this filter removes every play and
                        // the AI passes.
                        plays = plays.filter { play ->
                            play.any { reference != null && it.rank == reference.rank }
                        }
                    }
                    // With no allowed play the AI passes. passed stays set, so its later turns in
                    // this trick go through the passed branch above until announcePlayer calls
                    // clearPassFlags.
                    if (plays.isEmpty()) {
                        // The pass is announced only on the first pass. After that, passed stays
                        // true.
                        if (!aiPlayer.passed) {
                            aiPlayer.announcePass()
                        }
                        aiPlayer.passed = true
                        aiPlayer.beginTurn()
                    } else {
                        // The first entry is the smallest play after sorting. For example,
                        // candidate sizes 2, 1, 5, 1 sort to 1, 1, 2, 5, so the earlier of the two
                        // singles is discarded, handed over as a fresh ArrayList.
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
    } else if (turnEvent == ClimbingTurnPhase.TurnEnd) {
        // TurnEnd looks only at the current player: cards left, or no current player at all, moves
        // the turn on; an empty hand ends the round.
        Log.i("TLLoop", "${viewModel.currentPlayer?.name} I end the turn.")
        if (viewModel.currentPlayer?.hand?.size ?: Integer.MAX_VALUE > 0) {
            viewModel.moveToNextPlayer()
            viewModel.goToStage(GameConstants.turnStartPhase, false)
        } else {
            // The stage is set to null before scoring, and a null phase matches none of this
            // handler's branches.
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
                // For example, 12 cards cost 12 × 2 = 24, and the empty-handed winner scores 0 × 1
                // = 0.
                val penalty = cardCount * multiplier
                player.score = penalty
                // score holds only this round's penalty, while totalScore keeps the running
                // total.
                player.totalScore += penalty
            }
            Log.i("ZSViewModel", "")

            // The scoreboard is built after the penalties are applied, so it includes them. Only
            // the false variant is shown; the true variant is only logged.
            val roundScoreboard = viewModel.buildScoreboard(false)

            // This branch runs only when the current player's hand is empty. If no player has an
            // empty hand, the game throws.
            val winner = viewModel.players.find { it.hand.isEmpty() }
            winner?.let {
                // players is searched in order, so the winner is the first player with an empty
                // hand; its name is logged under the heading.
                viewModel.winner = it
                Log.i("ZSViewModel", "Winner of the game:")
                Log.i("ZSViewModel", it.name)
            } ?: run {
                // Throwing here leaves the function before any scoreboard is posted or any hand is
                // cleared.
                throw Exception("Inconsistency")
            }

            Log.i("ZSViewModel", "")
            // Each scoreboard line is logged on its own, and empty log lines separate the blocks.
            for(s in roundScoreboard) {
                Log.i("ZSViewModel", s)
            }

            viewModel.updateUiState(scoreboardLines = roundScoreboard)

            Log.i("ZSViewModel", "")
            // The running totals are built after totalScore was raised above, so they include this
            // round.
            val totalScoreboard = viewModel.buildScoreboard(true)
            for(s in totalScoreboard) {
                Log.i("ZSViewModel", s)
            }

            Log.i("ZSViewModel", "")
            // Indices 0 to 2 assume at least three AI players. Together with the human's hand,
            // every hand is emptied for the next game.
            for (i in 0..2) {
                viewModel.aiPlayers[i].hand.clear()
            }
            viewModel.humanPlayer.hand.clear()
            // With leader null, the leader checks above match no non-null current player until a
            // leader is set again.
            viewModel.leader = null
        }
    }
}

/**
 * Resets the trick: pass flags are cleared and the selected pile replaced with an empty list
 * before any leader message is posted, so even a null player leaves a clean trick behind.
 */
fun announcePlayer(viewModel: app.game.BigTwoViewModel, player: BasePlayer?) {
    viewModel.clearPassFlags()
    viewModel.setSelectedCards(ArrayList())
    player?.let {
        // The message is one line: the name, one space and the localized is_leading string; for
        // example, a player named "Bot 2" gives "Bot 2 " followed by that text.
        val messages = mutableStateListOf("${it.name} ${it.context.getString(R.string.is_leading)}")
        // Counted over it.viewModel.players, the player's own view model, for players holding at
        // least one card.
        val playersWithCards = it.viewModel.players.count { other -> other.hand.size > 0 }
        // The second flag is true only while more than one player still holds cards.
        it.postMessages(messages, playersWithCards > 1, true, false)
    }
    // The leader is cleared even when no player is given.
    viewModel.leader = null
}

/**
 * A settings row for the BeatSkipCard turn option: a section title labelled by the current game
 * mode, then a divider. Nothing is composed while isVisible is false; when visible, editable must
 * be non-null because the divider colour reads it with !!.
 */
@Composable
fun ColoredCardView(
    isVisible: Boolean,
    editable: Boolean?,
    color: Color,
    textSize: TextUnit,
    checked: Boolean?,
    dividerEndPadding: Float,
    playClick: CardAction,
    vibrate: CardAction
) {
    // The mode is read from GameViewModel.mode, not from a parameter, so the label follows
    // whatever mode is set there when this recomposes.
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

            // checked, editable and both click actions are passed on to SectionTitle unchanged,
            // together with the colour and text size.
            SectionTitle(
                null,
                labelText,
                textSize,
                color,
                checked,
                TurnOption.BeatSkipCard,
                editable,
                playClick,
                vibrate
            )

            // The divider stops dividerEndPadding dp short of the end and has 7 dp above and
            // below; for example, 16f leaves a 16 dp gap at the end. It takes the row colour when
            // editable and the inactive colour otherwise.
            Divider(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 7.dp,
                    end = dividerEndPadding.dp,
                    bottom = 7.dp
                ),
                color = if (editable!!) color else AppColors.inactive
            )
        }
    }
}

/**
 * Shows a divider, then each collected hint as centred italic text in the given colour, then a 10
 * dp gap.
 */
@Composable
fun HintList(textColor: Color) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // labels is rebuilt on each composition and gets one hint, so one line is shown. Only
        // gameType ordinals 0 to 9 reach it; a higher ordinal falls to the else branch and throws
        // NoWhenBranchMatchedException.
        val labels = mutableListOf<Int>()
        // Every game type shows the same hints
        when (StartViewModel.gameType.ordinal) {
            in 0..9 -> {
                labels.add(R.string.hint_clubs_rule)

                // The divider uses the text colour and 7 dp padding on every side.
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

/**
 * Shows the cards in a Material bottom drawer that opens expanded. visible decides whether the
 * drawer exists at all: when it is false nothing is composed and the remembered state is dropped,
 * so the next time it becomes visible the drawer starts expanded again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardDrawer(
    cards : List<Card>,
    visible: Boolean,
    cardWidth: Float,
    cardHeight: Float,
    onDrawerClosed:() -> Unit,
    cardsClickable: Boolean,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?,
    onCardClick: (Card) -> Unit
) {
    if (visible) {
        // The drawer starts expanded, and this state is kept across recompositions.
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Expanded)

        // This value is read at composition, so gestures are enabled only while the drawer is
        // open.
        val gesturesEnabled = drawerState.isOpen

        // This callback runs during composition, so it fires on every recomposition while the
        // drawer is closed.
        if (drawerState.isClosed) {
            onDrawerClosed()
        }

        // The body slot is empty, so the drawer is only a sheet of cards over whatever the caller
        // draws behind it.
        BottomDrawer(
            drawerContent = {
                CardDrawerContent(cards, cardWidth, cardHeight, cardsClickable, deckType, faceStyle, onCardClick)
            },
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            content = {}
        )
    }
}

/*
 * The President table: the opponents' hands, the table, the player's own hand,
 * the menu, the message lists and the dialogs.
 */
@Composable
fun PresidentScreen(viewModel: PresidentViewModel, navigation: NavActionLambda, modifier: Modifier) {
    // The State object is kept next to the delegated uiState because the click action objects
    // below receive the holder itself, while uiState gives this composition's value.
    val stateHolder = viewModel.stateReader.collectAsState()
    val uiState by stateHolder
    val scope = rememberCoroutineScope()
    // Card sizes come from CardConstants through the aliases currentCardWidth and
    // currentCardHeight and are shared by every card view on this screen.
    val cardWidth = currentCardWidth()
    val cardHeight = currentCardHeight()
    viewModel.humanWinsFlow.collectAsState(0)
    viewModel.botWinsFlow.collectAsState(null)
    val humanScore by viewModel.humanScoreFlow.collectAsState(0)
    val botScores by viewModel.botScoresFlow.collectAsState(null)
    // The menu flag is a MutableState, so the same object can go to CardClickHandler while
    // setShowMenu and hideMenu write it through the delegate.
    val showMenuState = remember { mutableStateOf(false) }
    var showMenu by showMenuState
    val setShowMenu: (Boolean) -> Unit = { showMenu = it }
    val hideMenu = { showMenu = false }
    // GameStartAction with 5 is also built for the menu's new-game entry and the hand's restart
    // slot, so all three run the same action.
    val onPlayAgain: () -> Unit = { GameStartAction(viewModel, 5).invoke() }
    // botScores is null until its flow emits, which leaves all three scores null; once it is non-null
    // it must hold at least three entries or get throws.
    val firstBotScore = botScores?.get(0)
    val secondBotScore = botScores?.get(1)
    val thirdBotScore = botScores?.get(2)
    // The turn handler runs on each composition with the current stage, before the board is
    // composed.
    HandleTurnEvent(viewModel, uiState.stage)
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val settings = viewModel.gameState
        BackgroundMusic(settings.soundEnabled, null)
        // SpaceEvenly spreads any free height equally before, between and after the back button,
        // the table box and the bottom panel.
        Column(
            modifier = Modifier
                .background(BackgroundColor)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back button is sized by the same header padding and height that the table height
            // below subtracts.
            BackButton(HeaderPadding, HeaderHeight, { navigation.invoke() }, BackgroundColor, null)
            val configuration = LocalConfiguration.current
            // screenHeightDp is a whole number of dp; .dp makes it a Dp so the header sizes can be
            // subtracted from it.
            val screenHeight = configuration.screenHeightDp.dp
            // For example, a 760 dp screen with a 56 dp header and 4 dp padding gives the table
            // 760 − (8 + 112) = 640 dp.
            Box(
                // The table takes the screen height left after the header above and below it
                modifier = modifier
                    .height(screenHeight - (2 * HeaderPadding + HeaderHeight * 2))
                    .background(BackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // This full-size column is drawn under the table cards and the overlays; its tap
                // handler closes the menu and then runs DiscardAction with 0.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // The key is Unit, so this handler is never restarted, but uiState is
                            // a delegated local that is read again on each tap, so the current
                            // hand is passed rather than the one from the first composition.
                            detectTapGestures {
                                hideMenu()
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
                    // Arguments are positional: the three opponents' hands, names and scores in
                    // index order, then GameStartAction with 2, 3 and 4, three empty actions, a
                    // discard that first closes the menu, a flag true only at Beginner difficulty
                    // on level 1, a false flag, one current-turn flag per opponent, and the card
                    // sizes and deck settings.
                    OpponentHands(
                        uiState.androidHands[0],
                        uiState.androidHands[1],
                        uiState.androidHands[2],
                        players[0].name,
                        players[1].name,
                        players[2].name,
                        firstBotScore,
                        secondBotScore,
                        thirdBotScore,
                        { GameStartAction(viewModel, 2).invoke() },
                        { GameStartAction(viewModel, 3).invoke() },
                        { GameStartAction(viewModel, 4).invoke() },
                        {},
                        {},
                        {},
                        {
                            // The opponent area's tap also closes the menu first, then runs
                            // DiscardAction with 2, the action the hand receives ready-built.
                            hideMenu()
                            DiscardAction(viewModel, stateHolder, 2).invoke()
                        },
                        settings.difficulty == Difficulty.Beginner && settings.level == 1,
                        false,
                        uiState.stage != null && players[0] == viewModel.currentGamer,
                        uiState.stage != null && players[1] == viewModel.currentGamer,
                        uiState.stage != null && players[2] == viewModel.currentGamer,
                        cardWidth,
                        cardHeight,
                        settings.level,
                        settings.cardDeckType,
                        settings.faceStyle,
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
                    // TableCards gets null first, then the table cards, the card size and deck
                    // settings; its second callback closes the menu and runs TempoAction with 1 on
                    // the stage current at tap time, since uiState reads the holder each time.
                    TableCards(
                        null,
                        uiState.tableCards,
                        cardWidth,
                        cardHeight,
                        false,
                        settings.cardDeckType,
                        settings.faceStyle,
                        {},
                        { _ ->
                            showMenu = false
                            TempoAction(viewModel, 1).invoke(uiState.stage)
                        },
                    )
                }
                // The hand's placeholder shows only while there is no turn phase; the later flag
                // marks the local player only while a phase is set.
                GameContent(
                    uiState.humanHand,
                    CardClickHandler(viewModel, stateHolder, showMenuState, 0),
                    { _ ->
                        hideMenu()
                        // The tapped card is ignored; the menu closes and DiscardAction with 1
                        // runs. DiscardAction with 2 is passed as a ready object two slots later.
                        DiscardAction(viewModel, stateHolder, 1).invoke()
                    },
                    settings.cardDeckType,
                    settings.faceStyle,
                    cardWidth,
                    cardHeight,
                    { GameStartAction(viewModel, 5).invoke() },
                    uiState.stage == null,
                    humanScore,
                    uiState.stage != null && viewModel.humanPlayer == viewModel.currentGamer,
                    DiscardAction(viewModel, stateHolder, 2),
                    HandCardSync(viewModel, { setShowMenu(!showMenu) }, stateHolder, 0),
                    uiState.direction,
                    settings.soundEnabled,
                    currentComposer, 0, 0
                )
                // Later children of a Box draw on top, so the menu, toasts, message lists, reward
                // dialog and drawer must stay after the table and hand to cover them.
                GameMenu(
                    {
                        // The menu is hidden before the new game is dealt, so it closes even if
                        // dealing takes a while.
                        setShowMenu(false)
                        GameStartAction(viewModel, 5).invoke()
                    },
                    Modifier
                        .scale(1f, 1f)
                        .align(Alignment.Center)
                        .fillMaxSize(),
                    { navigation.invoke() },
                    { setShowMenu(false) },
                    showMenu,
                )
                // The toast shows only when the message has visible text; null, empty or blank
                // hides it.
                MessageBanner(uiState.winnerName, !uiState.winnerName.isNullOrBlank())
                // The round-history overlay runs StartLauncher in this screen's coroutine scope
                // when its messages are tapped, and the played-hand overlay after it runs
                // GameStartAction with 1; when both show, the later one draws on top.
                MessageList(
                    uiState.roundHistory,
                    uiState.roundHistory.isNotEmpty(),
                    Modifier,
                    { StartLauncher(scope, viewModel, 0).invoke() },
                )
                // Every entry must be a String, since the cast is unchecked and each message is
                // used as text.
                MessageList(
                    uiState.playedHand as List<String>,
                    uiState.playedHand.isNotEmpty(),
                    Modifier,
                    { GameStartAction(viewModel, 1).invoke() },
                )
                // Takes discardHistory with its non-empty check as the last argument,
                // GameStartAction with 0 as its first action and onPlayAgain as its second.
                ResultDialog(
                    uiState.discardHistory,
                    settings.darkThemeEnabled,
                    uiState.winnerName,
                    { GameStartAction(viewModel, 0).invoke() },
                    settings.messagesOn,
                    onPlayAgain,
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
                    settings.faceStyle,
                    { card ->
                        showMenu = false
                        // The menu flag is cleared directly, then a fresh CardClickHandler over
                        // the same state objects gets the tapped card.
                        CardClickHandler(viewModel, stateHolder, showMenuState, 0).invoke(card)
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

// The Zheng Shangyou table: opponents and table cards on the board, the player's hand below,
// plus the menu, toast, message overlays, result dialog and card drawer on top.
@Composable
fun ZhengShangyouScreen(
    viewModel: ZhengShangyouViewModel,
    navigator: NavActionLambda,
    modifier: Modifier
) {
    // Laid out like PresidentScreen, but fed by ZhengShangyouViewModel's uiStateFlow and wired to
    // ResetGameLambda, DiscardLambda, CardClickLambda, TempoLambda, LaunchLambda and
    // SelectionLambda in place of the GameStartAction family.
    val uiStateHolder = viewModel.uiStateFlow.collectAsState()
    val uiState by uiStateHolder
    val scope = rememberCoroutineScope()
    // cardWidth() and cardHeight() are the same CardConstants values PresidentScreen reads under
    // other aliases.
    val cardW = cardWidth()
    val cardH = cardHeight()
    // These flows start at 0 or null and hold those values until their first emission.
    val humanWins by viewModel.humanWinsFlow.collectAsState(0)
    val botWins by viewModel.botWinsFlow.collectAsState(null)
    val humanScore by viewModel.humanScoreFlow.collectAsState(0)
    val botScores by viewModel.botScoresFlow.collectAsState(null)
    // showMenu stays a MutableState rather than a delegate, so the lambdas use .value;
    // CardClickLambda gets the object itself and SelectionLambda a toggle over it.
    val showMenu = remember { mutableStateOf(false) }
    val setShowMenu: (Boolean) -> Unit = { showMenu.value = it }
    val hideMenu: () -> Unit = { showMenu.value = false }
    val onPlayAgain: () -> Unit = { ResetGameLambda(viewModel, 5).invoke() }

    // Counts stay null until botScores emits, and also when the list is shorter than the
    // index.
    val firstBotScore = botScores?.get(0)
    val secondBotScore = botScores?.get(1)
    val thirdBotScore = botScores?.get(2)
    // Turn handling runs on each composition with pendingEvent as the phase, before the board is
    // composed.
    HandleTurnEvent(viewModel, uiState.pendingEvent)
    Box(modifier = Modifier.fillMaxSize()) {
        val settings = viewModel.gameState
        BackgroundMusic(settings.soundEnabled, null)
        // SpaceBetween puts the back button flush at the top, with free height going only between
        // the children.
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
                                hideMenu()
                                DiscardLambda(viewModel, uiStateHolder, 0).invoke()
                            })
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // opponentHands and players must each hold at least three entries, since
                    // indexes 0 to 2 are read without a bounds check.
                    val firstBotHand = uiState.aiHands[0] as List<Card>
                    // The unchecked casts require every aiHands entry to be a list of Card.
                    val secondBotHand = uiState.aiHands[1] as List<Card>
                    val thirdBotHand = uiState.aiHands[2] as List<Card>
                    // Names and current-turn flags both come from aiPlayers, so bot i's hand,
                    // name, score and flag must line up by index.
                    val bots = viewModel.aiPlayers
                    val firstBotName = bots[0].name
                    val secondBotName = bots[1].name
                    val thirdBotName = bots[2].name
                    val stage = uiState.pendingEvent
                    OpponentHands(
                        firstBotHand, secondBotHand, thirdBotHand, firstBotName, secondBotName, thirdBotName, firstBotScore, secondBotScore, thirdBotScore,
                        { ResetGameLambda(viewModel, 2).invoke() },
                        { ResetGameLambda(viewModel, 3).invoke() },
                        { ResetGameLambda(viewModel, 4).invoke() },
                        {}, {}, {},
                        {
                            // Opponent area taps close the menu, then run DiscardLambda with 2,
                            // the same action the hand receives ready-built.
                            hideMenu()
                            DiscardLambda(viewModel, uiStateHolder, 2).invoke()
                        },
                        // Beginner hint only in the first round
                        settings.difficulty == Difficulty.Beginner && settings.level == 1,
                        false,
                        stage != null && bots[0] == viewModel.currentGamer,
                        stage != null && bots[1] == viewModel.currentGamer,
                        stage != null && bots[2] == viewModel.currentGamer,
                        cardW, cardH, settings.level, settings.cardDeckType, settings.faceStyle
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
                    // selectableCards fill the table row; the second callback closes the menu and
                    // runs TempoLambda with 1 on the pendingEvent current when the tap happens,
                    // because uiState reads the holder each time.
                    TableCards(
                        null, uiState.selectableCards as List<Card>, cardW, cardH, false, settings.cardDeckType, settings.faceStyle,
                        {},
                        { _ ->
                            showMenu.value = false
                            TempoLambda(viewModel, 1).invoke(uiState.pendingEvent)
                        }
                    )
                }
                // It is only the player's turn while a turn is pending and the local player is the
                // current player.
                val isMyTurn = uiState.pendingEvent != null && viewModel.humanPlayer == viewModel.currentGamer
                // The hand gets CardClickLambda for a card tap, a discard with 1 that first hides
                // the menu, a restart through ResetGameLambda with 5, and SelectionLambda carrying
                // a menu toggle.
                GameContent(
                    uiState.humanHand,
                    CardClickLambda(viewModel, uiStateHolder, showMenu, 0),
                    { _ ->
                        hideMenu()
                        DiscardLambda(viewModel, uiStateHolder, 1).invoke()
                    },
                    settings.cardDeckType, settings.faceStyle, cardW, cardH,
                    { ResetGameLambda(viewModel, 5).invoke() },
                    uiState.pendingEvent == null,
                    humanScore,
                    isMyTurn,
                    DiscardLambda(viewModel, uiStateHolder, 2),
                    SelectionLambda(viewModel, { setShowMenu(!showMenu.value) }, uiStateHolder, 0),
                    uiState.passDirection,
                    settings.soundEnabled, currentComposer, 0, 0
                )
                // The hand's menu button toggles this flag and the other taps on the board clear it;
                // the menu shows while it is set.
                val menuVisible = showMenu.value
                // Unlike in PresidentScreen, the new game starts before the menu is hidden.
                GameMenu(
                    {
                        ResetGameLambda(viewModel, 5).invoke()
                        setShowMenu(false)
                    },
                    Modifier.scale(1f, 1f).align(Alignment.Center).fillMaxSize(),
                    { navigator.invoke() },
                    { setShowMenu(false) },
                    menuVisible
                )
                // The toast is shown only for a non-blank message.
                MessageBanner(uiState.winnerName, !uiState.winnerName.isNullOrBlank())
                // Clearing chat runs in the screen's coroutine scope, so it is cancelled if the
                // screen leaves composition.
                MessageList(
                    uiState.trickCards as List<String>,
                    uiState.trickCards.isNotEmpty(),
                    onAllDismissed = { LaunchLambda(scope, viewModel, 0).invoke() }
                )
                // This overlay is composed after the chat overlay, so it draws on top of it and
                // takes taps first when both are shown.
                MessageList(
                    uiState.pendingCards as List<String>,
                    uiState.pendingCards.isNotEmpty(),
                    onAllDismissed = { ResetGameLambda(viewModel, 1).invoke() }
                )
                // The result dialog is visible only while results are non-empty.
                ResultDialog(
                    uiState.roundResults as List<String>, settings.darkThemeEnabled, uiState.winnerName,
                    { ResetGameLambda(viewModel, 0).invoke() },
                    settings.messagesOn, onPlayAgain, uiState.roundResults.isNotEmpty()
                )
                // hintCards is read on each composition, and the unchecked cast requires Card
                // elements.
                val hintCards = viewModel.hintCards as List<Card>
                // Any one of the three pane flags (own hand, a bot's hand, the table cards) opens
                // the drawer.
                val drawerOpen = uiState.humanActive || uiState.aiActive || uiState.hintsActive
                val cardsClickable = false
                // CardDrawer calls its close action from composition whenever its drawer is
                // closed, so ResetGameLambda with 7 runs on each such composition.
                CardDrawer(
                    hintCards, drawerOpen, cardW, cardH, { ResetGameLambda(viewModel, 7).invoke() }, cardsClickable,
                    settings.cardDeckType, settings.faceStyle,
                    { card ->
                        showMenu.value = false
                        CardClickLambda(viewModel, uiStateHolder, showMenu, 0).invoke(card)
                    }
                )
            }
            // AndroidViewContent fills the height the board leaves in the outer column.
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
                // Messages show one Text each, in list order; with an empty list only the backdrop
                // would appear, though the callers here pass isNotEmpty as visible.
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
    // The accessibility label is the resource string, a colon, a space and the count; a null count
    // shows as the text null.
    val label = stringResource(2131820688) + ": " + count
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text size travels as one long from packInts: 2 in the high half for em units, 1
        // otherwise, and the float bits of the value in the low half. For example, 20.sp gives
        // 0x0000000141A00000. Colours are passed as their packed values converted to Long.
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

/**
 * A full-screen fog overlay with a message of at most two lines and the given cards below it: a
 * grid when showCard is true, otherwise one row. Tapped cards go to onCardClick.
 */
@Composable
fun MessageSection(
    text: String,
    modifier: Modifier,
    cards: ArrayList<Card>?,
    isVisible: Boolean,
    isMobile: Boolean,
    showCard: Boolean,
    deckType: CardDeckType,
    faceStyle: CardFaceStyle,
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
            // The inner column only adds 20 dp above and below; the outer one centres it
            // vertically on the screen.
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
                // The card face style (faceStyle) only reaches the selectable grid. The deck row ignores it.
                if (showCard) {
                    // cards is smart-cast to non-null by the check above, so it is passed on as a
                    // plain list.
                    SelectableCardGrid(
                        cards = cards,
                        fogColor = fogColor,
                        isMobile = isMobile,
                        deckType = deckType,
                        faceStyle = faceStyle,
                        onClick = { onCardClick(it) }
                    )
                } else {
                    DeckCardRow(
                        cards = cards,
                        deckType = deckType,
                        fogColor = fogColor,
                        onCardClick = { onCardClick(it) }
                    )
                }
            }
        }
    }
}
