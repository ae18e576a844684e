package app.game

/**
 * Clears the leader, resets the round and shows the human player's hand.
 */
internal suspend fun TienLenReset(viewModel: TienLenViewModel) {
    // Cleared so the next TienLenDealer call picks a new opener.
    viewModel.leader = null
    viewModel.resetRoundState()

    viewModel.resetRound()

    viewModel.updateUiState(
        hand = viewModel.humanPlayer.hand,
    )
}
