/*
 * Packages a flag value and a turn option as a suspend lambda that passes them to the owner's
 * repository setFlag when invoked.
 */
package app.game

import kotlinx.coroutines.CoroutineScope
import deck.TurnOption

class ConfirmTurnContinuation(
    private val owner: PresidentViewModel,
    private val state: Boolean,
    private val confirmation: TurnOption
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards state and confirmation unchanged to the engine's setFlag.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.setFlag(
            flag = state,
            option = confirmation,
        )
    }
}
