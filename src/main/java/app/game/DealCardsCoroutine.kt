/*
 * Sets up and deals a round on the host view model. It rebuilds the seat list, then deals in
 * passes of one card per seat. Once dealing ends, it publishes sorted hands and moves on to the
 * turn-start phase. The round starts from the leader held in pendingGamer. When no leader is held,
 * this code picks the opener, stores it there and sets leaderChosen.
 */
package app.game

import android.util.Log
import androidx.compose.runtime.toMutableStateList
import app.common.CardGameComposables
import app.common.ResultHelpers
import zhengshangyou.Player
import zhengshangyou.ZhengShangyouCard
import app.ui.main.GameConstants
import cards.Card
import events.ClimbingTurnPhase
import kotlinx.coroutines.CoroutineScope

class DealCardsCoroutine(private val host: ZhengShangyouViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.gamers.clear()
        host.gamers.add(host.humanPlayer)
        val prefs = host.gameState
        // The human sits first, then the first level entries of aiPlayers, so level must not
        // exceed the size of aiPlayers.
        for (i in 0 until prefs.level) {
            host.gamers.add(host.aiPlayers[i])
        }

        // Start from the previous leader
        host.currentGamer = host.pendingGamer

        host.moveToStage(ClimbingTurnPhase.GameDelay, false)
        val deck = ZhengShangyouCard.cards
        // Integer division drops the remainder: 54 cards at level 2 gives 18 each, while 53 would
        // give 17 each and leave 2 undealt.
        val cardsPerPlayer = CardGameComposables.createDeck().size / (prefs.level + 1)

        for (c in 0 until cardsPerPlayer) {
            host.humanPlayer.drawCard()
            for (j in 0 until prefs.level) {
                val ai = host.aiPlayers[j]
                ai.drawCard()
                // The AI hand is republished unsorted after every draw, so the UI follows the deal
                // card by card.
                host.setAiCards(ai, ai.hand.toMutableStateList())
            }
        }

        Log.i("TLViewModel", "")
        Log.i("TLViewModel", "The cards were dealt to the players.")
        Log.i("TLViewModel", "")

        // Hands are sorted only once dealing ends, then published again through setGamerCards.
        host.setGamerCards(host.humanPlayer, ResultHelpers.sortZhengShangyou(host.humanPlayer.hand).toMutableStateList())
        for (i in 0 until prefs.level) {
            val ai = host.aiPlayers[i]
            host.setGamerCards(ai, (ResultHelpers.sortZhengShangyou(ai.hand).toMutableStateList()))
        }
        host.moveToStage(GameConstants.turnStartPhase, false)

        // No leader yet: pick the player who opens the game
        if (host.pendingGamer == null) {
            val hasAces = prefs.startWithThree == true
            val players = host.gamers
            if (hasAces) {
                var bestPlayer: Player? = null
                var bestCard: Card? = null
                for (p in players) {
                    val hc = ResultHelpers.sortZhengShangyou(p.hand).first()
                    // Each hand's first card after sorting is compared, and only a strictly lower
                    // card replaces the best. On a tie the earlier seat keeps it, the human first.
                    // Every hand must be non-empty here.
                    if (bestCard == null || (hc as ZhengShangyouCard).compareWith(bestCard as ZhengShangyouCard) < 0) {
                        bestCard = hc
                        bestPlayer = p
                    }
                }
                host.currentGamer = bestPlayer ?: players.random()
            } else {
                host.currentGamer = players.random()
            }
            // With the opener recorded in pendingGamer, later deals skip this block and start from
            // that leader.
            host.pendingGamer = host.currentGamer
            host.leaderChosen = true
            Log.i("TLViewModel", "${host.pendingGamer?.name} will open the whole game.")
        }
    }
}
