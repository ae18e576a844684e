/*
 * Suspends for the given milliseconds, then runs the supplied action.
 */
package app.game

import kotlinx.coroutines.delay

class WaitAndCloseContinuation(
    private val wait: Long,
    private val action: () -> Unit
) {
    suspend fun run() {
        delay(wait)
        action()
    }
}
