package app.game

import android.util.Log
import app.common.AppUtils
import app.game2.Deck
import app.game2.Player
import app.ui.main.GameConstants
import app.common.CardFilter
import app.common.CardGameComposables
import cards.Card
import events.GameEvent

/**
 * The human always sits first, then aiPlayers[0 until level], so aiPlayers needs at least level
 * entries.
 */
suspend fun dealCardsCoroutine(host: GameSession) {
    host.turnPlayers.clear()
    host.turnPlayers.add(host.humanPlayer)
    val prefs = host.prefs
    for (i in 0 until prefs.level) {
        host.turnPlayers.add(host.aiPlayers[i])
    }

    // Start from the previous leader
    host.currentPlayer = host.leader

    host.goToStage(GameEvent.GameDelay, false)
    val deck = Deck.cards
    // Each player gets an equal share: 52 cards at level 3 give 13 each, and any remainder stays
    // undealt.
    val cardsPerPlayer = CardGameComposables.createDeck().size / (prefs.level + 1)

    // Cards go one at a time in seat order, and each AI hand is republished after every draw.
    for (c in 0 until cardsPerPlayer) {
        host.humanPlayer.drawCard()
        for (j in 0 until prefs.level) {
            val ai = host.aiPlayers[j]
            ai.drawCard()
            host.setAiHand(ai, ArrayList<Card>(ai.hand))
        }
    }

    Log.i("TLViewModel", "")
    Log.i("TLViewModel", "The cards were dealt to the players.")
    Log.i("TLViewModel", "")

    host.setPlayerHand(host.humanPlayer, AppUtils.copyToList(CardFilter.snapshotHand(host.humanPlayer.hand)))
    for (i in 0 until prefs.level) {
        val ai = host.aiPlayers[i]
        host.setPlayerHand(ai, (AppUtils.copyToList(CardFilter.snapshotHand(ai.hand))))
    }
    host.goToStage(GameConstants.turnStartPhase, localizedAnnouncement = false)

    // No leader yet: pick the player who opens the game
    if (host.leader == null) {
        // A null flag counts as off.
        val hasAces = prefs.flagC == true
        val players = host.turnPlayers
        if (hasAces) {
            var bestPlayer: Player? = null
            var bestCard: CardFilter.SnapshotCard? = null
            for (p in players) {
                val hc = CardFilter.highestCard(p.hand)
                // The strict comparison keeps the earlier player on ties, so the human wins a tie.
                if (bestCard == null || (hc as Deck).compareWith(bestCard as Deck) < 0) {
                    bestCard = hc
                    bestPlayer = p
                }
            }
            host.currentPlayer = bestPlayer ?: players.random()
        } else {
            host.currentPlayer = players.random()
        }
        host.leader = host.currentPlayer
        host.leaderChosen = true
        Log.i("TLViewModel", "${host.leader?.name} will open the whole game.")
    }
}
