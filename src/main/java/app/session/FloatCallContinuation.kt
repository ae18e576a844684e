package app.session

/** Suspending call that hands a float value to the controller's scheduler. */
object FloatCallContinuation {
    /**
     * Suspends for exactly as long as the scheduler's awaitFloat call does.
     */
    suspend fun invoke(controller: Controller<*>, f: Float) {
        controller.scheduler.awaitFloat(f)
    }
}
