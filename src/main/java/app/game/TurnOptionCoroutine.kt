/*
 * Captures an option and its enabled state, and applies both through host.game.setFlag only when
 * invoked.
 */
package app.game

import deck.TurnOption
import kotlinx.coroutines.CoroutineScope

class TurnOptionCoroutine(private val host: ZhengShangyouViewModel, private val enabled: Boolean, private val option: TurnOption) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.game.setFlag(enabled, option)
    }
}
