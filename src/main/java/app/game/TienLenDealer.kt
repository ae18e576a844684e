/*
 * Fills the gamers list with the human and the first level AI players, deals them cards round by
 * round, sorts each hand and chooses who leads if no leader is stored yet. Everything is read from
 * and written to the shared view model. The stage is GameDelay while dealing and becomes the turn
 * start phase once hands are sorted.
 */
package app.game

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.common.ResultHelpers
import app.ui.main.GameConstants
import cards.Card
import events.ClimbingTurnPhase
import kotlinx.coroutines.CoroutineScope
import tienlen.TienLenCard
import tienlen.TienLenPlayer

/**
 * Deals cards to all players and determines who opens the game.
 *
 * If the game state's flag is set, the player holding the lowest card opens;
 * otherwise a random player does.
 */
internal class TienLenDealer(private val viewModel: TienLenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val players = viewModel.gamers
        players.clear()
        players.add(viewModel.humanPlayer)
        // Seat count is level + 1, so level must not exceed the number of entries in aiPlayers.
        for (id in 0 until viewModel.gameSettings.level) {
            players.add(viewModel.aiPlayers[id])
        }

        // Reuses the stored leader, which is null before the first game's opener is chosen below.
        viewModel.currentGamer = viewModel.lastGamer
        viewModel.setStage(ClimbingTurnPhase.GameDelay, false)

        // Deal cards one at a time, round-robin
        val totalCards = TienLenCard.createDeck().size
        // The remainder of the division stays in the deck: with 52 cards and level 3, 52 / 4 gives
        // 13 each.
        val cardsPerPlayer = totalCards / (viewModel.gameSettings.level + 1)

        for (i in 0 until cardsPerPlayer) {
            viewModel.humanPlayer.drawCard()
            for (ai in 0 until viewModel.gameSettings.level) {
                viewModel.aiPlayers[ai].drawCard()
                // The AI hand is pushed to the view model after each card so it updates during the
                // deal; sorting follows afterwards.
                viewModel.setPlayerCards(viewModel.aiPlayers[ai], viewModel.aiPlayers[ai].cards.toMutableStateList())
            }
        }

        Log.i("TLViewModel", "")
        Log.i("TLViewModel", "The cards were dealt to the players.")
        Log.i("TLViewModel", "")

        // Sort all hands
        viewModel.setPlayerCards(viewModel.humanPlayer, ResultHelpers.sortTienLen(viewModel.humanPlayer.cards).toMutableStateList())
        for (ai in 0 until viewModel.gameSettings.level) {
            viewModel.setPlayerCards(viewModel.aiPlayers[ai], SnapshotStateList<Card>().apply { addAll(ResultHelpers.sortTienLen(viewModel.aiPlayers[ai].cards)) })
        }

        viewModel.setStage(GameConstants.turnStartPhase, false)

        // Determine opener if not already set
        if (viewModel.lastGamer == null) {
            if (viewModel.gameSettings.startWithThree == true) {
                // The player holding the lowest card opens
                var lowestHolder: TienLenPlayer? = null
                var lowest: Card? = null
                for (player in viewModel.gamers) {
                    // Takes the first card of the sorted hand as the player's lowest; first()
                    // throws if the hand is empty.
                    val card = ResultHelpers.sortTienLen(player.cards).first()
                    if (lowest != null) {
                        // Skips any card that is not strictly lower, so on equal ranks the earlier
                        // gamer keeps the lead.
                        if ((card as TienLenCard).compareRank(lowest as TienLenCard) >= 0) {
                            continue
                        }
                    }
                    lowestHolder = player
                    lowest = card
                }
                viewModel.lastGamer = lowestHolder ?: viewModel.gamers.random()
            } else {
                viewModel.lastGamer = viewModel.gamers.random()
            }
            // The leader is stored first and then copied into currentGamer, so the next deal skips
            // this block and starts from it.
            viewModel.currentGamer = viewModel.lastGamer
            viewModel.flagSet = true
            Log.i("TLViewModel", "${viewModel.lastGamer?.name} will open the whole game.")
        }
    }
}
