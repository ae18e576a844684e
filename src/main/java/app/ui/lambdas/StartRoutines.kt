package app.ui.lambdas

import app.game.PageViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The two jobs StartLauncher starts on a PageViewModel. Each completes at once without touching
 * the view model.
 */

class StartRoutine(private val viewModel: PageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class StartRoutineAlt(private val viewModel: PageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
