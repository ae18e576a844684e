/*
 * Gives ZhengShangyouViewModel a suspending load step that delegates wholly to startGame().
 */
package app.sync.zhengshangyou

import app.game.ZhengShangyouViewModel

/**
 * Suspends the caller until startGame() has finished; nothing else runs here.
 */
suspend fun ZhengShangyouViewModel.awaitLoad(){
    startGame()
}
