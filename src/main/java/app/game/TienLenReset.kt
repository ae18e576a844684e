package app.game

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the leader, resets the round and shows the human player's hand.
 */
internal class TienLenReset(private val viewModel: TienLenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared so the next TienLenDealer call picks a new opener.
        viewModel.lastGamer = null
        viewModel.clearRound()

        viewModel.resetRound()

        TienLenViewModel.updateState(
            viewModel,
            humanHand = viewModel.humanPlayer.cards,
        )
    }
}
