/*
 * Stores index under counter kind through gameEngine.saveStat, kind first.
 */
package app.game

import deck.StoredCounter

suspend fun turnIndexCoroutine(host: BigTwoViewModel, index: Int, kind: StoredCounter) {
    host.gameEngine.saveStat(kind, index)
}
