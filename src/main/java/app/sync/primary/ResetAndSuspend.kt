package app.sync.primary

import app.game.SyncStore

/*
Resets the store with an empty list, then runs the suspending update.
*/
suspend fun SyncStore.resetAndSuspend() {
    // update() starts only after reset() returns, in the same coroutine.
    reset(modifiersAll = arrayListOf())
    update()
}
