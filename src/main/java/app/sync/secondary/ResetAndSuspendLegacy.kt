package app.sync.secondary

import app.game.GameSession

/**
 * Resets the session with an empty list, then runs the suspending update.
 */
suspend fun GameSession.resetAndSuspendLegacy() {
    // resolveTurnWinner() starts only after the list is cleared, in the same coroutine.
    updateState(roundResults = arrayListOf<String>())
    resolveTurnWinner()
}
