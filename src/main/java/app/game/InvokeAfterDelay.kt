/*
 * Runs callback in the calling coroutine once the wait ends, so the caller stays suspended for the
 * full delay and callback runs in the caller's context.
 */
package app.game

/**
 * Delays execution of [callback] by [delayMs] milliseconds using a coroutine.
 *
 * @param delayMs The number of milliseconds to wait before executing the callback.
 * @param callback The lambda to execute after the delay.
 */
internal suspend fun invokeAfterDelay(delayMs: Long, callback: () -> Unit) {
    // If the coroutine is cancelled during the wait, callback never runs.
    kotlinx.coroutines.delay(delayMs)
    callback()
}
