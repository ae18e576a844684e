package app.sync.secondary

import app.game.GameSession
import deck.AndroidsCounter

suspend fun GameSession.setAndroidsCountLegacy(count: Int) {
    // The value is written before startGame(), so the new game comes after the write.
    game.saveStat(AndroidsCounter.AndroidsCount, count)
    startGame()
}
