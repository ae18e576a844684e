package app.sync.secondary

import app.game.GameSession
import deck.ItemRequest

/**
 * Suspends until requests.sendItem returns; failures reach the caller unchanged.
 */
suspend fun GameSession.submitItemLegacy(i: ItemRequest) {
    requests.sendItem(i)
}
