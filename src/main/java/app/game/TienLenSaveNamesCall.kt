/*
 * Coroutine body that, when launched, passes the names array to viewModel.rules.savePlayerNames.
 * The scope argument is not used.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the AI names [elements] to the view model's rules from a coroutine.
 */
internal class TienLenSaveNamesCall(private val viewModel: TienLenViewModel, private val elements: Array<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.rules.savePlayerNames(elements)
}
