/*
 * A suspend function object that holds one GameViewModel; invoking it with any coroutine scope
 * starts a round on that view model.
 */
package app.game.ui

import app.game.GameViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched in a composition's scope for the Uno view model (ReceiverAction kind 9). It holds only
 * the view model and runs the one suspend step of GameViewModel that takes nothing else: the start
 * of a round.
 */
internal class ViewSync(private val viewModel: GameViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call runs in the caller's coroutine, so invoke returns only after startRound
        // finishes or throws.
        viewModel.startRound()
    }
}
