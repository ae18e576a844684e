package app.sync.primary

import app.game.SyncStore

/*
Resets the store with an empty list, then runs the suspending update.
*/
suspend fun SyncStore.resetAndSuspend() {
    // finishGame() starts only after the list is cleared, in the same coroutine.
    SyncStore.updateState(this, validMoves = arrayListOf())
    finishGame()
}
