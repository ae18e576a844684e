package app.game

/**
 * Only forwards delayMs; the engine handles the delay itself.
 */
suspend fun tempoDelayCoroutine(host: GameViewModel2, delayMs: Long) {
    host.gameEngine.applyTempoDelay(delayMs)
}
