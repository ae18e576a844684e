package app.game

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.common.AppUtils
import app.common.CardFilter
import app.game.player.PresidentCard
import app.ui.main.GameConstants
import cards.Card
import events.GameEvent
import helpers.handOf

class DealCardsContinuation(
    private val owner: TableViewModel,
) {
    suspend fun run() {
        val table = owner
        val players = table.seats
        // Seats are rebuilt on each deal: the human first, then the first level AI players, so
        // level must not exceed the size of aiPlayers.
        players.clear()
        val human = table.humanPlayer
        players.add(human)
        val settings = table.state
        repeat(settings.level) { index ->
            players.add(table.aiPlayers[index])
        }
        // This is null on a fresh game until the opener is picked below.
        table.activePlayer = table.openingPlayer
        table.emit(GameEvent.GameDelay, false)
        val playerCards = PresidentCard.allCards
        val baseDeck = AppUtils.buildPresidentDeck()
        // Integer division: 52 cards over 4 players gives 13 each, and any remainder stays
        // undealt.
        val perPlayer = baseDeck.size / (settings.level + 1)
        repeat(perPlayer) {
            human.drawCard()
            repeat(settings.level) { index ->
                val bot = table.aiPlayers[index]
                bot.drawCard()
                table.dealTo(bot, handOf(bot.cards))
            }
        }
        Log.i("TLViewModel", "")
        Log.i("TLViewModel", "The cards were dealt to the players.")
        Log.i("TLViewModel", "")
        table.assignCards(human, AppUtils.copyToList(CardFilter.orderedHand(human.cards)))
        repeat(settings.level) { index ->
            val bot = table.aiPlayers[index]
            val cards = SnapshotStateList<Card>()
            cards.addAll(CardFilter.orderedHand(bot.cards))
            table.assignCards(bot, cards)
        }
        table.emit(GameConstants.turnStartPhase, false)
        // The opener is chosen only once per game, and later deals reuse the stored openingPlayer.
        if (table.openingPlayer == null) {
            // With the rule enabled the player holding the lowest card opens, otherwise a random player does
            table.activePlayer = if (settings.lowestCardOpens == true) {
                // Seats always holds the human, so minWithOrNull never returns null here.
                table.seats
                    .minWithOrNull(Comparator { player, other ->
                        val lhs = CardFilter.leadCard(player.cards) as PresidentCard
                        val rhs = CardFilter.leadCard(other.cards) as PresidentCard
                        lhs.compareWith(rhs)
                    })
                    ?: table.seats.random()
            } else {
                table.seats.random()
            }
            table.openingPlayer = table.activePlayer
            table.gameOpen = true
            Log.i("TLViewModel", "${table.openingPlayer?.name} will open the whole game.")
        }
    }
}
