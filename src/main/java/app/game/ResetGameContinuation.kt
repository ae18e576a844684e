package app.game

import kotlinx.coroutines.CoroutineScope

class ResetGameContinuation(
    private val owner: PresidentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing pendingGamer first makes the next deal pick a new opener.
        owner.pendingGamer = null
        owner.resetPlayers()
        owner.clearRound()
        PresidentViewModel.updateUiState(
            owner,
            humanHand = owner.humanPlayer.cards,
        )
    }
}
