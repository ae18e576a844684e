package app.game

import deck.TurnOption

class ConfirmTurnContinuation(
    private val owner: TableViewModel,
    private val state: Boolean,
    private val confirmation: TurnOption
) {
    /**
     * Forwards state and confirmation unchanged to the engine's confirmTurn.
     */
    suspend fun run() {
        owner.engine.confirmTurn(
            state = state,
            turn = confirmation,
        )
    }
}
