package app.sync.primary

import app.game.SyncStore
import deck.AndroidsCounter

suspend fun SyncStore.setAndroidsCount(cache: Int) {
    // The value is written before load(), so the reload comes after the write.
    setValue(cache, key = AndroidsCounter.AndroidsCount)
    load()
}
