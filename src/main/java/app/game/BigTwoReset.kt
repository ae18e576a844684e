package app.game

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the last player and all hands, resets the players' counters and the round,
 * then shows the human player's hand.
 */
internal class BigTwoReset(private val viewModel: BigTwoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared so the next BigTwoDealer call picks a new opener.
        viewModel.lastPlayer = null
        viewModel.clearPassFlags()

        viewModel.humanPlayer.hand.clear()
        for (ai in 0 until 3) {
            viewModel.aiPlayers[ai].hand.clear()
        }
        // Round scores restart at zero for the new game.
        for (p in viewModel.players) {
            p.score = 0
        }

        viewModel.resetRound()

        viewModel.updateUiState(
            humanHand = viewModel.humanPlayer.hand,
        )
    }
}
