/*
 * Passes the turn option and its enabled state to gameEngine.setFlag.
 */
package app.game

import deck.TurnOption

suspend fun turnActionCoroutine(host: BigTwoViewModel, enabled: Boolean, option: TurnOption) {
    host.gameEngine.setFlag(enabled, option)
}
