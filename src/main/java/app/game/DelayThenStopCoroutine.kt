/*
 * Waits delayMs milliseconds, then calls onStop; cancellation during the wait skips it.
 */
package app.game

import kotlinx.coroutines.delay

suspend fun delayThenStopCoroutine(delayMs: Long, onStop: () -> Unit) {
    delay(delayMs)
    onStop()
}
