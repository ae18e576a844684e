package app.sync.secondary

import app.game.GameSession

/**
 * Suspends the caller until startGame() has finished; nothing else runs here.
 */
suspend fun GameSession.awaitLoadLegacy(){
    startGame()
}
