package app.sync.secondary

import app.game.GameSession
import deck.RequestEntry

/**
 * Suspends until requests.sendRequest returns; failures reach the caller unchanged.
 */
suspend fun GameSession.submitRequestLegacy(i: RequestEntry) {
    requests.sendRequest(i)
}
