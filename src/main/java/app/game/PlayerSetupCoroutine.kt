package app.game

internal suspend fun playerSetupCoroutine(viewModel: GameViewModel)
{
    val controller = viewModel.gameController
    // Always applies the shared DEFAULT_SETUP; callers cannot pass another setup.
    controller.configure(GameViewModel.DEFAULT_SETUP)
}
