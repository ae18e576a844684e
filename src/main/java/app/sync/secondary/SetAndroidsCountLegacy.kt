package app.sync.secondary

import app.game.GameSession
import deck.AndroidsCounter

suspend fun GameSession.setAndroidsCountLegacy(count: Int) {
    // The value is written before load(), so the reload comes after the write.
    setValue(count, AndroidsCounter.AndroidsCount)
    load()
}
