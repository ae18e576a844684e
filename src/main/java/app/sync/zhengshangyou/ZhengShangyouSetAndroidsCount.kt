/*
 * Saves a bot count through game.saveStat under StoredCounter.AndroidsCount, then awaits
 * startGame(); the Int is passed through unchanged.
 */
package app.sync.zhengshangyou

import app.game.ZhengShangyouViewModel
import deck.StoredCounter

suspend fun ZhengShangyouViewModel.setAndroidsCount(count: Int) {
    // The value is written before startGame(), so the new game comes after the write.
    game.saveStat(StoredCounter.AndroidsCount, count)
    startGame()
}
