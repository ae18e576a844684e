package app.sync.primary

import app.game.TienLenViewModel
import deck.RequestEntry

/**
 * Suspends until the difficulty is stored; failures reach the caller unchanged.
 */
suspend fun TienLenViewModel.submitRequest(difficulty: RequestEntry) {
    rules.saveDifficulty(difficulty)
}
