package app.game

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards [elements] to the view model's rules from a coroutine.
 */
internal class SuspendStringsCall(private val viewModel: SyncStore, private val elements: Array<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.rules.saveStrings(elements)
}
