/*
 * Runs one session of a climbing card game for a human gamer and three AI gamers. UI state lives
 * in a MutableStateFlow of GameUiState, while names, wins, scores and settings are stored through
 * GameEngine. Every state write goes through the companion's updateState, which copies the latest
 * GameUiState and swaps it in with compareAndSet; any field passed as null keeps its current
 * value. startGame resets the stored totals and names, then calls resetRound. finishGame acts only
 * once a top score reaches 10, and afterwards it zeroes the scores and clears the turn pointers.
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
import app.ui.main.GameConstants
import cardgame.rules.CardGameHelper
import cards.Card
import deck.StoredCounter
import deck.CardPane
import deck.GameSound
import deck.GameType
import deck.PassDirection
import events.ClimbingTurnPhase
import events.GameVariant
import app.datastore.Deck
import app.datastore.GameEngine
import app.datastore.PrefsSnapshot
import uistate.GameUiState
import tienlen.AiGamer
import tienlen.HumanGamer
import tienlen.TienLenCard
import tienlen.TienLenPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TienLenViewModel(val appContext: Context) : ViewModel() {
    /**
     * Counts passes in the current round; resetRound sets it back to 0.
     */
    var passCount =0
    /**
     * Built from TienLenCard.createDeck and shuffled once in init, not on every round.
     */
    val deck = Deck<Card>(TienLenCard.createDeck())
    val eventHandler = CardGameHelper(this)
    @JvmField
    val gameSettings = PrefsSnapshot()
    /**
     * Copied from gameSettings.level here and again on every resetRound, so a changed level takes
     * effect at the next round.
     */
    var playerCount = gameSettings.level
    /**
     * Three AI gamers that start with empty names; setPlayerNames fills them in by position, and
     * indexOfAiPlayer later looks them up by those names.
     */
    val aiPlayers = ArrayList<AiGamer>(3).apply { repeat(3) { add(AiGamer(this@TienLenViewModel, appContext, "")) } }
    val humanPlayer = HumanGamer(this@TienLenViewModel, appContext)
    /**
     * Written only by handleAction, and only when the selected hand is non-empty; an empty
     * selection leaves the previous moves in place.
     */
    var validMoves: List<Card> = emptyList()
    var currentGamer: TienLenPlayer? = null
    var selectedGamer: TienLenPlayer? = null
    /** The player who opens the whole game; TienLenDealer picks one while this is null. */
    var lastGamer: TienLenPlayer? = null
    var roundOver = false
    /** Set once the dealer has picked the opener. */
    var flagSet = false
    /**
     * Turn order is the order of this list: advanceTurn steps through it by index, and ties in
     * buildRankingLines keep this order.
     */
    val gamers = ArrayList<TienLenPlayer>()

    val stateFlow = MutableStateFlow(GameUiState())
    val state = stateFlow.asStateFlow()
    val rules=GameEngine(appContext)
    val gameTempoFlow = rules.gameTempoFlow
    val androidsCountFlow = rules.androidsCountFlow
    val cardsCountToDealFlow = rules.cardsCountToDealFlow
    val humanWinsFlow = rules.humanWins
    val botWinsFlow = rules.botWins
    val humanScoreFlow=rules.humanScore
    val botScoresFlow=rules.botScores
    val selectedCardsFlow=rules.joinedPlayerNamesFlow
    val darkModeFlow=rules.darkModeFlow
    val soundOnFlow=rules.soundOnFlow
    val alternativeLayoutFlow=rules.alternativeLayoutFlow

    val showColorSymbolFlow=rules.showColorSymbolFlow
    val messagesOnFlow=rules.messagesOnFlow
    val shuffleDeckFlow=rules.shuffleDeckFlow
    val difficultyFlow=rules.difficultyFlow
    val cardDesignFlow=rules.cardDesignFlow
    val cardFaceFlow=rules.cardFaceFlow

    // Runs when the chosen selection holds no cards.
    val emptySelectionAction: () -> Unit = {
        updateState(this@TienLenViewModel, isWaiting = false, isPaused = false, isHumanTurn = false)
    }

    init {
        deck.shuffle()
    }

    fun setStage(nextStage: ClimbingTurnPhase, delayed: Boolean) {
        // When delayed, the GameDelay stage is published at once and nextStage follows after
        // gameSettings.stageDelay milliseconds; for example, a 500 ms delay shows GameDelay for
        // about half a second.
        val stageAction = { updateState(this@TienLenViewModel, event = nextStage) }
        if (delayed) {
            setStage(ClimbingTurnPhase.GameDelay, false)
            val delayMs = gameSettings.stageDelay
            viewModelScope.launch {
                delay(delayMs)
                stageAction()
            }
        } else {
            stageAction()
        }
    }

    fun indexOfAiPlayer(aiGamer: AiGamer): Int? {
        // Matches by name rather than by identity, so two AI gamers with the same name both
        // resolve to the first index; the result is null when no name matches.
        var pos: Int? = null
        for (index in 0..<aiPlayers.size) {
            if (aiPlayers[index].name == aiGamer.name) {
                pos = index
                break
            }
        }
        return pos
    }

    fun buildRankingLines(): ArrayList<String> {
        val lines = ArrayList<String>()
        // The first line is a header taken from a string resource; one line per gamer follows.
        lines.add(appContext.getString(2131820691) + "\n")
        // Sorts by score, highest first; the sort is stable, so equal scores keep their order in
        // gamers. With scores 12, 7 and 3, the medals go to ranks 1, 2 and 3.
        val arrList  = gamers.toMutableList().sortedWith(compareByDescending<TienLenPlayer> { it.score }).toMutableList()
        var rank = 0
        while (rank < arrList.size) {
            lines.add(
                GameConstants.medalEmoji(rank + 1) +
                        "   " + arrList[rank].name +
                        "   " + ResultHelpers.formatScore(arrList[rank].score) +
                        "⭐\n"
            )
            rank++
        }
        return lines
    }
    fun countPlayersWithCards(): Int {
        return gamers.count { !it.cards.isEmpty() }
    }
    suspend fun finishGame() {
        // The game ends only when the best score is at least 10; a top score of 9 returns without
        // any change.
        if ((gamers.maxOf { it.score }) < 10) {
            return
        }
        val winnersWithHighScore = ArrayList<TienLenPlayer>()
        for (player in gamers) {
            if (player.score == gamers.maxOf { it.score }) {
                winnersWithHighScore.add(player)
            }
        }
        // Among the top scorers the one with the lowest finishing order wins.
        val topGamer = winnersWithHighScore.firstOrNull { it.order == winnersWithHighScore.minOf { win -> win.order } }
            ?: throw Exception("Inconsistency")
        // A human win stores the human win count plus one; an AI win goes through playMove, which
        // adds one to that AI's slot.
        if (topGamer is HumanGamer) {
        showMessage(humanWinsFlow.first() + 1, StoredCounter.HumanWins)
        } else {
        playMove(topGamer)
        }
        // The ranking is built before resetScores runs, so the delayed ranking message still shows
        // the final scores even though they are zeroed right after.
        val lines = buildRankingLines()
        val winnerName = topGamer.name
        Log.i("TLViewModel", "$winnerName is the total winner.")
        if (gameSettings.soundEnabled == true) {
            AppUtils.playCardSound(appContext, GameSound.TotalWinner)
        }
        updateState(this@TienLenViewModel, message = winnerName)
        val rankingAction = { updateState(this@TienLenViewModel, message = lines.joinToString("")) }
        val delayMs = GameConstants.totalDurationMs.toLong()
        viewModelScope.launch {
            delay(delayMs)
            rankingAction()
        }
        resetScores()
        currentGamer = null
        lastGamer = null
        roundOver = false
    }

    fun resetRound() {
        // The event is cleared directly on the current state object because passing null to
        // updateState keeps the old event.
        stateFlow.value.event = null
        val newFirst = SnapshotStateList<Card>()
        val newSecond = ArrayList<SnapshotStateList<Card>>(3).apply {
            repeat(3) { add(SnapshotStateList<Card>()) }
        }
        val newThird = SnapshotStateList<SnapshotStateList<Card>>().apply { addAll(newSecond) }
        val newFifth = ArrayList<Card>()
        val newSixth = ArrayList<Card>()
        // Positional arguments: the five flags become false, tableCards and message are kept,
        // spareCards becomes newFirst, botHands becomes three empty hands, humanHand is kept,
        // event is kept, direction becomes Clockwise, and playedCards and validMoves become empty
        // lists.
        updateState(
            this@TienLenViewModel,
            false,
            false,
            false,
            false,
            false,
            null,
            null,
            newFirst,
            newThird,
            null,
            null,
            PassDirection.Clockwise,
            newFifth,
            newSixth
        )
        // The message is cleared in a separate compareAndSet loop, since updateState treats a null
        // message as keep the current one.
        var old: GameUiState
        do {
            old = stateFlow.value
        } while (!stateFlow.compareAndSet(
                old, old.copy(
                    message = null
                )
            )
        )
        playerCount = gameSettings.level
        passCount = 0
    }

    fun setValidMoves(moves: ArrayList<Card>) {
        // The sorted moves go into the state's tableCards field, which handleAction reads on the
        // human's turn.
        updateState(this@TienLenViewModel, tableCards = ResultHelpers.sortTienLen(moves).toMutableList())
    }
    suspend fun startGame() {
        // Stored wins and scores are reset first; the random names are saved in the background
        // while the AI gamers take them at once.
        rules.resetWins()
        rules.resetScores()
        val names = CardFilter.pickRandomTags()
        viewModelScope.launch {
            rules.savePlayerNames(names)
        }
        setPlayerNames(names)
        resetRound()
    }
    fun clearRound() {
        // Empties every hand and resets each gamer's finishing order to 0 and hasFinished to
        // false, ready for a new deal.
        humanPlayer.cards.clear()
        for (index in 0..2) {
            aiPlayers[index].cards.clear()
        }
        for (player in gamers) {
            player.order = 0
        }
        for (player in gamers) {
            player.hasFinished = false
        }
    }
    suspend fun resetScores() {
        // Stores 0 as the human score and three zeros as AI scores, then zeroes each gamer's
        // in-memory score.
        showMessage(0, StoredCounter.HumanScore)
        rules.saveBotScores(Array<Int>(3) { 0 })
        for (player in gamers) {
            player.score = 0
        }
    }
    fun handleAction(event: CardPane, value: Boolean, gamer: AiGamer? = null) {
        // Human sets isWaiting, Android sets isPaused and Stack sets isHumanTurn; any other pane
        // changes no flag but still reaches the selection below.
        when (event) {
            CardPane.Human -> {
                updateState(
                    this@TienLenViewModel,
                    isWaiting = value
                )
            }
            CardPane.Android -> {
                updateState(
                    this@TienLenViewModel,
                    isPaused = value
                )
            }
            CardPane.Stack -> {
                updateState(
                    this@TienLenViewModel,
                    isHumanTurn = value
                )
            }
            else -> {

            }
        }
        // A false value only clears the flag, with no selection made.
        if (!value) {
            return
        }
        // Flag priority is waiting, then paused, then human turn. Each reads its own hand:
        // humanHand, the AI's botHands slot, or the moves stored by setValidMoves.
        val filteredMoves: List<Card> =
            if (stateFlow.value.isWaiting) {
                stateFlow.value.humanHand.toMutableList()
            } else if (stateFlow.value.isPaused) {
                // The Android pane needs the AI gamer; a null gamer or a name with no match
                // returns with the flag already set.
                if (gamer == null) return
                val aiIndex = indexOfAiPlayer(gamer) ?: return
                stateFlow.value.botHands[aiIndex].toMutableList()
            } else if (stateFlow.value.isHumanTurn) {
                stateFlow.value.tableCards.toMutableList()
            } else {
                throw Exception("Inconsistency")
            }
        val sortedMoves =
            if (stateFlow.value.isWaiting || stateFlow.value.isPaused || stateFlow.value.isHumanTurn) {
                ResultHelpers.sortTienLen(filteredMoves).toMutableList()
            } else {
                filteredMoves
            }
        if (sortedMoves.isEmpty()) {
            emptySelectionAction()
        } else {
            validMoves = sortedMoves
        }
    }
    // Moves the turn to the neighbouring gamer in the current pass direction.
    fun advanceTurn() {
        val kList = gamers
        // indexOfLast finds the current gamer's position; with no current gamer set, this throws.
        val currentIndex = gamers.indexOfLast { it == currentGamer }
        if (currentIndex == -1) {
            throw Exception("Inconsistency")
        }
        // With four gamers, ordinal 1 moves from index 0 to index 3 and ordinal 0 moves from index
        // 3 to index 0, both wrapping at the ends; any other ordinal keeps the same gamer.
        val nextGamer = when (stateFlow.value.direction.ordinal) {
            1 -> {
               val aList = gamers
                val nextIndex = if (currentIndex - 1 < 0) aList.size - 1 else currentIndex - 1
                aList[nextIndex]
            }
            0 -> {
                val nextIndex = if (currentIndex + 1 >= gamers.size) 0 else currentIndex + 1
               kList[nextIndex]
            }
            else -> {
                kList[currentIndex]
            }
        }
        currentGamer = nextGamer
    }
    fun setPlayerNames(list: Array<String>) {
        // Takes the first three names in order; a shorter array throws an index error.
        for (index in 0..2) {
            aiPlayers[index].name = list[index]
        }
    }
    fun setAiCards(aiGamer: AiGamer, cards: SnapshotStateList<Card>) {
        // Throws when no AI gamer carries this gamer's name.
        val index = indexOfAiPlayer(aiGamer) ?: throw Exception("Inconsistency")
        // Replaces the slot in the existing botHands list, so no new GameUiState is emitted.
        // Observers see the change through the snapshot list.
        stateFlow.value.botHands[index] = cards
    }
    fun setPlayerCards(gamer:TienLenPlayer, cards: SnapshotStateList<Card>) {
        if (gamer is AiGamer) {
            setAiCards(gamer, cards)
        } else if (gamer is HumanGamer) {
            // A human hand goes through updateState and emits a new state, unlike the in-place AI
            // slot write.
            updateState(this@TienLenViewModel, humanHand = cards)
        } else {
            throw Exception("Inconsistency")
        }
    }
    fun showMessage(
        value: Int,
        event: StoredCounter
    ) {
        // Launches rules.saveStat in viewModelScope and returns before the value is stored;
        // nothing is shown on screen.
        viewModelScope.launch {
            rules.saveStat(event, value)
        }
    }
    suspend fun playMove(selectionHandler: TienLenPlayer) {
        val w = botWinsFlow.first()
        var pos = 0
        while (true) {
            // Searches only the first gameSettings.level AI slots; a gamer not found among them
            // throws. With level 3 and the gamer at aiPlayers[1], pos becomes 1.
            if (pos >= gameSettings.level) {
                throw Exception("Inconsistency")
            } else if (selectionHandler == aiPlayers[pos]) {
                break
            } else {
                pos++
            }
        }
        // Increments that AI's entry in the list read from botWinsFlow, then hands the whole list to
        // saveBotWins.
        w[pos]++
        rules.saveBotWins(w)
    }
    companion object {
        // Rule variant picked from the configured game type.
        @JvmField
        val variant: GameVariant = when ((TienLenGameTypes.entries[2] as GameType).ordinal) {
            6 -> GameVariant.TienLen
            7 -> GameVariant.BigTwo
            8 -> GameVariant.ChinesePresident
            9 -> GameVariant.President

            0, 1, 2, 3, 4, 5 -> throw Exception("Inconsistency")

            else -> throw (NoWhenBranchMatchedException())
        }

        /**
         * A null argument always means keep, so no field can be set to null through this function;
         * resetRound clears message and event in other ways.
         */
        fun updateState(
            vm: TienLenViewModel,
            isWaiting: Boolean? = null,
            isPaused: Boolean? = null,
            isHumanTurn: Boolean? = null,
            isAiTurn: Boolean? = null,
            isRoundEnd: Boolean? = null,
            tableCards: List<Card>? = null,
            message: String? = null,
            spareCards: SnapshotStateList<Card>? = null,
            botHands: SnapshotStateList<SnapshotStateList<Card>>? = null,
            humanHand: SnapshotStateList<Card>? = null,
            event: ClimbingTurnPhase? = null,
            direction: PassDirection? = null,
            playedCards: List<Card>? = null,
            validMoves: List<Card>? = null
        ) {
            // Missing values fall back to the state read before the update loop.
            val newIsWaiting = isWaiting ?: vm.stateFlow.value.isWaiting
            val newIsPaused = isPaused ?: vm.stateFlow.value.isPaused
            val newIsHumanTurn = isHumanTurn ?: vm.stateFlow.value.isHumanTurn
            val newIsAiTurn = isAiTurn ?: vm.stateFlow.value.isAiTurn
            val newIsRoundEnd = isRoundEnd ?: vm.stateFlow.value.isRoundEnd
            val newTableCards = tableCards ?: vm.stateFlow.value.tableCards
            val newMessage = message ?: vm.stateFlow.value.message
            val newSpareCards = spareCards ?: vm.stateFlow.value.spareCards
            val newHumanHand = humanHand ?: vm.stateFlow.value.humanHand
            val newBotHands = botHands ?: vm.stateFlow.value.botHands
            val newEvent = event ?: vm.stateFlow.value.event
            val newDirection = direction ?: vm.stateFlow.value.direction
            val newPlayedCards = playedCards ?: vm.stateFlow.value.playedCards
            val newValidMoves = validMoves ?: vm.stateFlow.value.validMoves
            // Each pass copies the latest state, so fields not listed here come from the newest
            // value; the swap retries if another writer replaced the state between the read and
            // the compareAndSet.
            do {
                val oldState = vm.stateFlow.value
                val newState = oldState.copy(
                    isWaiting = newIsWaiting,
                    isPaused = newIsPaused,
                    isHumanTurn = newIsHumanTurn,
                    isAiTurn = newIsAiTurn,
                    isRoundEnd = newIsRoundEnd,
                    message = newMessage,
                    spareCards = newSpareCards,
                    botHands = newBotHands,
                    humanHand = newHumanHand,
                    event = newEvent,
                    tableCards = newTableCards,
                    direction = newDirection,
                    playedCards = newPlayedCards,
                    validMoves = newValidMoves
                )
            } while (!vm.stateFlow.compareAndSet(oldState, newState))
        }
    }



}
