/*
 * Wraps a tempo change as a suspend function of CoroutineScope so it can be passed directly to
 * launch; invoke does not read scope.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

/**
 * Only forwards delayMs; the engine handles the delay itself.
 */
class BigTwoTempoCoroutine(private val host: BigTwoViewModel, private val delayMs: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.gameEngine.setGameTempo(delayMs)
    }
}
