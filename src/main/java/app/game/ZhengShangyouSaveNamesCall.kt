/*
 * Launched by startGame and ZhengShangyouAiNamesLambda. Its invoke ignores the scope and hands
 * names to host.game.savePlayerNames in the background.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

// Saves the AI players' names

class ZhengShangyouSaveNamesCall(private val host: ZhengShangyouViewModel, private val names: Array<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the same array to the engine, with no copy made here.
        host.game.savePlayerNames(names)
    }
}
