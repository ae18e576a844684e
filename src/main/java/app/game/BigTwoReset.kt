package app.game

/**
 * Clears the last player and all hands, resets the players' counters and the round,
 * then shows the human player's hand.
 */
internal suspend fun BigTwoReset(viewModel: BigTwoViewModel) {
    // Cleared so the next BigTwoDealer call picks a new opener.
    viewModel.lastPlayer = null
    viewModel.clearHighlights()

    viewModel.humanPlayer.hand.clear()
    for (ai in 0 until 3) {
        viewModel.aiPlayers[ai].hand.clear()
    }
    // Pass counts restart at zero for the new game.
    for (p in viewModel.players) {
        p.passed = 0
    }

    viewModel.resetRound()

    viewModel.updateUiState(
        hand = viewModel.humanPlayer.hand,
    )
}
