package app.game

internal suspend fun playerSetupCoroutine(viewModel: GameViewModel)
{
    // Resets the wins and scores and gives the bots new names.
    viewModel.startRound()
}
