/*
 * Gives TienLenViewModel a suspending load step that delegates wholly to startGame().
 */
package app.sync.tienlen

import app.game.TienLenViewModel

/**
 * Suspends the caller until startGame() has finished; nothing else runs here.
 */
suspend fun TienLenViewModel.awaitLoad() {
    startGame()
}
