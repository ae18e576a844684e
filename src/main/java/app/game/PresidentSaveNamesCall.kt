/*
 * A suspend function of CoroutineScope, so PresidentViewModel and PresidentAiNamesLambda can hand
 * it straight to launch; invoke does not read scope.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

class PresidentSaveNamesCall(
    private val owner: PresidentViewModel,
    private val names: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the captured AI names to the engine's savePlayerNames in one call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.savePlayerNames(names)
    }

}
