/*
 * Suspends the calling coroutine for delayMs milliseconds, then invokes callback once on that same
 * coroutine.
 */
package app.game

/**
 * Waits for the given delay, then runs the callback.
 */
internal suspend fun runAfterDelay(delayMs: Long, callback: () -> Unit)
{
    // If the coroutine is cancelled during the wait, the callback never runs.
    kotlinx.coroutines.delay(delayMs)
    callback()
}
