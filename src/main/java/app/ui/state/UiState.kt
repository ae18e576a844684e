package app.ui.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.datastore.Deck
import cards.Card
import deck.PassDirection
import events.ClimbingTurnPhase

/**
 * The state BigTwoViewModel publishes: the three card-pane flags (human hand, a bot hand, the
 * played cards), the busy and sort flags, the cards on the table, the winner's name, the messages,
 * the hands, the turn phase, the turn direction and the two result lists. Its updateUiState
 * copies every field but drawPile, which a new game refills from the shuffled deck.
 */
data class UiState(
    val isAuto: Boolean = false,
    val isPass: Boolean = false,
    val isHint: Boolean = false,
    val isBusy: Boolean = false,
    val isSort: Boolean = false,
    /** The last combination put on the table, sorted. */
    val selected: List<Card> = ArrayList(),
    val message: String? = null,
    /** Cards the table shows as message lines (MessageList); a new game empties it. */
    val pile: SnapshotStateList<Card> = SnapshotStateList(),
    val aiHands: SnapshotStateList<SnapshotStateList<Card>> = SnapshotStateList(),
    val humanHand: SnapshotStateList<Card> = SnapshotStateList(),
    var stage: ClimbingTurnPhase? = null,
    val direction: PassDirection = PassDirection.Anticlockwise,
    val scoreboardLines: ArrayList<String> = ArrayList(),
    val resultLines: ArrayList<String> = ArrayList(),
    val drawPile: Deck<Card> = Deck(emptyList()),
)
