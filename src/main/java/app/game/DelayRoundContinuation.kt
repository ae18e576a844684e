package app.game

import kotlinx.coroutines.CoroutineScope

class DelayRoundContinuation(
    private val owner: PresidentViewModel,
    private val delay: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards delay unchanged as the tempo for the engine's setGameTempo.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.setGameTempo(
            tempo = delay,
        )
    }

}
