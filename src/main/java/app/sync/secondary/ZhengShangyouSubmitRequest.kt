package app.sync.secondary

import app.game.ZhengShangyouViewModel
import deck.RequestEntry

/**
 * Suspends until the difficulty is stored; failures reach the caller unchanged.
 */
suspend fun ZhengShangyouViewModel.submitRequest(difficulty: RequestEntry) {
    game.saveDifficulty(difficulty)
}
