package app.game

import kotlinx.coroutines.CoroutineScope

class SendMessagesContinuation(
    private val owner: PageViewModel,
    private val msgs: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the captured messages to the engine's saveStrings in one call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.saveStrings(msgs)
    }

}
