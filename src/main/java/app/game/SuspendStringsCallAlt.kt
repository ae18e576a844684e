package app.game

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards [elements] to the view model's engine from a coroutine.
 */
internal class SuspendStringsCallAlt(private val viewModel: GameViewModel2, private val elements: Array<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.gameEngine.saveStrings(elements)
}
