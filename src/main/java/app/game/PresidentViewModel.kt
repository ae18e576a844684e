/*
 * Holds the table state of a climbing card game and runs the steps around each game. TableState
 * lives in stateFlow and is patched through the companion's updateUiState, a compareAndSet loop
 * that keeps any field passed as null, while stage and android hands are also written into the
 * current value directly. Three android seats and the human player live here, the turn order is
 * gamers, and stored wins, scores and names go through repository. startGame resets stored
 * counters, names the seats and clears the table; playUntilWinner ends a game once a gameScore
 * reaches 10, records the win, posts the scoreboard after a delay and zeroes scores through
 * dealCards.
 */
package app.game

import android.content.Context
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.CardFilter
import app.common.AppUtils
import app.common.ResultHelpers
import app.ui.lambdas.GameStartAction
import app.ui.main.GameConstants
import app.game.player.AndroidPlayer
import app.game.player.BasePlayer
import app.game.player.HumanPlayer
import app.datastore.Deck
import app.datastore.GameEngine
import app.datastore.PrefsSnapshot
import app.table.TableState
import cardgame.rules.CardGameHelper
import cards.Card
import com.michal.unomobile.R
import deck.StoredCounter
import deck.CardPane
import deck.GameSound
import deck.PassDirection
import events.ClimbingTurnPhase
import events.GameVariant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PresidentViewModel(context: Context) : ViewModel() {
    val appContext: Context = context
    @JvmField
    val dealer = Deck<Card>(AppUtils.buildPresidentDeck() as ArrayList<Card>)
    val eventHandler = CardGameHelper(this)
    @JvmField
    val gameState = PrefsSnapshot()
    /**
     * Three android seats start with empty names until setPlayerNames runs.
     */
    @JvmField
    val players = ArrayList(List(3) { AndroidPlayer(this, appContext, "") })
    @JvmField
    val humanPlayer = HumanPlayer(this, appContext)
    /**
     * The last non-empty sorted list picked by handleButton; an empty pick leaves it unchanged.
     */
    var hintCards: List<Card> = emptyList()
    /**
     * Whose turn it is; selectNextGamer advances it through gamers and playUntilWinner clears it.
     */
    var currentGamer: BasePlayer? = null
    /** The player who opens the whole game; the dealer picks one while this is null. */
    var pendingGamer: BasePlayer? = null
    @JvmField
    var busy = false
    @JvmField
    var lastGamer : BasePlayer? = null
    var roundCount = 0
    /** Set once the dealer has picked the opener. */
    var gameOpen = false
    /**
     * The turn order walked by selectNextGamer, and the list that scoring and resets cover.
     */
    @JvmField
    val gamers = ArrayList<BasePlayer>()
    /**
     * Public and mutable; whole-state writes go through compareAndSet loops, while stage and
     * android hands are also written straight into the current value.
     */
    val stateFlow = MutableStateFlow(TableState())
    @JvmField
    val stateReader = stateFlow.asStateFlow()
    /**
     * Persistent store for settings, names, wins and scores; each flow below is one of its flows
     * exposed here.
     */
    val repository = GameEngine(context)
    val gameTempoFlow = repository.gameTempoFlow
    val androidsCountFlow = repository.androidsCountFlow
    val cardsCountToDealFlow = repository.cardsCountToDealFlow
    val humanWinsFlow = repository.humanWins
    val botWinsFlow = repository.botWins
    val humanScoreFlow = repository.humanScore
    val botScoresFlow = repository.botScores
    val selectedCardsFlow = repository.joinedPlayerNamesFlow
    val darkModeFlow = repository.darkModeFlow
    val soundOnFlow = repository.soundOnFlow
    val alternativeLayoutFlow = repository.alternativeLayoutFlow
    val showColorSymbolFlow = repository.showColorSymbolFlow
    val messagesOnFlow = repository.messagesOnFlow
    val shuffleDeckFlow = repository.shuffleDeckFlow
    val difficultyFlow = repository.difficultyFlow
    val cardDesignFlow = repository.cardDesignFlow
    val cardFaceFlow = repository.cardFaceFlow
    val deckHelper = GameStartAction(this, 7)
    companion object {
        const val DEFAULT_STATE = 0

        init {
            // Game modes 6 to 9 map to Tien Len; the others are rejected.
            when ((PresidentGameTypes.entries[2] as Enum<*>).ordinal) {
                // An exception thrown here fails class initialization, so the class cannot be used
                // for modes 0 to 5.
                0, 1, 2, 3, 4, 5 -> throw Exception("Inconsistency")
                6, 7, 8, 9 -> GameVariant.TienLen
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Always passes no android player, so a request that resolves to an android hand returns
        // without touching hintCards.
        fun handleAction(viewModel: PresidentViewModel, action: CardPane, enabled: Boolean) = viewModel.handleButton(action, enabled, null)
        // Sets only the fields given and keeps the rest; null always means keep, so no field can
        // be cleared to null through here.
        fun updateUiState(
            viewModel: PresidentViewModel,
            showHumanCards: Boolean? = null, showAndroidCards: Boolean? = null, showTableCards: Boolean? = null, showDialog: Boolean? = null,
            showMenu: Boolean? = null, tableCards: List<Card>? = null, winnerName: String? = null,
            playedHand: SnapshotStateList<Card>? = null, androidHands: SnapshotStateList<SnapshotStateList<Card>>? = null, humanHand: SnapshotStateList<Card>? = null,
            stage: ClimbingTurnPhase? = null, direction: PassDirection? = null, roundHistory: List<String>? = null,
            discardHistory: List<String>? = null
        ) {
            val state = viewModel.stateFlow
            val humanShown = showHumanCards ?: state.value.showHumanCards
            val androidShown = showAndroidCards ?: state.value.showAndroidCards
            val tableShown = showTableCards ?: state.value.showTableCards
            val dialogShown = showDialog ?: state.value.showDialog
            val menuShown = showMenu ?: state.value.showMenu
            val newTableCards = tableCards ?: state.value.tableCards
            val newWinner = winnerName ?: state.value.winnerName
            val newPlayedHand = playedHand ?: state.value.playedHand
            val newHumanHand = humanHand ?: state.value.humanHand
            val newAndroidHands = androidHands ?: state.value.androidHands
            val newStage = stage ?: state.value.stage
            val newDirection = direction ?: state.value.direction
            val newRoundHistory = roundHistory ?: state.value.roundHistory
            val newDiscardHistory = discardHistory ?: state.value.discardHistory

            // Arguments left null fall back to the values read above, before the retry loop, so a
            // retry keeps those earlier values rather than re-reading them.
            var expected: TableState
            var current: TableState
            // Retries until no other writer replaced the state between the read and the set;
            // MutableStateFlow.compareAndSet compares by equality.
            do {
                expected = state.value
                // current is the state just read, so the copy lays the prepared values over that
                // exact state.
                current = expected
            } while (!state.compareAndSet(
                    expected, current.copy(
                        showHumanCards = humanShown, showAndroidCards = androidShown, showTableCards = tableShown,
                        showDialog = dialogShown, showMenu = menuShown, winnerName = newWinner, playedHand = newPlayedHand,
                        androidHands = newAndroidHands, humanHand = newHumanHand, stage = newStage, tableCards = newTableCards,
                        direction = newDirection, roundHistory = newRoundHistory, discardHistory = newDiscardHistory
                    )
                )
            )
        }
    }
    init {
        // Shuffled once at construction, before any deal.
        dealer.shuffle()
    }
    /**
     * With z set, the stage switches to GameDelay at once, then the requested stage runs after
     * gameState.stageDelay milliseconds.
     */
    fun changeStage(nextStage: ClimbingTurnPhase, z: Boolean) {
        val stageAction = { updateUiState(this, stage = nextStage) }
        if (z) {
            changeStage(ClimbingTurnPhase.GameDelay, false)
            val delayedAction = DelegatingFunction0(stageAction, DEFAULT_STATE)
            // Read before the launch, so changing stageDelay during the wait does not alter this
            // one.
            val delayMs = gameState.stageDelay
            // changeStage returns right after launching, so callers see GameDelay while the
            // requested stage is still pending.
            viewModelScope.launch { WaitAndCloseContinuation(delayMs) { delayedAction() }.run() }
        } else stageAction()
    }
    /**
     * Seats are matched by name, so with duplicate names the first matching seat wins. Returns
     * null when no seat matches.
     */
    fun indexOfPlayer(player: AndroidPlayer): Int? {
        // Before setPlayerNames runs every seat is named empty, so any android player matches seat
        // 0.
        for (index in players.indices) if (players[index].name == player.name) return index
        return null
    }
    /**
     * One heading line, then one line per gamer from highest to lowest gameScore, each with medal
     * rank, name, formatted score and a star.
     */
    fun buildScoreboard(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add("${appContext.getString(R.string.label_scores)}\n")
        // The sort is stable, so tied scores keep their order in gamers. Ranks passed to
        // medalEmoji start at 1.
        val topPlayers = gamers.toMutableList().sortedByDescending { it.gameScore }
        for (i in topPlayers.indices) list.add("${GameConstants.medalEmoji(i+1)}   ${topPlayers[i].name}   ${ResultHelpers.formatScore(topPlayers[i].gameScore)}⭐\n")
        return list
    }
    fun countGamersWithCards(): Int {
        var count = DEFAULT_STATE
        for (gamer in gamers) if (gamer.cards.isNotEmpty()) count++
        return count
    }
    /**
     * gamers must not be empty, since maxOf throws on an empty list. Below 10 points nothing
     * changes; otherwise the winner is recorded, announced and all scores are zeroed.
     */
    suspend fun playUntilWinner() {
        val maxScore = gamers.maxOf { gamer -> gamer.gameScore }
        // No total winner before someone reaches 10 points.
        if (maxScore < 10) return
        val topScorers = ArrayList(gamers.filter { gamer -> gamer.gameScore == maxScore })
        // Ties on the top score go to the lowest playerIndex: scores 12 and 12 at seats 2 and 0
        // make seat 0 the winner.
        val winnerSeat = topScorers.minOf { gamer -> gamer.playerIndex }
        val winner = topScorers.find { gamer -> gamer.playerIndex == winnerSeat }
            ?: throw Exception("Inconsistency")
        // A human winner goes to the stored human wins; any other winner goes through playTurn,
        // which adds a bot win and throws unless the winner is one of the first gameState.level
        // seats.
        if (winner is HumanPlayer) {
            val turn = humanWinsFlow.first()
            // The announced value is the stored turn plus one.
            announceScore(turn + 1, StoredCounter.HumanWins)
        } else playTurn(winner)
        // Built before dealCards zeroes every gameScore, so the scoreboard shows the final scores.
        val list = buildScoreboard()
        Log.i("TLViewModel", "${winner.name} is the total winner.")
        if (gameState.soundEnabled == true) AppUtils.playCardSound(appContext, GameSound.TotalWinner)
        // The name shows at once; after totalDurationMs it is blanked and the scoreboard is posted
        // as discardHistory.
        updateUiState(this, winnerName = winner.name)
        // Blanked with an empty string rather than null, since updateUiState keeps the old value
        // for a null argument.
        val scoreboardAction = {
            updateUiState(this, winnerName = "")
            updateUiState(this, discardHistory = list)
        }
        val durationMs = GameConstants.totalDurationMs
        viewModelScope.launch { WaitAndCloseContinuation(durationMs, scoreboardAction).run() }
        // dealCards runs without waiting for the delayed posting, so scores are already zero by
        // the time the scoreboard appears.
        dealCards()
        // Turn tracking is reset only after dealCards returns, so the next game starts with no
        // current or pending gamer.
        currentGamer = null
        pendingGamer = null
        busy = false
    }
    /**
     * Resets the table for a new game: no stage or winner name, every toggle off, empty played
     * hand, three empty android hands, clockwise direction, empty histories and roundCount 0. The
     * human hand and tableCards stay as they are.
     */
    fun clearRound() {
        val state = stateFlow
        // Set in place, because a null stage cannot pass through updateUiState.
        state.value.stage = null
        val emptyPlayedHand = SnapshotStateList<Card>()
        val hands = ArrayList<SnapshotStateList<Card>>(3)
        for (i in 0 until 3) hands.add(SnapshotStateList())
        val emptyAndroidHands = SnapshotStateList<SnapshotStateList<Card>>()
        emptyAndroidHands.addAll(hands)
        updateUiState(this, showHumanCards = false, showAndroidCards = false, showTableCards = false, showDialog = false, showMenu = false,
            playedHand = emptyPlayedHand, androidHands = emptyAndroidHands, direction = PassDirection.Clockwise,
            roundHistory = ArrayList(), discardHistory = ArrayList())
        var expected: TableState
        var updated: TableState
        // winnerName is cleared here because updateUiState treats a null argument as "keep the
        // current value" and cannot set it to null.
        do { expected = state.value; updated = expected.copy(winnerName = null) } while (!state.compareAndSet(expected, updated))
        roundCount = 0
    }
    fun updateCards(list: ArrayList<Card>) = updateUiState(
        this, tableCards = ResultHelpers.sortPresident(list).toMutableList()
    )
    /**
     * Stored wins and scores are reset before new names are drawn; the table is cleared last.
     */
    suspend fun startGame() {
        repository.resetWins()
        repository.resetScores()
        // setPlayerNames reads indexes 0 to 2, so at least three names are needed.
        val names = CardFilter.pickRandomTags()
        // Messages are sent in a separate coroutine, while the names are applied right away,
        // before clearRound.
        viewModelScope.launch(block = PresidentSaveNamesCall(this, names))
        setPlayerNames(names)
        clearRound()
    }
    /**
     * Empties the human hand and the three seat hands, sets every gamer's playerIndex to 0 and
     * clears passed flags; stateFlow is not written.
     */
    fun resetPlayers() {
        humanPlayer.cards.clear()
        for (i in 0 until 3) players[i].cards.clear()
        // With every index at 0, a tie on the top score in playUntilWinner goes to the first tied
        // gamer in gamers order until indexes are set again.
        for (gamer in gamers) gamer.playerIndex = DEFAULT_STATE
        clearFinishedFlags()
    }
    /**
     * Zeroes the stored human score, the three stored bot scores and every gamer's gameScore.
     */
    suspend fun dealCards() {
        // announceScore only launches the save, so this line returns before the human score is
        // written.
        announceScore(DEFAULT_STATE, StoredCounter.HumanScore)
        // Three zeroed scores are saved, one per stored slot.
        repository.saveBotScores(Array(3) { DEFAULT_STATE })
        for (gamer in gamers) gamer.gameScore = DEFAULT_STATE
    }
    fun clearFinishedFlags() = gamers.forEach { it.passed = false }
    fun handleButton(action: CardPane, enabled: Boolean, player: AndroidPlayer?) {
        // Ordinal 0 sets showHumanCards, 1 sets showAndroidCards and 3 sets showTableCards; any
        // other action changes no flag.
        when (action.ordinal) {
            0 -> updateUiState(this, showHumanCards = enabled)
            1 -> updateUiState(this, showAndroidCards = enabled)
            3 -> updateUiState(this, showTableCards = enabled)
            else -> {}
        }
        if (!enabled) return
        val state = stateFlow
        // Priority is human hand, then an android hand, then table cards. An android hand needs a
        // player that indexOfPlayer can find, otherwise the method returns quietly. With no view
        // flag set it throws.
        var list = when {
            // Earlier flags win: with showHumanCards on, enabling the table view still picks the
            // human hand.
            state.value.showHumanCards -> state.value.humanHand.toMutableList()
            state.value.showAndroidCards -> {
                player ?: return
                val index = indexOfPlayer(player) ?: return
                state.value.androidHands.get(index).toMutableList()
            }
            state.value.showTableCards -> state.value.tableCards.toMutableList()
            else -> throw Exception("Inconsistency")
        }
        if (state.value.showHumanCards || state.value.showAndroidCards || state.value.showTableCards) list = ResultHelpers.sortPresident(list).toMutableList()
        // An empty list runs deckHelper and leaves the previous hintCards unchanged.
        if (list.isEmpty()) deckHelper() else hintCards = list
    }
    /**
     * Uses lastIndexOf, so a gamer listed twice in gamers steps from its later slot.
     */
    @Throws(Exception::class)
    fun selectNextGamer() {
        // currentGamer must be in gamers, otherwise this throws.
        val currIdx = gamers.lastIndexOf(currentGamer).takeIf { it != -1 }
            ?: throw Exception("Inconsistency")
        // Direction ordinal 0 steps forward and wraps to the first gamer, and 1 steps back and
        // wraps to the last. With 3 gamers, index 2 goes to 0 and index 0 goes to 2. Any other
        // direction keeps the same gamer.
        val nextIdx = when (stateFlow.value.direction.ordinal) {
            0 -> (currIdx + 1).takeIf { it < gamers.size } ?: 0
            1 -> (currIdx - 1).takeIf { it >= 0 } ?: (gamers.size - 1)
            else -> currIdx
        }
        currentGamer = gamers[nextIdx]
    }
    /**
     * Assigns names by seat; fewer than three throws ArrayIndexOutOfBoundsException and extras are
     * ignored.
     */
    fun setPlayerNames(names: Array<String>) {
        for (i in 0 until 3) players[i].name = names[i]
    }
    fun setPlayerCards(player: AndroidPlayer, hand: SnapshotStateList<Card>) {
        val index = indexOfPlayer(player) ?: throw Exception("Inconsistency")
        // Writes into the existing SnapshotStateList, so no new TableState is emitted and
        // observers see the change through the list itself.
        stateFlow.value.androidHands[index] = hand
    }
    /**
     * Android seats update their slot in androidHands and the human hand goes through
     * updateUiState; any other BasePlayer throws.
     */
    fun setGamerCards(gamer: BasePlayer, cards: SnapshotStateList<Card>) {
        when (gamer) {
            is AndroidPlayer -> setPlayerCards(gamer, cards)
            is HumanPlayer -> updateUiState(this, humanHand = cards)
            else -> throw Exception("Inconsistency")
        }
    }
    /**
     * Returns once the block is launched in viewModelScope, so the value is stored after this call
     * returns.
     */
    fun announceScore(value: Int, kind: StoredCounter) {
        viewModelScope.launch(block = SetTurnContinuation(this, value, kind))
    }
    /**
     * Adds one stored win for the android seat holding player and saves the whole list back.
     */
    suspend fun playTurn(player: BasePlayer) {
        // Only the first gameState.level android seats are searched, so the human or an
        // unlisted gamer throws. The count must not exceed players.size.
        val wins = botWinsFlow.first()
        var idx = -1
        // Example: level 2 checks seats 0 and 1 only, so a winner in seat 2 throws below.
        for (i in 0 until gameState.level) {
            if (player == players[i]) { idx = i; break }
        }
        if (idx == -1) throw Exception("Inconsistency")
        // One win is added for the seat found: wins [1,0,2] for seat 1 become [1,1,2].
        wins[idx] = wins[idx] + 1
        repository.saveBotWins(wins)
    }
}
