/*
 * Two classes that implement the suspend function type (CoroutineScope) -> Unit. Each is built
 * from a BigTwoViewModel, and an instance can be passed or called wherever such a coroutine block
 * is expected.
 */
package app.game.actions

import app.game.BigTwoViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The two jobs LaunchGameAction starts on a BigTwoViewModel. Each completes at once without
 * touching the view model.
 */

class LaunchGameBlock(private val viewModel: BigTwoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class LaunchGameFallbackBlock(private val viewModel: BigTwoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
