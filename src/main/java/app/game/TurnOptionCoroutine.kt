package app.game

import deck.TurnOption

suspend fun turnOptionCoroutine(host: GameSession, enabled: Boolean, option: TurnOption) {
    host.gameEngine.applyTurnOption(enabled, option)
}
