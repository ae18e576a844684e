package state

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.datastore.Deck
import cards.Card
import deck.PassDirection
import events.ClimbingTurnPhase

/**
 * The state ZhengShangyouViewModel publishes: the three card-pane flags (human hand, a bot hand, the played
 * cards), the sort and pass flags, the cards on the table, the winner's name, the messages, the
 * hands, the turn phase, the turn direction and the two result lists. Its updateState copies every
 * field but drawPile, which a new game refills from the shuffled deck.
 */
data class GameUiState(
    val humanActive: Boolean = false,
    val aiActive: Boolean = false,
    val hintsActive: Boolean = false,
    val sorted: Boolean = false,
    val passEnabled: Boolean = false,
    /** The last combination put on the table, sorted. */
    val selectableCards: List<*> = ArrayList<Card>(),
    val winnerName: String? = null,
    /** Cards the table shows as message lines (MessageList); a new game empties it. */
    val pendingCards: SnapshotStateList<*> = SnapshotStateList<String>(),
    val aiHands: SnapshotStateList<SnapshotStateList<*>> = SnapshotStateList(),
    val humanHand: SnapshotStateList<*> = SnapshotStateList<Card>(),
    var pendingEvent: ClimbingTurnPhase? = null,
    val passDirection: PassDirection = PassDirection.Clockwise,
    val trickCards: List<*> = emptyList<String>(),
    val roundResults: List<*> = emptyList<String>(),
    val drawPile: Deck<Card> = Deck(emptyList()),
)
