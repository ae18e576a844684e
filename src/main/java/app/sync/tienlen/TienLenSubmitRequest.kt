/*
 * Forwards the chosen Difficulty to rules.saveDifficulty and adds no logic of its own.
 */
package app.sync.tienlen

import app.game.TienLenViewModel
import deck.Difficulty

/**
 * Suspends until the difficulty is stored; failures reach the caller unchanged.
 */
suspend fun TienLenViewModel.submitRequest(difficulty: Difficulty) {
    rules.saveDifficulty(difficulty)
}
