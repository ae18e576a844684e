package app.game

/**
 * Forwards [active] and [mode] to the view model's rules from a coroutine.
 */
internal suspend fun SuspendBoolCall(viewModel: TienLenViewModel, active: Boolean, mode: deck.TurnOption) =
    viewModel.rules.setFlag(active, mode)
