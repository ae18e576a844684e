package app.game

internal suspend fun playerActionCoroutine(game: TLViewModel, playerPositionIndex: Int, deckAction: deck.AndroidsCounter)
{
    // The position index and action are forwarded unchanged to the controller.
    game.gameController.applyPlayerAction(playerPositionIndex, deckAction)
}
