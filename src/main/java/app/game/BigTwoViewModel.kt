/*
 * Holds the table state of a climbing card game and runs the steps around each game. UI state
 * lives in one MutableStateFlow of UiState that updateUiState patches field by field, while stage
 * and AI hands are also written straight into the current value. Players, scores and wins are kept
 * here and mirrored to GameEngine, whose flows are re-exposed for the UI. startNewRound resets
 * stored wins and scores, names the AI seats and clears the table through resetRound; decideWinner
 * ends a game once any total reaches 20, records the win, posts the scoreboard after a delay and
 * zeroes scores through resetScores.
 */
package app.game

import android.content.Context
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.CardFilter
import app.common.ResultHelpers
import app.datastore.Deck
import app.datastore.GameEngine
import app.datastore.PrefsSnapshot
import events.ClimbingTurnPhase
import events.GameVariant
import app.ui.main.GameConstants
import com.michal.unomobile.R
import app.ui.state.UiState
import cardgame.rules.CardGameHelper
import deck.StoredCounter
import deck.CardPane
import deck.GameSound
import cards.Card
import deck.GameType
import deck.PassDirection
import game.players.AiPlayer
import game.players.BasePlayer
import game.players.HumanPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class  BigTwoViewModel(private val context: Context) : ViewModel() {

    /**
     * The player whose turn it is; moveToNextPlayer advances it through players and decideWinner
     * clears it when a game ends.
     */
    var currentPlayer: BasePlayer? = null
    /** The player who opens the whole game; BigTwoDealer picks one while this is null. */
    var lastPlayer: BasePlayer? = null
    @JvmField
    var busy = false
    @JvmField
    var leader: BasePlayer? = null
    /** Set once the dealer has picked the opener. */
    var leaderSet = false
    /** The player who emptied the hand in the last round (HandleTurnEvent). */
    var winner: BasePlayer? = null

    @JvmField
    val dealer = Deck<Card>(AppUtils.buildBigTwoDeck() as ArrayList<Card>)

    @JvmField
    val eventHandler = CardGameHelper(this)

    @JvmField
    val stats = PrefsSnapshot()

    /**
     * Three seats created with empty names until setAiNames runs; since indexOfAiPlayer matches by
     * name, every AI player resolves to seat 0 before then.
     */
    @JvmField
    val aiPlayers = ArrayList<AiPlayer>(3).also { list ->
        for (i in 0 until 3) list.add(AiPlayer(this, context, ""))
    }
    @JvmField
    val humanPlayer = HumanPlayer(this, context)
    /**
     * The sorted cards from the last processAction call whose source held cards; an empty source
     * leaves it as it was.
     */
    var lastPlayed: List<Card> = emptyList()

    /**
     * This order is the turn order that moveToNextPlayer walks.
     */
    @JvmField
    val players = ArrayList<BasePlayer>() // Players in order of play

    /**
     * Public and mutable; most writes go through updateUiState, but stage, message and AI hands
     * are also written directly.
     */
    val state = MutableStateFlow(UiState())
    @JvmField
    val readOnlyState: StateFlow<UiState> = state.asStateFlow()

    val gameEngine = GameEngine(context)

    val  gameTempoFlow = gameEngine.gameTempoFlow
    val  androidsCountFlow = gameEngine.androidsCountFlow
    val cardsCountToDealFlow = gameEngine.cardsCountToDealFlow
    val humanWinsFlow = gameEngine.humanWins
    val botWinsFlow = gameEngine.botWins
    val humanScoreFlow= gameEngine.humanScore
    val botScoresFlow = gameEngine.botScores
    val selectedCardsFlow = gameEngine.joinedPlayerNamesFlow
    val darkModeFlow = gameEngine.darkModeFlow
    val soundOnFlow = gameEngine.soundOnFlow
    val alternativeLayoutFlow = gameEngine.alternativeLayoutFlow
    val showColorSymbolFlow = gameEngine.showColorSymbolFlow
    val messagesOnFlow = gameEngine.messagesOnFlow
    val shuffleDeckFlow =  gameEngine.shuffleDeckFlow
    val difficultyFlow = gameEngine.difficultyFlow
    val cardDesignFlow = gameEngine.cardDesignFlow
    val cardFaceFlow = gameEngine.cardFaceFlow

    // Runs when the requested cards turn out to be empty
    private val noCardsAction: () -> Unit = {
        updateUiState(isAuto = false, isPass = false, isHint = false)
    }

    init {
        dealer.shuffle()
    }

    /**
     * variant is fixed when the companion initializes. Any other game type throws at that point.
     */
    companion object {
        @JvmField
        val variant: GameVariant = when (BigTwoGameTypes.entries[2]) {
            GameType.TienLen -> GameVariant.TienLen
            GameType.BigTwo -> GameVariant.BigTwo
            GameType.ChinesePresident -> GameVariant.ChinesePresident
            GameType.President -> GameVariant.President
            else -> throw Exception("Inconsistency")
        }
    }

    /**
     * Patches only the fields given and keeps the rest, so no field can be set to null here;
     * resetRound writes stage and message directly for that reason.
     */
    fun updateUiState(
        isAuto: Boolean? = null,
        isPass: Boolean? = null,
        isHint: Boolean? = null,
        isBusy: Boolean? = null,
        isSort: Boolean? = null,
        selected: List<Card>? = null,
        message: String? = null,
        pile: SnapshotStateList<Card>? = null,
        aiHands: SnapshotStateList<SnapshotStateList<Card>>? = null,
        humanHand: SnapshotStateList<Card>? = null,
        stage: ClimbingTurnPhase? = null,
        direction: PassDirection? = null,
        scoreboardLines: ArrayList<String>? = null,
        resultLines: ArrayList<String>? = null
    ) {
        // Null arguments fall back to this snapshot, taken before update runs, not to the value
        // passed into the lambda.
        val current = state.value
        state.update {
            it.copy(
                isAuto = isAuto ?: current.isAuto,
                isPass = isPass ?: current.isPass,
                isHint = isHint ?: current.isHint,
                isBusy = isBusy ?: current.isBusy,
                isSort = isSort ?: current.isSort,
                selected = selected ?: current.selected,
                message = message ?: current.message,
                pile = pile ?: current.pile,
                aiHands = aiHands ?: current.aiHands,
                humanHand = humanHand ?: current.humanHand,
                stage = stage ?: current.stage,
                direction = direction ?: current.direction,
                scoreboardLines = scoreboardLines ?: current.scoreboardLines,
                resultLines = resultLines ?: current.resultLines,
            )
        }
    }

    /**
     * The selection is always stored sorted.
     */
    fun setSelectedCards(cards: ArrayList<Card>) {
        updateUiState(selected = ResultHelpers.sortBigTwo(cards).toMutableList())
    }

    /**
     * Clears the table for a new game: empty pile, three empty AI hands, every toggle off,
     * direction anticlockwise, no scoreboard or result lines, no stage and no message. The human
     * hand and the selection stay as they are.
     */
    fun resetRound() {
        // Cleared by direct assignment because a null stage passed to updateUiState keeps the
        // current one.
        state.value.stage = null

        // One fresh list per AI seat, so setAiCards can write any index from 0 to 2.
        val hands = ArrayList<SnapshotStateList<Card>>(3)
        for (i in 0 until 3) hands.add(SnapshotStateList())
        val aiHands = SnapshotStateList<SnapshotStateList<Card>>()
        aiHands.addAll(hands)

        updateUiState(
            isAuto = false,
            isPass = false,
            isHint = false,
            isBusy = false,
            isSort = false,
            pile = SnapshotStateList(),
            aiHands = aiHands,
            direction = PassDirection.Anticlockwise,
            scoreboardLines = ArrayList<String>(),
            resultLines = ArrayList<String>()
        )
        // A null message passed to updateUiState would keep the old text, so the message is
        // cleared with a direct copy.
        state.update { it.copy(message = null) }
    }

    /**
     * Starts a fresh game in this order: stored wins and scores reset, three AI names drawn and
     * applied, then the table cleared.
     */
    suspend fun startNewRound() {
        gameEngine.resetWins()
        gameEngine.resetScores()
        // setAiNames reads indexes 0 to 2, so the picked array needs at least three names.
        val aiNames = CardFilter.pickRandomTags()
        // The names are saved asynchronously. The in-memory names below are set without waiting
        // for the save.
        viewModelScope.launch {
            gameEngine.savePlayerNames(aiNames)
        }
        setAiNames(aiNames)
        resetRound()
    }

    /**
     * Only AiPlayer and HumanPlayer are accepted, and any other subclass throws.
     */
    fun setCardsFor(gamer: BasePlayer, cards: SnapshotStateList<Card>) {
        when (gamer) {
            is AiPlayer -> setAiCards(gamer, cards)
            is HumanPlayer -> updateUiState(humanHand = cards)
            else -> throw Exception("Inconsistency")
        }
    }

    /**
     * Assigns names by seat; fewer than three names throws ArrayIndexOutOfBoundsException and
     * extra names are ignored.
     */
    fun setAiNames(aiNames: Array<String>) {
        for (i in 0 until 3) {
            aiPlayers[i].name = aiNames[i]
        }
    }

    /**
     * Stored values are written first, then score and totalScore drop to 0 on every player in
     * players. The human score save runs in a launched coroutine, so it can finish after this
     * returns.
     */
    suspend fun resetScores() {
        // Resets the stored human score to zero, along with the three AI win counters.
        postResult(0, StoredCounter.HumanScore)

        val entries = Array(3){0}
        gameEngine.saveBotScores(entries)
        players.forEach{it.score = 0}
        players.forEach{it.totalScore = 0}
    }

    /**
     * Returns as soon as the save is launched in viewModelScope, so callers cannot wait for it,
     * and the save is cancelled if that scope is cleared first.
     */
    fun postResult(value: Int, result: StoredCounter) {
        viewModelScope.launch {
            gameEngine.saveStat(result, value)
        }
    }

    /**
     * Resets passed on every player in players; players outside that list keep their flag.
     */
    fun clearPassFlags() {
        players.forEach { it.passed = false }
    }

    /**
     * The three flags are checked in the order auto, pass, hint, and the first one set picks the
     * source hand. With b true and no flag set, this throws.
     */
    fun processAction(action: CardPane, b: Boolean, player: AiPlayer? = null) {
        // The pane picks which flag b sets: Human sets isAuto, Android sets isPass and Stack sets
        // isHint. Any other pane sets no flag, but when b is true the lookup below still runs on
        // whichever flags are already on.
        when (action) {
            CardPane.Human -> updateUiState(isAuto = b)
            CardPane.Android -> updateUiState(isPass = b)
            CardPane.Stack -> updateUiState(isHint = b)
            else -> {}
        }
        // Stays empty when b is false, so such a call only updates the pane's flag.
        var cards : List<Card> = emptyList()
         if (b){
             // Example: with both isAuto and isPass on, the human hand is taken and player is
             // ignored.
             if (state.value.isAuto){
                 cards = state.value.humanHand.toMutableList()
             }else if (state.value.isPass){
                 // A pass with no player, or one whose name is not found, returns early. The pass
                 // flag stays set and lastPlayed is unchanged.
                 if (player == null) return
                 val playerIndex = indexOfAiPlayer(player) ?: return
                 cards = state.value.aiHands[playerIndex].toMutableList()
             }else if (state.value.isHint){
                 cards = state.value.selected.toMutableList()
             }else throw Exception("Inconsistency")

             if (state.value.isAuto || state.value.isPass || state.value.isHint) {
                 cards = when (variant) {
                     GameVariant.TienLen -> ResultHelpers.sortTienLen(cards).toMutableList()
                     GameVariant.BigTwo -> ResultHelpers.sortBigTwo(cards).toMutableList()
                     GameVariant.ChinesePresident -> ResultHelpers.sortZhengShangyou(cards).toMutableList()
                     GameVariant.President -> ResultHelpers.sortPresident(cards).toMutableList()
                 }
             }

             // An empty hand clears all three flags. A non-empty one becomes lastPlayed.
             if (cards.isEmpty()) {
                 noCardsAction.invoke()
             } else{
                 lastPlayed = cards
             }
        }
    }

    /**
     * Players are matched by name, so AI names must be distinct. With duplicates, the first match
     * wins.
     */
    fun indexOfAiPlayer(a: AiPlayer): Int? {
        return aiPlayers.indexOfFirst { it.name == a.name}
            .takeIf {it >= 0}
    }

    /**
     * Only an AI player within the first stats.playerCount entries is counted, and anything else
     * throws. The list read from the flow is changed in place, then saved.
     */
    suspend fun recordPlay(who: BasePlayer) {
        // first() suspends until botWinsFlow has a value and reads only that one.
        val wins = botWinsFlow.first()
        // The bound is stats.level, so aiPlayers must hold at least that many seats. Example:
        // level 2 with the winner in seat 2 checks seats 0 and 1, finds nothing and reaches the
        // throw.
        for (i in 0 until stats.level ) {
            if (who == aiPlayers[i]) {
                // Example: wins [3, 1, 0] with the winner in seat 1 become [3, 2, 0].
                wins[i] = wins[i] + 1
                gameEngine.saveBotWins(wins)
                return
            }
        }
        throw Exception("Inconsistency")
    }

    /**
     * Below a total of 20 this returns without changing anything; otherwise it records the winner,
     * shows the name, schedules the scoreboard and zeroes all scores.
     */
    suspend fun decideWinner() {
        // players must not be empty, or first() throws.
        var maxTotal = players.first().totalScore
        for (p in players) {
            if (maxTotal < p.totalScore) maxTotal = p.totalScore
        }

        // The game ends once a total reaches 20; the lowest total, then the lowest score, wins
        if (maxTotal < 20) return

        // Example: totals 22, 9, 9, 15 with scores 4, 6, 2, 1 give minTotal 9; the two players on
        // 9 tie, and the one with score 2 wins.
        var minTotal = players.first().totalScore
        for (p in players) {
            if (minTotal > p.totalScore) minTotal = p.totalScore
        }

        val lowTotalPlayers = players.filter { it.totalScore == minTotal }
        var i = lowTotalPlayers.first().score
        for (p in lowTotalPlayers) {
            if (i > p.score) i = p.score
        }

        // This is never null, because i was taken from one of these players.
        val winner = lowTotalPlayers.firstOrNull{ it.score == i} ?: throw Exception("Inconsistency")

        // A human winner raises the stored HumanWins by one from the current flow value; any other
        // winner goes through recordPlay, which throws unless it sits in the first stats.level AI
        // seats.
        if (winner is HumanPlayer) {
            postResult(humanWinsFlow.first() + 1, StoredCounter.HumanWins)
        }else{  recordPlay(winner)}

        // The scoreboard is built before resetScores below, so it shows the final totals. It is
        // posted only after the delay.
        val messages = buildScoreboard(true)

        val playerName: String = winner.name

        Log.i("ZSViewModel", "$playerName is the total winner.")

        if (stats.soundEnabled == true) {
            AppUtils.playCardSound(context, GameSound.TotalWinner)
        }

        updateUiState(message = playerName)
        viewModelScope.launch{
            delay(GameConstants.totalDurationMs)
            updateUiState(scoreboardLines = messages)
        }
        resetScores()
        // Turn tracking is reset only after resetScores returns, so the next game starts with no
        // current player and no last player.
        currentPlayer = null
        lastPlayer = null
        busy = false
    }

    /**
     * With win, rows are sorted by totalScore. Otherwise rows are sorted by round score, with the
     * total appended in parentheses.
     */
    fun buildScoreboard(win: Boolean): ArrayList<String> {
        val lines = ArrayList<String>()

        // The heading line comes first, then one row per player, each ending in a newline.
        lines.add(context.getString(if (win) R.string.total_winner else R.string.total_losers) + "\n")

        // Sorted on a copy, so players, which holds the turn order, is never reordered.
        players.toMutableList()
            .let { lst -> if (win) lst.sortedBy{ it.totalScore }.toMutableList()
                else lst.sortedBy { it.score }.toMutableList()
            }
            .forEachIndexed() { index, state ->
                var line = GameConstants.medalEmoji(index + 1) +
                        "   " +
                        state.name +
                        "   "

                // Example without win: a first-placed player with score 3 and total 12 gets the
                // first medal, the name, formatted 3, a star, then formatted 12 in parentheses.
                if (win) {
                    line += ResultHelpers.formatScore(state.totalScore)
                } else {
                    line += ResultHelpers.formatScore(state.score)
                }

                line+= "\u2b50"

                if (!win) {
                    line = "$line (${ResultHelpers.formatScore(state.totalScore)} )"
                }

                lines.add(line+"\n")

            }
        return lines
    }

    /**
     * With a delay, GameDelay is shown at once and nextStage follows after stats.gameDelay ms. The
     * inner call passes false, so it does not recurse further.
     */
    fun goToStage(nextStage: ClimbingTurnPhase, withDelay: Boolean) {
        val go: () -> Unit = {
            updateUiState(stage = nextStage)
        }
        if (withDelay) {
            goToStage(ClimbingTurnPhase.GameDelay, false)
            // Read once here, so changing stageDelay during the wait does not change this switch.
            val delayMs = stats.stageDelay
            // Stage changes made during the wait show at once, and this delayed one is applied
            // after them when the wait ends.
            viewModelScope.launch {
                delay(delayMs)
                go()
            }
        } else {
            go()
        }
    }

    /**
     * currentPlayer must be in players, or this throws. The index wraps at both ends. Example:
     * with 4 players, index 0 moving anticlockwise gives index 3.
     */
    fun moveToNextPlayer() {
        // Keeps the last match, so a player listed twice steps from its later index.
        var i: Int? = null
        for (k in players.indices) {
            if (players[k] == currentPlayer) i = k
        }
        val max = players.size - 1
        var next = i ?: throw Exception("Inconsistency")

        // Example: with 4 players at index 3 clockwise, next wraps to 0.
        when (state.value.direction) {
            PassDirection.Clockwise ->
                if (next >= max) next = 0
                else next++
            PassDirection.Anticlockwise ->
                if (next <= 0) next = max
                else next--
        }
        currentPlayer = players[next]
    }

    /**
     * The hand is replaced inside the current state's list rather than by emitting a new state.
     * Compose still sees the write because the list is a SnapshotStateList.
     */
    fun setAiCards( aiPlayer: AiPlayer, cards: SnapshotStateList<Card>) {
        // aiHands must have a slot at i, which resetRound ensures by creating three.
        val i = indexOfAiPlayer(aiPlayer) ?: throw Exception("Inconsistency")
        state.value.aiHands[i]= cards
    }
}
