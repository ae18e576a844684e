package app.sync.secondary

import app.game.ZhengShangyouViewModel
import deck.AndroidsCounter

suspend fun ZhengShangyouViewModel.setAndroidsCount(count: Int) {
    // The value is written before startGame(), so the new game comes after the write.
    game.saveStat(AndroidsCounter.AndroidsCount, count)
    startGame()
}
