package app.game

/**
 * Forwards [elements] to the view model's rules from a coroutine.
 */
internal suspend fun SuspendStringsCallAlt(viewModel: BigTwoViewModel, elements: Array<String>) =
    viewModel.rules.updateStrings(elements)
