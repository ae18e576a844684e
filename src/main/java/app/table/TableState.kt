package app.table

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.datastore.Deck
import cards.Card
import deck.PassDirection
import events.ClimbingTurnPhase

/**
 * The state PresidentViewModel publishes: the three card-pane flags (human hand, a bot hand, the played
 * cards), the dialog and menu flags, the cards on the table, the winner's name, the messages, the
 * hands, the turn phase, the turn direction and the two result lists. Its updateUiState copies
 * every field but drawPile, which a new game refills from the shuffled deck.
 */
data class TableState(
    val showHumanCards: Boolean = false,
    val showAndroidCards: Boolean = false,
    val showTableCards: Boolean = false,
    val showDialog: Boolean = false,
    val showMenu: Boolean = false,
    /** The last combination put on the table, sorted. */
    val tableCards: List<Card> = ArrayList(),
    val winnerName: String? = null,
    /** Cards the table shows as message lines (MessageList); a new game empties it. */
    val playedHand: SnapshotStateList<Card> = SnapshotStateList(),
    val androidHands: SnapshotStateList<SnapshotStateList<Card>> = SnapshotStateList(),
    val humanHand: SnapshotStateList<Card> = SnapshotStateList(),
    var stage: ClimbingTurnPhase? = null,
    val direction: PassDirection = PassDirection.Clockwise,
    val roundHistory: List<String> = emptyList(),
    val discardHistory: List<String> = emptyList(),
    val drawPile: Deck<Card> = Deck(emptyList()),
)
