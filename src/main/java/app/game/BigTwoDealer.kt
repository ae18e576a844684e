/*
 * Rebuilds the seat list as the human followed by the first level AI players, then deals, sorts
 * every hand and picks an opener when none is remembered. All state lives on the shared view
 * model: its players, hands, stage and leader fields. The stage moves to GameDelay before dealing
 * and to the turn start phase after sorting.
 */
package app.game

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.common.AppUtils
import app.common.ResultHelpers
import app.ui.main.GameConstants
import cards.Card
import events.ClimbingTurnPhase
import game.players.BasePlayer
import game.players.BigTwoCard

/**
 * Deals cards to all players and determines who opens the game.
 *
 * If the game state's flag is set, the player holding the lowest card opens;
 * otherwise a random player does.
 */
internal class BigTwoDealer(private val viewModel: BigTwoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val players = viewModel.players
        players.clear()
        players.add(viewModel.humanPlayer)
        for (id in 0 until viewModel.stats.level) {
            players.add(viewModel.aiPlayers[id])
        }

        // Carries over the previous opener; on a fresh game this stays null until the block below
        // picks one.
        viewModel.currentPlayer = viewModel.lastPlayer
        viewModel.goToStage(ClimbingTurnPhase.GameDelay, false)

        // Deal cards one at a time, round-robin
        val totalCards = AppUtils.buildBigTwoDeck().size
        // Integer division drops the remainder: with a 52-card deck and level 2, each of three
        // players gets 17 cards and one card is never drawn.
        val cardsPerPlayer = totalCards / (viewModel.stats.level + 1)

        for (i in 0 until cardsPerPlayer) {
            viewModel.humanPlayer.drawCard()
            for (ai in 0 until viewModel.stats.level) {
                viewModel.aiPlayers[ai].drawCard()
                // Each AI hand is republished after every draw, while the human hand is published
                // only once, after sorting.
                viewModel.setCardsFor(viewModel.aiPlayers[ai], viewModel.aiPlayers[ai].hand.toMutableStateList())
            }
        }

        Log.i("ZSViewModel", "")
        Log.i("ZSViewModel", "The cards were dealt to the players.")
        Log.i("ZSViewModel", "")

        // Sort all hands
        viewModel.setCardsFor(viewModel.humanPlayer, ResultHelpers.sortBigTwo(viewModel.humanPlayer.hand).toMutableStateList())
        for (ai in 0 until viewModel.stats.level) {
            viewModel.setCardsFor(viewModel.aiPlayers[ai], SnapshotStateList<Card>().apply { addAll(ResultHelpers.sortBigTwo(viewModel.aiPlayers[ai].hand)) })
        }

        viewModel.goToStage(GameConstants.turnStartPhase, false)

        // Determine opener if not already set
        if (viewModel.lastPlayer == null) {
            if (viewModel.stats.startWithThree == true) {
                // With special opening rules, player with lowest card starts
                var lowestHolder: BasePlayer? = null
                var lowest: Card? = null
                for (player in viewModel.players) {
                    // Uses the first card of the sorted hand as that player's lowest; first()
                    // throws on an empty hand.
                    val card = ResultHelpers.sortBigTwo(player.hand).first()
                    if (lowest != null) {
                        // Only a strictly lower rank replaces the holder, so a tie keeps the
                        // earlier seat, with the human checked first.
                        if ((card as BigTwoCard).compareRank(lowest as BigTwoCard) >= 0) {
                            continue
                        }
                    }
                    lowestHolder = player
                    lowest = card
                }
                viewModel.currentPlayer = lowestHolder ?: viewModel.players.random()
            } else {
                viewModel.currentPlayer = viewModel.players.random()
            }
            viewModel.lastPlayer = viewModel.currentPlayer
            viewModel.leaderSet = true
            Log.i("ZSViewModel", "${viewModel.lastPlayer?.name} will open the whole game.")
        }
    }
}
