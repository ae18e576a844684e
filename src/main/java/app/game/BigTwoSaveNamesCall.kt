/*
 * Packages the name save as a suspend function of CoroutineScope so it can be handed straight to
 * launch; invoke does not read scope.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the AI names [elements] to the view model's engine from a coroutine.
 */
internal class BigTwoSaveNamesCall(private val viewModel: BigTwoViewModel, private val elements: Array<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.gameEngine.savePlayerNames(elements)
}
