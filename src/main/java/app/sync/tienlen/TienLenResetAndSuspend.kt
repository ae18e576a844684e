/*
 * Empties the view model's validMoves through the static updateState helper. It passes only that
 * argument, and then awaits finishGame().
 */
package app.sync.tienlen

import app.game.TienLenViewModel

/*
Resets the view model with an empty list, then runs the suspending update.
*/
suspend fun TienLenViewModel.resetAndSuspend() {
    // finishGame() starts only after the list is cleared, in the same coroutine.
    TienLenViewModel.updateState(this, validMoves = arrayListOf())
    finishGame()
}
