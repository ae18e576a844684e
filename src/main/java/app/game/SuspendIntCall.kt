package app.game

/**
 * Forwards [hash] and [increment] to the view model's rules from a coroutine.
 */
internal suspend fun SuspendIntCall(viewModel: TienLenViewModel, hash: Int, increment: deck.StoredCounter) =
    viewModel.rules.saveStat(increment, hash)
