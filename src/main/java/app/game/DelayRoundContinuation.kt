package app.game

class DelayRoundContinuation(
    private val owner: TableViewModel,
    private val delay: Long,
) {
    /**
     * Forwards delay unchanged as the value for the engine's setTempo.
     */
    suspend fun execute() {
        owner.engine.setTempo(
            value = delay,
        )
    }

}
