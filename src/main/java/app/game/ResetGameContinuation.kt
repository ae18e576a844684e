package app.game

class ResetGameContinuation(
    private val owner: TableViewModel,
) {
    suspend fun run() {
        // Clearing openingPlayer first makes the next deal pick a new opener.
        owner.openingPlayer = null
        owner.awaitIdle()
        owner.clearTable()
        owner.resetState(
            humanCards = owner.humanPlayer.cards,
        )
    }
}
