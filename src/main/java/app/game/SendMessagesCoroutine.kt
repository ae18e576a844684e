package app.game

import kotlinx.coroutines.CoroutineScope

// Suspend helpers for sending messages

class SendMessagesCoroutine(private val host: GameSession, private val messages: Array<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the same array to the engine, with no copy made here.
        host.game.saveStrings(messages)
    }
}
