package app.game

class DelayTempoContinuation(
    private val owner: GameViewModel,
    private val value: Long,
) {
    /**
     * Forwards the captured value unchanged to the engine's setTempo.
     */
    suspend fun run() {
        owner.engine.setTempo(
            value = value,
        )
    }
}
