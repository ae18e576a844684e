/*
 * Forwards the chosen Difficulty to game.saveDifficulty and adds no logic of its own.
 */
package app.sync.zhengshangyou

import app.game.ZhengShangyouViewModel
import deck.Difficulty

/**
 * Suspends until the difficulty is stored; failures reach the caller unchanged.
 */
suspend fun ZhengShangyouViewModel.submitRequest(difficulty: Difficulty) {
    game.saveDifficulty(difficulty)
}
