/*
 * Empties roundResults through the view model's member updateState, passing only that argument. It
 * then awaits resolveTurnWinner().
 */
package app.sync.zhengshangyou

import app.game.ZhengShangyouViewModel

/**
 * Resets the view model with an empty list, then runs the suspending update.
 */
suspend fun ZhengShangyouViewModel.resetAndSuspend() {
    // resolveTurnWinner() starts only after the list is cleared, in the same coroutine.
    updateState(roundResults = arrayListOf<String>())
    resolveTurnWinner()
}
