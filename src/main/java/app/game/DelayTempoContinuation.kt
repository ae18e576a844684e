package app.game

class DelayTempoContinuation(
    private val owner: GameViewModel,
    private val value: Long,
) {
    /**
     * Forwards the captured value unchanged to the repository's setGameTempo.
     */
    suspend fun run() {
        owner.repo.setGameTempo(
            tempo = value,
        )
    }
}
