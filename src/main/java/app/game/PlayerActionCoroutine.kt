package app.game

import kotlinx.coroutines.CoroutineScope

internal class PlayerActionCoroutine(private val game: ZhengShangyouViewModel, private val playerPositionIndex: Int, private val deckAction: deck.StoredCounter) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // The position index and action are forwarded unchanged to the engine.
        game.game.saveStat(deckAction, playerPositionIndex)
    }
}
