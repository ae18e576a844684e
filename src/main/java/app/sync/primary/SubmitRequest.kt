package app.sync.primary

import app.game.SyncStore
import deck.RequestEntry

/**
 * Suspends until the difficulty is stored; failures reach the caller unchanged.
 */
suspend fun SyncStore.submitRequest(i: RequestEntry) {
    rules.saveDifficulty(i)
}
