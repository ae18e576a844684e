package app.game

import deck.TurnOption

class ConfirmMoveContinuation(
    private val owner: GameViewModel,
    private val state: Boolean,
    private val option: TurnOption
) {
    /**
     * Forwards the captured state and option unchanged to the engine's confirmTurn.
     */
    suspend fun run() {
        owner.engine.confirmTurn(
            state = state,
            turn = option
        )
    }
}
