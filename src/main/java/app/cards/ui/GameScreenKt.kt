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

@Composable
fun HandleTurnEvent(viewModel: app.game.GameViewModel2, turnEvent: GameEvent?) {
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
                    val pile = (comboFinder.wrapped as app.game.GameViewModel2).readOnlyState.value.selected.toMutableList()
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

            viewModel.updateUiState(extra1 = lines)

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

fun announcePlayer(viewModel: app.game.GameViewModel2, player: BasePlayer?) {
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
