package app.game

/**
 * Forwards [delayMillis] to the view model's rules from a coroutine.
 */
internal suspend fun SuspendLongCall(viewModel: TienLenViewModel, delayMillis: Long) =
    viewModel.rules.setGameTempo(delayMillis)
