/*
 * Deals the hands for a new round. It rebuilds the gamer list with the human first and then the
 * first `level` bots, deals one card at a time, and stores every hand sorted. While dealing, the
 * owner is in the delay stage, and afterwards it moves to the turn-start stage. On the first deal
 * of a game it also chooses the opener, stores it in pendingGamer and sets gameOpen, so later
 * deals start from that stored player.
 */
package app.game

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.common.AppUtils
import app.common.ResultHelpers
import app.game.player.PresidentCard
import app.ui.main.GameConstants
import cards.Card
import events.ClimbingTurnPhase
import kotlinx.coroutines.CoroutineScope

class DealCardsContinuation(
    private val owner: PresidentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val table = owner
        val players = table.gamers
        players.clear()
        val human = table.humanPlayer
        players.add(human)
        val settings = table.gameState
        repeat(settings.level) { index ->
            players.add(table.players[index])
        }
        // Later deals begin with the opener stored earlier, and the first deal replaces this value
        // below.
        table.currentGamer = table.pendingGamer
        table.changeStage(ClimbingTurnPhase.GameDelay, false)
        val playerCards = PresidentCard.allCards
        val baseDeck = AppUtils.buildPresidentDeck()
        // Integer division leaves any leftover cards undealt: for example, 52 cards with level 3
        // gives 52 / 4 = 13 cards each.
        val perPlayer = baseDeck.size / (settings.level + 1)
        // Each pass gives one card to the human and then one to each bot in index order, and
        // republishes the bot's hand after every draw.
        repeat(perPlayer) {
            human.drawCard()
            repeat(settings.level) { index ->
                val bot = table.players[index]
                bot.drawCard()
                table.setGamerCards(bot, bot.cards.toMutableStateList())
            }
        }
        Log.i("TLViewModel", "")
        Log.i("TLViewModel", "The cards were dealt to the players.")
        Log.i("TLViewModel", "")
        table.setGamerCards(human, ResultHelpers.sortPresident(human.cards).toMutableStateList())
        repeat(settings.level) { index ->
            val bot = table.players[index]
            val cards = SnapshotStateList<Card>()
            cards.addAll(ResultHelpers.sortPresident(bot.cards))
            table.setGamerCards(bot, cards)
        }
        table.changeStage(GameConstants.turnStartPhase, false)
        // The opener is chosen only once per game, and later deals reuse the stored pendingGamer.
        if (table.pendingGamer == null) {
            // With the rule enabled the player holding the lowest card opens, otherwise a random player does
            table.currentGamer = if (settings.startWithThree == true) {
                // Each gamer is ranked by the first card of its sorted hand, and those cards are
                // compared with compareWith.
                table.gamers
                    .minWithOrNull(Comparator { player, other ->
                        val lhs = ResultHelpers.sortPresident(player.cards).first() as PresidentCard
                        val rhs = ResultHelpers.sortPresident(other.cards).first() as PresidentCard
                        lhs.compareWith(rhs)
                    })
                    ?: table.gamers.random()
            } else {
                table.gamers.random()
            }
            table.pendingGamer = table.currentGamer
            table.gameOpen = true
            Log.i("TLViewModel", "${table.pendingGamer?.name} will open the whole game.")
        }
    }
}
