package app.game

class SendMessagesContinuation(
    private val owner: TableViewModel,
    private val msgs: Array<String>,
) {
    /**
     * Forwards the captured messages to the engine's sendMessages in one call.
     */
    suspend fun execute() {
        owner.engine.sendMessages(msgs)
    }

}
