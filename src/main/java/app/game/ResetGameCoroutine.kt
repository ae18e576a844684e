package app.game

import kotlinx.coroutines.CoroutineScope

// Suspend helpers for resetting game state

class ResetGameCoroutine(private val host: ZhengShangyouViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The leader is cleared first so that the next deal picks a new opener.
        host.pendingGamer = null
        host.clearRound()
        val flags = ZhengShangyouViewModel.DEFAULT_SEAT
        host.resetGame()
        // Push the human player's hand to the UI state
        host.updateState(humanHand = host.humanPlayer.hand)
    }
}
