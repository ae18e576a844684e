package app.game

import deck.AndroidsCounter

class SetPlayerContinuation(
    private val owner: GameViewModel,
    private val index: Int,
    private val holder: AndroidsCounter,
) {
    /**
     * Forwards the captured index and holder unchanged to the engine's setPlayer.
     */
    suspend fun run() {
        owner.engine.setPlayer(
            index = index,
            holder = holder,
        )
    }
}
