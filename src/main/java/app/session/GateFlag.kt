package app.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GateFlag : W.k_2 {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var pending: Continuation<Unit>? = null

    /**
     * Returns at once when enabled. Otherwise replaces the pending waiter with this call and
     * suspends; once resumed, the waiter that was pending before is resumed as well.
     */
    suspend fun awaitEnabled() {
        if (this.enabled) {
            return
        }
        // Read before suspending, because the lambda below overwrites pending.
        val previous = this.pending
        suspendCoroutine<Unit> { this.pending = it }
        // The waiter displaced by this call resumes only after this call resumes.
        previous?.resume(Unit)
    }
}
