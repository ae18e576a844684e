package app.game

internal suspend fun tempoDelayCoroutine2(game: TLViewModel, delay: Long)
{
    // The delay is forwarded unchanged; this function does no waiting itself.
    game.gameController.applyTempo(delay)
}
