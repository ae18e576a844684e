package app.sync.primary

import app.game.SyncStore
import deck.RequestEntry

/**
 * Suspends until requests.sendRequest returns; failures reach the caller unchanged.
 */
suspend fun SyncStore.submitRequest(i: RequestEntry) {
    requests.sendRequest(i)
}
