package app.sync.primary

import app.game.SyncStore
import deck.AndroidsCounter

suspend fun SyncStore.setAndroidsCount(cache: Int) {
    // The value is written before startGame(), so the new game comes after the write.
    rules.saveStat(AndroidsCounter.AndroidsCount, cache)
    startGame()
}
