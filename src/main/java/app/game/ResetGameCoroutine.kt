package app.game

// Suspend helpers for resetting game state

suspend fun resetGameCoroutine(host: GameSession) {
    // The leader is cleared first so that the next deal picks a new opener.
    host.leader = null
    host.prepareReset()
    val flags = GameSession.defaultFlags
    host.clearState()
    // Push the human player's hand to the UI state
    host.updateUi(hand = host.humanPlayer.hand)
}
