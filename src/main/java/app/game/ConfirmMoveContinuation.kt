package app.game

import deck.TurnOption

class ConfirmMoveContinuation(
    private val owner: GameViewModel,
    private val state: Boolean,
    private val option: TurnOption
) {
    /**
     * Forwards the captured state and option unchanged to the repository's setFlag.
     */
    suspend fun run() {
        owner.repo.setFlag(
            flag = state,
            option = option
        )
    }
}
