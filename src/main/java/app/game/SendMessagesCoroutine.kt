package app.game

// Suspend helpers for sending messages

suspend fun sendMessagesCoroutine(host: GameSession, messages: Array<String>) {
    // Passes the same array to the engine, with no copy made here.
    host.gameEngine.sendMessages(messages)
}
