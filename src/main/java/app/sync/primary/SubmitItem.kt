package app.sync.primary

import app.game.SyncStore
import deck.ItemRequest

/**
 * Suspends until requests.sendItem returns; failures reach the caller unchanged.
 */
suspend fun SyncStore.submitItem(i: ItemRequest) {
    requests.sendItem(i)
}
