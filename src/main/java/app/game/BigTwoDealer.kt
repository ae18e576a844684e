package app.game

import android.util.Log
import app.common.AppUtils
import app.common.CardFilter
import app.common.CardLists
import app.common.HandList
import cards.Card
import events.GameEvent
import game.players.BasePlayer
import game.players.BigTwoCard

/**
 * Deals cards to all players and determines who opens the game.
 *
 * If the game state's flag is set, the player holding the lowest card opens;
 * otherwise a random player does.
 */
internal suspend fun BigTwoDealer(viewModel: BigTwoViewModel) {
    val players = viewModel.players
    // Rebuilt on every deal with the human first, then AI players by index; ties for the lowest
    // card go to whoever comes first.
    players.clear()
    players.add(viewModel.humanPlayer)
    for (id in 0 until viewModel.gameState.playerCount) {
        players.add(viewModel.aiPlayers[id])
    }

    viewModel.currentPlayer = viewModel.lastPlayer
    viewModel.setBusy(GameEvent.GameDelay, false)

    // Deal cards one at a time, round-robin
    val totalCards = AppUtils.deckBigTwo().size
    // Integer division: a 52-card deck with three AI players gives 52 / 4 = 13 each, and any
    // remainder is not dealt.
    val cardsPerPlayer = totalCards / (viewModel.gameState.playerCount + 1)

    for (i in 0 until cardsPerPlayer) {
        viewModel.humanPlayer.beginTurn()
        for (ai in 0 until viewModel.gameState.playerCount) {
            viewModel.aiPlayers[ai].beginTurn()
            viewModel.dealTo(viewModel.aiPlayers[ai], CardLists.fromHand(viewModel.aiPlayers[ai].hand))
        }
    }

    Log.i("ZSViewModel", "")
    Log.i("ZSViewModel", "The cards were dealt to the players.")
    Log.i("ZSViewModel", "")

    // Sort all hands
    viewModel.setHand(viewModel.humanPlayer, AppUtils.copyToList(CardFilter.sortBigTwoCards(viewModel.humanPlayer.hand)))
    for (ai in 0 until viewModel.gameState.playerCount) {
        viewModel.setHand(viewModel.aiPlayers[ai], HandList().apply { addAll(CardFilter.sortBigTwoCards(viewModel.aiPlayers[ai].hand)) })
    }

    viewModel.setBusy(BusyReason.Dealing, false)

    // Determine opener if not already set
    if (viewModel.lastPlayer == null) {
        // Compared with true, so a null flag counts as unset.
        if (viewModel.gameState.hasFlag == true) {
            // With special opening rules, player with lowest card starts
            var lowestHolder: BasePlayer? = null
            var lowest: Card? = null
            for (player in viewModel.players) {
                val card = CardFilter.firstBigTwoCard(player.hand)
                if (lowest != null) {
                    // Only a strictly lower rank replaces the holder, so the first player is
                    // always taken and ties keep the earlier one.
                    if ((card as BigTwoCard).compareRank(lowest as BigTwoCard) >= 0) {
                        continue
                    }
                }
                lowestHolder = player
                lowest = card
            }
            viewModel.currentPlayer = lowestHolder ?: viewModel.players.random()
        } else {
            viewModel.currentPlayer = viewModel.players.random()
        }
        viewModel.lastPlayer = viewModel.currentPlayer
        viewModel.leaderSet = true
        Log.i("ZSViewModel", "${viewModel.lastPlayer?.name} will open the whole game.")
    }
}
