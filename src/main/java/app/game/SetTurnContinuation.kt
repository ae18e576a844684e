package app.game

import deck.AndroidsCounter

class SetTurnContinuation(
    private val owner: TableViewModel,
    private val i: Int,
    private val card: AndroidsCounter,
) {
    /**
     * Forwards i as the index and card as the holder to setPlayer.
     */
    suspend fun execute() {
        owner.engine.setPlayer(
            index = i,
            holder = card,
        )
    }

}
