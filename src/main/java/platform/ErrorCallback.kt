/*
 * A fun interface, so callers can pass a plain Kotlin lambda.
 */
package platform

/** Receives the message ShowErrorAction shows when the window is too small. */
fun interface ErrorCallback {
    fun showError(message: String)
}
