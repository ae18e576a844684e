package app.game

import kotlinx.coroutines.CoroutineScope

internal class TempoDelayCoroutine2(private val game: GameSession, private val delay: Long) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is forwarded unchanged; this function does no waiting itself.
        game.game.setGameTempo(delay)
    }
}
