package app.sync.secondary

import app.game.GameSession

/**
 * Resets the session with an empty list, then runs the suspending update.
 */
suspend fun GameSession.resetAndSuspendLegacy() {
    // update() starts only after reset() returns, in the same coroutine.
    reset(modifiersAll = arrayListOf())
    update()
}
