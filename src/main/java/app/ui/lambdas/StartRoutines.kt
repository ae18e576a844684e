/*
 * Both classes implement the suspend function type that coroutine builders such as launch take, so
 * an instance can be passed straight in as a job body; each keeps its view model in a private
 * constructor property.
 */
package app.ui.lambdas

import app.game.PresidentViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The two jobs StartLauncher starts on a PresidentViewModel. Each completes at once without touching
 * the view model.
 */

class StartRoutine(private val viewModel: PresidentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class StartRoutineAlt(private val viewModel: PresidentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
