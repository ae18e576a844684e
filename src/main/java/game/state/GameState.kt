package game.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.datastore.Deck
import cards.Card
import cards.CardBase
import deck.PassDirection
import deck.Suit
import game.MauTurnPhase

/**
 * The state of a Mau-family game (Uno in this build) that GameViewModel publishes and copies in
 * updateState. gameStage and selection are vars because resetGame clears them on the current
 * object.
 */
data class GameState(
    val showHumanHand: Boolean,
    val showBotHand: Boolean,
    val showPlayedCards: Boolean,
    val showDeck: Boolean,
    val showPile: Boolean,
    val messageShown: Boolean,
    val waiting: Boolean,
    val totalWinner: String?,
    val messages: SnapshotStateList<String>,
    val botHands: SnapshotStateList<SnapshotStateList<Card>>,
    val humanHand: SnapshotStateList<Card>,
    val topCard: Card?,
    val actionActive: Boolean,
    /** The suit a player asked for after a wild card (a UnoCardSuit in Uno). */
    val chosenColor: CardBase?,
    var gameStage: MauTurnPhase?,
    val moveCount: Int,
    val penalty: Int,
    val playedCards: MutableList<Card>,
    val drawPile: Deck<Card>,
    var selection: Int?,
    val decision: Boolean?,
    val direction: PassDirection,
    /** Which of the four special piles is shown (pile ordinals 0 to 3). */
    val pileType: Suit?,
)
