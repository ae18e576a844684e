package app.game.actions

import app.game.GameViewModel2
import kotlinx.coroutines.CoroutineScope

/*
 * The two jobs LaunchGameAction starts on a GameViewModel2. Each completes at once without
 * touching the view model.
 */

class LaunchGameBlock(private val viewModel: GameViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class LaunchGameFallbackBlock(private val viewModel: GameViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
