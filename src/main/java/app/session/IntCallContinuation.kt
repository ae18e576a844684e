package app.session

/** Suspending call that hands an int value to the controller's scheduler. */
object IntCallContinuation {
    /**
     * Suspends for exactly as long as the scheduler's awaitInt call does.
     */
    suspend fun invoke(controller: Controller<*>, i: Int) {
        controller.scheduler.awaitInt(i)
    }
}
