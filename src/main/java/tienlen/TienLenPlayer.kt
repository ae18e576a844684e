/*
 * Holds one seat's hand, score and game order, and lets the seat draw. drawCard pulls from the
 * draw pile of the view model's current state, adds the card to this seat's own list, then hands
 * that list to the view model to publish.
 */
package tienlen

import android.content.Context
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.common.AppUtils
import app.game.TienLenViewModel
import cards.Card
import deck.GameSound

/**
 * A seat at the Tien Len table (TienLenViewModel); the same roles as the players of the other climbing
 * games.
 */
abstract class TienLenPlayer(@JvmField val viewModel: TienLenViewModel, @JvmField val context: Context, @JvmField var name: String) {
    /** The cards in hand. */
    @JvmField
    var cards = SnapshotStateList<Card>()

    /** The points over the games; 10 make the total winner. */
    @JvmField
    var score = 0

    /** The order of this game, reset for every new game; it breaks ties on score. */
    @JvmField
    var order = 0

    @JvmField
    var hasFinished = false

    /**
     * Takes the top card of the draw pile into the hand, unsorted, and publishes the hand. The
     * draw pile throws when it is empty.
     */
    fun drawCard() {
        val drawn = viewModel.state.value.drawPile.draw()
        Log.i("Gamer", "$name draws the card ${drawn.describe(context)}")
        // A null setting counts as off, since only true plays the sound.
        if (viewModel.gameSettings.soundEnabled == true) {
            AppUtils.playCardSound(context, GameSound.Draw)
        }
        cards.add(drawn)
        // Done last, so the published hand already holds the new card.
        viewModel.setPlayerCards(this, cards)
    }
}
