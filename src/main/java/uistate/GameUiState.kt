package uistate

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.datastore.Deck
import cards.Card
import deck.PassDirection
import events.ClimbingTurnPhase

/**
 * The state TienLenViewModel publishes: the three card-pane flags (human hand, a bot hand, the played
 * cards), the bot-turn and round-end flags, the cards on the table, the message, the messages, the
 * hands, the turn phase, the turn direction and the two card lists. Its updateState copies every
 * field but drawPile, which a new game refills from the shuffled deck.
 */
data class GameUiState(
    val isWaiting: Boolean = false,
    val isPaused: Boolean = false,
    val isHumanTurn: Boolean = false,
    val isAiTurn: Boolean = false,
    val isRoundEnd: Boolean = false,
    /** The last combination put on the table, sorted. */
    val tableCards: List<Card> = ArrayList(),
    val message: String? = null,
    /** A card list that no screen shows; it stays empty. */
    val spareCards: SnapshotStateList<Card> = SnapshotStateList(),
    /** The bots' hands. */
    val botHands: SnapshotStateList<SnapshotStateList<Card>> = SnapshotStateList(),
    /** The human's hand. */
    val humanHand: SnapshotStateList<Card> = SnapshotStateList(),
    var event: ClimbingTurnPhase? = null,
    val direction: PassDirection = PassDirection.Clockwise,
    val playedCards: List<Card> = emptyList(),
    val validMoves: List<Card> = emptyList(),
    val drawPile: Deck<Card> = Deck(emptyList()),
)
