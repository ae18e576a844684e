/*
 * Deals the opening hands and turns up the first discard for GameViewModel. Dealing runs
 * prefs.cardsToDeal rounds over turnOrder with a short delay before each card, while the stage
 * shows GameDelay. The first pile card is then drawn and checked against
 * prefs.specialFirstCardAllowed, where null counts as not allowed, and the chosen card's suit sets
 * the current color before the stage moves on to deckRecreatingCheck.
 */
package app.game

import android.util.Log
import app.cards.switcher.CardRules
import app.ui.main.GameConstants
import game.MauTurnPhase

/**
 * Send the cards from the deck to the players, as defined in the rules.
 */
internal suspend fun GameViewModel.dealOpeningHands()
{
    advanceStage(MauTurnPhase.GameDelay, false)

    val cardsToDeal = this.prefs.cardsToDeal
    if (cardsToDeal != null) {
        // Runs cardsToDeal rounds; when it is null no card is dealt, but the first discard is still
        // drawn below.
        for (dealNumber in 0 until cardsToDeal as Int) {
            // One round: every player in turnOrder receives one card, with a pause before each
            for (playerIndex in 0 until turnOrder.size) {
                val player = this.turnOrder[playerIndex]
                kotlinx.coroutines.delay(GameConstants.veryShortDurationMs)
                player.drawCard(false)
            }
        }
    }
    Log.i("C8ViewModel","")
    Log.i("C8ViewModel","The cards were dealt to the players.")
    Log.i("C8ViewModel","")

    // Clear the insertion position of the human hand
    this.state.value.selection = null
    // Get the first card to be put on the discard pile
    var card = drawFromPile()
    if (card == null) {
        throw Exception("Inconsistency")
    }
    // Special cards are played and replaced until a non-special one appears; an empty draw pile
    // throws.
    if (this.prefs.specialFirstCardAllowed != true) {
        // The first card cannot be special.
        while (CardRules.isSpecial(card)) {
            placeOnPile(card!!, null, true, false)
            card = drawFromPile()
                ?: throw Exception("Inconsistency")
        }
    }
    setCardColor(card!!.suit)
    // Only this final placement passes true as the last argument; the special cards placed in the
    // loop pass false.
    placeOnPile(card, null, true, true)
    advanceStage(GameConstants.deckRecreatingCheck, false)
}
