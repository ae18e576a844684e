package app.sync.primary

import app.game.TienLenViewModel
import deck.AndroidsCounter

suspend fun TienLenViewModel.setAndroidsCount(count: Int) {
    // The value is written before startGame(), so the new game comes after the write.
    rules.saveStat(AndroidsCounter.AndroidsCount, count)
    startGame()
}
