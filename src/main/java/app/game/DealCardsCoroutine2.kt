package app.game

import android.util.Log
import app.ui.main.GameConstants
import game.RuleCheck
import K.a0

/**
 * Send the cards from the deck to the players, as defined in the rules.
 */
internal suspend fun GameViewModel.dealCardsCoroutine2()
{
    changeState(RuleCheck.GameDelay, false)

    val cardsToDeal = this.settings.retryCount
    if (cardsToDeal != null) {
        // Runs retryCount rounds; when it is null no card is dealt, but the first discard is still
        // drawn below.
        for (dealNumber in 0 until cardsToDeal as Int) {
            // One round: every player receives one card, with a pause before each
            this.drawPile.setHighlighted(false)
            kotlinx.coroutines.delay(GameConstants.shortDelay)
            var cardsToShow = this.settings.level
            // Players are indexed up to settings.level, so players must hold at least that many
            // entries.
            for (playerIndex in 0 until cardsToShow) {
                val player = this.players[playerIndex] as rules.Player
                player.setHighlighted(false)
                kotlinx.coroutines.delay(GameConstants.shortDelay)
                val card = a0(player.cards)
                moveCard(player, card)
            }
        }
    }
    Log.i("C8ViewModel","")
    Log.i("C8ViewModel","The cards were dealt to the players.")
    Log.i("C8ViewModel","")

    // Clear the current position of the draw pile
    this.drawPile.currentPosition = null

    // Clear the current position of every player
    val playerCount = this.settings.level
    for (playerIndex in 0 until playerCount) {
        (this.players[playerIndex] as rules.Player).currentPosition = null
    }
    // Get the first card to be put on the discard pile
    var card = drawCard()
    if (card == null) {
        throw Exception("Inconsistency")
    }
    // Special cards are played and replaced until a non-special one appears; an empty draw pile
    // throws.
    if (this.settings.specialFirstCardAllowed != true) {
        // The first card cannot be special.
        while (cardRules.isSpecial(card)) {
            playCard(card, null, true, false)
            card = drawCard()
                ?: throw Exception("Inconsistency")
        }
    }
    setCurrentCode(card.code())
    playCard(card, null, true, true)
    changeState(GameConstants.recreateDeckCheck, false)
}
