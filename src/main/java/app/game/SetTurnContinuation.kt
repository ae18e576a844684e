package app.game

import kotlinx.coroutines.CoroutineScope
import deck.StoredCounter

class SetTurnContinuation(
    private val owner: PresidentViewModel,
    private val i: Int,
    private val card: StoredCounter,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards i as the count and card as the counter to saveStat.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.saveStat(
            option = card,
            count = i,
        )
    }

}
