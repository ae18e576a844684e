/*
 * Saves a bot count through rules.saveStat under StoredCounter.AndroidsCount, then awaits
 * startGame(); the Int is passed through unchanged.
 */
package app.sync.tienlen

import app.game.TienLenViewModel
import deck.StoredCounter

suspend fun TienLenViewModel.setAndroidsCount(count: Int) {
    // The value is written before startGame(), so the new game comes after the write.
    rules.saveStat(StoredCounter.AndroidsCount, count)
    startGame()
}
