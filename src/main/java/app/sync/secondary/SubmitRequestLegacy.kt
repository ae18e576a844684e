package app.sync.secondary

import app.game.GameSession
import deck.RequestEntry

/**
 * Suspends until the difficulty is stored; failures reach the caller unchanged.
 */
suspend fun GameSession.submitRequestLegacy(i: RequestEntry) {
    game.saveDifficulty(i)
}
