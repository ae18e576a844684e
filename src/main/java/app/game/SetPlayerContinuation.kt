package app.game

import deck.StoredCounter

class SetPlayerContinuation(
    private val owner: GameViewModel,
    private val index: Int,
    private val holder: StoredCounter,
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
