package app.game

import deck.AndroidsCounter

/**
 * Forwards to the engine; index and kind pass through unchanged.
 */
suspend fun turnIndexCoroutine(host: BigTwoViewModel, index: Int, kind: AndroidsCounter) {
    host.gameEngine.saveStat(kind, index)
}
