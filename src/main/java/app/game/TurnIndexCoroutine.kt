package app.game

import deck.AndroidsCounter

/**
 * Forwards to the engine; index and kind pass through unchanged.
 */
suspend fun turnIndexCoroutine(host: GameViewModel2, index: Int, kind: AndroidsCounter) {
    host.gameEngine.saveStat(kind, index)
}
