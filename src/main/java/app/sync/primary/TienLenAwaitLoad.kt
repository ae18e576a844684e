package app.sync.primary

import app.game.TienLenViewModel

/**
 * Suspends the caller until startGame() has finished; nothing else runs here.
 */
suspend fun TienLenViewModel.awaitLoad() {
    startGame()
}
