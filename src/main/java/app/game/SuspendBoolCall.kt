package app.game

/**
 * Forwards [active] and [mode] to the view model's rules from a coroutine.
 */
internal suspend fun SuspendBoolCall(viewModel: TienLenViewModel, active: Boolean, mode: app.common.TurnOption) =
    viewModel.rules.updateBoolean(active, mode)
