package app.game

import deck.AndroidsCounter

class SetPlayerContinuation(
    private val owner: GameViewModel,
    private val index: Int,
    private val holder: AndroidsCounter,
) {
    /**
     * Forwards the captured index and holder unchanged to the repository's saveStat.
     */
    suspend fun run() {
        owner.repo.saveStat(
            count = index,
            option = holder,
        )
    }
}
