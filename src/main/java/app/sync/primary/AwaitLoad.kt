package app.sync.primary

import app.game.SyncStore

/**
 * Suspends the caller until startGame() has finished; nothing else runs here.
 */
suspend fun SyncStore.awaitLoad() {
    startGame()
}
