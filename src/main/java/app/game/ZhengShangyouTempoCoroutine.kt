/*
 * Coroutine body that stores a new game tempo: invoke ignores its scope and passes delay to
 * viewModel.game.setGameTempo.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

internal class ZhengShangyouTempoCoroutine(private val viewModel: ZhengShangyouViewModel, private val delay: Long) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is forwarded unchanged; this function does no waiting itself.
        viewModel.game.setGameTempo(delay)
    }
}
