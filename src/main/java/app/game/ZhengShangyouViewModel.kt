/*
 * Runs a card game for one human and three AI players. What the screen shows lives in a
 * MutableStateFlow of GameUiState, and the settings, wins and scores are stored in a GameEngine
 * whose flows are copied into fields. Most screen writes go through updateState, where a caller
 * names only the fields it changes and a compare-and-set loop keeps the rest. startGame clears the
 * stored totals, names the AI players and resets the table. resolveTurnWinner credits a total
 * winner once a gamer's turnCount reaches 10, schedules the results and zeroes the scores.
 * Counters are written from launched coroutines, so flow reads can lag behind the calls that post
 * them.
 */
package app.game

import android.content.Context
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.CardFilter
import app.common.CardGameComposables
import app.common.AppUtils
import app.common.ResultHelpers
import app.datastore.Deck
import app.datastore.GameEngine
import app.datastore.PrefsSnapshot
import zhengshangyou.AndroidPlayer
import zhengshangyou.HumanPlayer
import zhengshangyou.Player
import app.sync.zhengshangyou.ResetGameLambda
import app.ui.main.GameConstants
import cardgame.rules.CardGameHelper
import cards.Card
import com.michal.unomobile.R
import deck.StoredCounter
import deck.CardPane
import deck.GameSound
import deck.PassDirection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import events.ClimbingTurnPhase
import events.GameVariant
import state.GameUiState

class ZhengShangyouViewModel(val context: Context) : ViewModel() {
    /**
     * resetGame sets this back to 0.
     */
    var turnCounter: Int = 0
    /**
     * The gamer that advanceCurrentGamer steps from, which must then be in gamers.
     * resolveTurnWinner clears it to null.
     */
    var currentGamer: Player? = null
    /** The player who opens the whole game; the dealer picks one while this is null. */
    var pendingGamer: Player? = null
    @JvmField
    var isProcessing: Boolean = false
    @JvmField
    var lastGamer: Player? = null
    /** Set once the dealer has picked the opener. */
    var leaderChosen = false
    @JvmField
    val dealer: Deck<Card> = Deck(CardGameComposables.createDeck())
    val callbacks: CardGameHelper = CardGameHelper(this)
    @JvmField
    val gameState: PrefsSnapshot = PrefsSnapshot()
    @JvmField
    val aiPlayers: ArrayList<AndroidPlayer>
    @JvmField
    val humanPlayer: HumanPlayer
    /**
     * The last non-empty sorted card list chosen by onPlayerAction; starts empty.
     */
    var hintCards: List<*>
    @JvmField
    val gamers: ArrayList<Player>
    @JvmField
    val uiState: MutableStateFlow<GameUiState>
    val uiStateFlow: StateFlow<GameUiState>
    /**
     * Persistent store for settings, wins and scores; every flow field below is one of its flows,
     * copied once in init.
     */
    val game: GameEngine
    val gameTempoFlow: Flow<Long?>
    val androidsCountFlow: Flow<Int>
    val cardsCountToDealFlow: Flow<Int>
    val humanWinsFlow: Flow<Int>
    val botWinsFlow: Flow<Array<Int>>
    val humanScoreFlow: Flow<Int>
    val botScoresFlow: Flow<Array<Int>>
    val selectedCardsFlow: Flow<String>
    val darkModeFlow: Flow<Boolean?>
    val soundOnFlow: Flow<Boolean>
    val alternativeLayoutFlow: Flow<Boolean?>
    val showColorSymbolFlow: Flow<Boolean?>
    val messagesOnFlow: Flow<Boolean?>
    val shuffleDeckFlow: Flow<Boolean?>
    val difficultyFlow: Flow<deck.Difficulty?>
    val cardDesignFlow: Flow<deck.CardDeckType?>
    val cardFaceFlow: Flow<deck.CardFaceStyle>
    /**
     * Invoked by onPlayerAction when the chosen card list comes out empty.
     */
    val skipHandler: ResetGameLambda

    init {
        // Exactly three AI players are created; setAiNames, clearRound and resetScores index 0
        // until 3 and depend on that count.
        val playerList = ArrayList<AndroidPlayer>(3)
        for (i in 0 until 3) {
            // AI names start empty, so until setAiNames runs, indexOfAi matches every AI to index
            // 0.
            playerList.add(AndroidPlayer(this, context, ""))
        }
        this.aiPlayers = playerList
        this.humanPlayer = HumanPlayer(this, context)
        this.hintCards = emptyList<Any?>()
        this.gamers = ArrayList()
        this.uiState = MutableStateFlow(GameUiState())
        this.uiStateFlow = uiState.asStateFlow()
        // Built before the flow fields, so each of them can be copied from it.
        val setting = GameEngine(context)
        this.game = setting
        this.gameTempoFlow = setting.gameTempoFlow
        this.androidsCountFlow = setting.androidsCountFlow
        this.cardsCountToDealFlow = setting.cardsCountToDealFlow
        this.humanWinsFlow = setting.humanWins
        this.botWinsFlow = setting.botWins
        this.humanScoreFlow = setting.humanScore
        this.botScoresFlow = setting.botScores
        this.selectedCardsFlow = setting.joinedPlayerNamesFlow
        this.darkModeFlow = setting.darkModeFlow
        this.soundOnFlow = setting.soundOnFlow
        this.alternativeLayoutFlow = setting.alternativeLayoutFlow
        this.showColorSymbolFlow = setting.showColorSymbolFlow
        this.messagesOnFlow = setting.messagesOnFlow
        this.shuffleDeckFlow = setting.shuffleDeckFlow
        this.difficultyFlow = setting.difficultyFlow
        this.cardDesignFlow = setting.cardDesignFlow
        this.cardFaceFlow = setting.cardFaceFlow
        this.skipHandler = ResetGameLambda(this, 7)
        // The deck is shuffled once, when the view model is built.
        dealer.shuffle()
    }

    /**
     * Sets pendingEvent to nextStage. With withDelay true, pendingEvent shows GameDelay first, and
     * this call returns before nextStage is applied by the launched coroutine.
     */
    fun moveToStage(nextStage: ClimbingTurnPhase, withDelay: Boolean) {
        val block = { updateState(pendingEvent = nextStage) }
        // The recursive call passes false, so it switches to GameDelay at once and recurses no
        // further.
        if (withDelay) {
            moveToStage(ClimbingTurnPhase.GameDelay, false)
            val delayedAction = DelegatingFunction0(block, 2)
            // stageDelay is read now, so changing it after this call does not change this pause.
            val delay = gameState.stageDelay
            // The target stage's block is handed to a coroutine with gameState.stageDelay instead
            // of running here.
            viewModelScope.launch { delayThenStopCoroutine(delay) { delayedAction() } }
        } else {
            block()
        }
    }

    /**
     * Finds the position in aiPlayers of the AI whose name equals the player's name, or null if
     * none does. So a player object that is not in aiPlayers still matches when it shares a name.
     */
    fun indexOfAi(player: AndroidPlayer): Int? {
        val players = aiPlayers
        val size = players.size
        for (i in 0 until size) {
            // Matching is by name, not identity; with duplicate names the first index wins.
            if (players[i].name == player.name) {
                return i
            }
        }
        return null
    }

    /**
     * Builds the final results text: a title line, then one line per gamer from highest turnCount
     * to lowest. Each line holds a medal for its rank, the name and the formatted turnCount.
     */
    fun buildScoreLines(): ArrayList<String> {
        val squadIndex: ArrayList<String> = ArrayList()
        squadIndex.add(context.getString(R.string.final_results_title) + "\n")
        // sortedWith is stable, so gamers with equal turnCount keep their order in gamers. For
        // example, turnCount [4, 9, 4] lists the second gamer, then the first, then the third.
        val squadCount = gamers.toMutableList().sortedWith(compareByDescending { it.turnCount }).toMutableList()
        for (i in 0 until squadCount.size) {
            // Ranks are 1-based for the medal lookup.
            val seatIndex = i + 1
            squadIndex.add("${GameConstants.medalEmoji(seatIndex)}   ${squadCount[i].name}   ${ResultHelpers.formatScore(squadCount[i].turnCount)}\u2b50\n")
        }
        return squadIndex
    }

    fun countFinishedGamers(): Int {
        // Counts gamers still holding at least one card; an empty gamers list gives 0.
        return gamers.count { it.hand.size > 0 }
    }

    /**
     * Declares a total winner once a gamer's turnCount reaches 10. A human win adds one to the
     * stored HumanWins. An AI win goes through playTurn, which adds one to that AI's stored bot
     * wins. Then the winner's name is shown, the results are scheduled after totalDurationMs, and
     * scores and turn fields are reset.
     */
    suspend fun resolveTurnWinner() {
        // maxOf throws on an empty gamers list.
        val squadCount = gamers.maxOf { it.turnCount }
        // Nothing happens until some gamer's seat value reaches 10.
        if (squadCount < 10) {
            return
        }
        val squadIndex = gamers.filter { it.turnCount == squadCount }
        // Among gamers tied on the highest seat, the lowest food wins; a food tie goes to the
        // earliest in gamers. Example: seats [10, 12, 12] and food [3, 5, 2] pick the third gamer.
        val finalList = squadIndex.minOf { it.roundCount }
        val winner = squadIndex.firstOrNull { it.roundCount == finalList } ?: throw Exception("Inconsistency")
        if (winner is HumanPlayer) {
            val humanWins = humanWinsFlow.first()
            // postResult only launches the write, so it may finish after this method returns.
            postResult(humanWins + 1, StoredCounter.HumanWins)
        } else {
            // playTurn throws if the winner is not among the first gameState.level AI players.
            playTurn(winner)
        }
        // Built before resetScores, which zeroes the seat values these lines show.
        val computedTop = buildScoreLines()
        val computedId = winner.name
        Log.i("TLViewModel", "$computedId is the total winner.")
        // A null setting counts as sound off.
        if (gameState.soundEnabled == true) {
            AppUtils.playCardSound(context, GameSound.TotalWinner)
        }
        // Shows the winner's name now; showResults later clears it and sets roundResults to the
        // lines built above.
        updateState(winnerName = computedId)
        val showResults = {
            updateState(winnerName = "")
            updateState(roundResults = computedTop)
        }
        // This launch is not waited on, so the method goes on to reset the scores without waiting
        // for showResults.
        viewModelScope.launch { delayThenStopCoroutine(GameConstants.totalDurationMs, showResults) }
        // Zeroing seats keeps this method from declaring a winner again until a seat reaches 10
        // once more.
        resetScores()
        currentGamer = null
        pendingGamer = null
        isProcessing = false
    }

    /**
     * Returns the table to its starting look: every flag off, empty pending cards, one empty hand
     * per AI, clockwise pass direction, no trick cards, results, winner name or pending event, and
     * turnCounter 0. humanHand and selectableCards keep their current values.
     */
    fun resetGame() {
        // Set directly because passing null to updateState keeps the current event.
        uiState.value.pendingEvent = null
        val off = false
        val sortPositions = SnapshotStateList<Any?>()
        // One empty hand per AI player; setAiCards and onPlayerAction index aiHands by indexOfAi.
        val emptyHands = ArrayList<SnapshotStateList<*>>(3)
        for (i in 0 until 3) {
            emptyHands.add(SnapshotStateList<Any?>())
        }
        val cardOrderList = SnapshotStateList<SnapshotStateList<*>>()
        cardOrderList.addAll(emptyHands)
        // updateState treats null as keep, so winnerName is cleared by the loop below.
        updateState(
            humanActive = off,
            aiActive = off,
            hintsActive = off,
            sorted = off,
            passEnabled = off,
            pendingCards = sortPositions,
            aiHands = cardOrderList,
            passDirection = PassDirection.Clockwise,
            trickCards = ArrayList<Any?>(),
            roundResults = ArrayList<Any?>(),
        )
        // Clear the winner name, keeping every other field of the current state.
        do {
            // The state is read again on every pass, so a write that lands between passes is kept
            // instead of being overwritten.
            val bestStats = uiState.value
        } while (!uiState.compareAndSet(bestStats, bestStats.copy(winnerName = null)))
        turnCounter = 0
    }

    /**
     * Replaces selectableCards with a sorted mutable copy of the cards; the argument list itself
     * is not stored.
     */
    fun updateHandCards(cards: ArrayList<*>) {
        updateState(selectableCards = ResultHelpers.sortZhengShangyou(cards).toMutableList())
    }

    /**
     * Starts a new game. It clears stored wins and scores, picks new random AI names and saves
     * them in a launched coroutine, gives them to the AI players, then resets the table. Unlike
     * ZhengShangyouAiNamesLambda, it always picks new names and does not cache them in
     * gameState.tags.
     */
    suspend fun startGame() {
        game.resetWins()
        game.resetScores()
        val names = CardFilter.pickRandomTags()
        // The save runs in the background; setAiNames below does not wait for it.
        viewModelScope.launch(block = ZhengShangyouSaveNamesCall(this, names))
        // The same names go to the message coroutine and to the AI players; at least three are
        // needed.
        setAiNames(names)
        resetGame()
    }

    /**
     * Empties every hand, sets each gamer's roundCount to 0 and clears each passed flag; turnCount
     * totals are kept.
     */
    fun clearRound() {
        humanPlayer.hand.clear()
        for (i in 0 until 3) {
            aiPlayers[i].hand.clear()
        }
        for (gamer in gamers) {
            gamer.roundCount = 0
        }
        clearFinishedFlags()
    }

    /**
     * Sets the stored human score, all three stored bot scores and every gamer's turnCount to 0.
     * The human score goes through a launched coroutine, while the bot scores are saved within
     * this call.
     */
    suspend fun resetScores() {
        postResult(0, StoredCounter.HumanScore)
        // One zero per AI player, matching the three entries of aiPlayers.
        val scores = Array(3) { 0 }
        game.saveBotScores(scores)
        for (gamer in gamers) {
            gamer.turnCount = 0
        }
    }

    /**
     * Sets passed to false for every gamer; clearRound calls this last.
     */
    fun clearFinishedFlags() {
        for (gamer in gamers) {
            gamer.passed = false
        }
    }

    /**
     * Sets one of the three active flags from action. When flag is true, it then takes the card
     * list of the highest-priority active source, sorts it and stores it in hintCards. For
     * example, ordinal 1 with flag true while humanActive is already true still reads the human
     * hand.
     */
    fun onPlayerAction(action: CardPane, flag: Boolean, player: AndroidPlayer? = null) {
        // Ordinals other than 0, 1 and 3 change no flag but still continue when flag is true.
        when (action.ordinal) {
            0 -> updateState(humanActive = flag)
            1 -> updateState(aiActive = flag)
            3 -> updateState(hintsActive = flag)
        }
        if (!flag) {
            return
        }
        var listIndex: List<*>
        // Human hand takes priority over an AI hand, which takes priority over the selectable
        // cards.
        if (uiState.value.humanActive) {
            listIndex = uiState.value.humanHand.toMutableList()
        } else if (uiState.value.aiActive) {
            // An AI hand needs a player whose name matches an AI; otherwise nothing changes.
            if (player == null) {
                return
            }
            val listMarker = indexOfAi(player) ?: return
            listIndex = uiState.value.aiHands[listMarker].toMutableList()
        } else {
            if (!uiState.value.hintsActive) {
                // Reached when flag is true but no active flag is set, for example ordinal 2 with
                // every flag false.
                throw Exception("Inconsistency")
            }
            listIndex = uiState.value.selectableCards.toMutableList()
        }
        if (uiState.value.humanActive || uiState.value.aiActive || uiState.value.hintsActive) {
            // Every branch above works on a copy, so sorting and storing it leave the lists in
            // uiState unchanged.
            listIndex = ResultHelpers.sortZhengShangyou(listIndex).toMutableList()
        }
        if (listIndex.isEmpty()) {
            // An empty list leaves hintCards at its previous value.
            skipHandler()
        } else {
            hintCards = listIndex
        }
    }

    /**
     * Moves currentGamer one step around gamers in the current passDirection.
     */
    fun advanceCurrentGamer() {
        val gamerGroup = gamers
        val userIndex = gamerGroup.size
        var safeGroup: Int? = null
        for (i in 0 until userIndex) {
            // No break, so the last match is kept; throws below if currentGamer is null or absent.
            if (gamerGroup[i] == currentGamer) {
                safeGroup = i
            }
        }
        if (safeGroup == null) {
            throw Exception("Inconsistency")
        }
        var next: Int = safeGroup
        // Ordinal 0 steps forward and 1 backward, both wrapping; other directions keep the same
        // gamer. With 4 gamers, 3 forward gives 0 and 0 backward gives 3.
        when (uiState.value.passDirection.ordinal) {
            0 -> {
                next = safeGroup + 1
                if (next >= gamerGroup.size) {
                    next = 0
                }
            }
            1 -> {
                next = safeGroup - 1
                if (next < 0) {
                    next = gamerGroup.size - 1
                }
            }
        }
        currentGamer = gamerGroup[next]
    }

    /**
     * Copies the first three names onto the AI players in order. Extra names are ignored, and
     * fewer than three throws ArrayIndexOutOfBoundsException. indexOfAi later finds each AI's hand
     * through these names.
     */
    fun setAiNames(ss: Array<String>) {
        for (i in 0 until 3) {
            aiPlayers[i].name = ss[i]
        }
    }

    /**
     * Replaces the hand at the AI's name-matched index in aiHands. uiState emits no new value for
     * this, since only a list inside the current value changes.
     */
    fun setAiCards(player: AndroidPlayer, cards: SnapshotStateList<*>) {
        val listMarker: Int = indexOfAi(player) ?: throw Exception("Inconsistency")
        // Mutates the hand list held by the current state; no new state value is set.
        uiState.value.aiHands[listMarker] = cards
    }

    /**
     * Sends a hand to the AI hand list or to humanHand, depending on the gamer's class; any other
     * Player type throws.
     */
    fun setGamerCards(gamer: Player, cards: SnapshotStateList<*>) {
        when (gamer) {
            is AndroidPlayer -> setAiCards(gamer, cards)
            is HumanPlayer -> updateState(humanHand = cards)
            else -> throw Exception("Inconsistency")
        }
    }

    /**
     * Launches PlayerActionCoroutine with count and destination on viewModelScope and returns
     * without waiting for it.
     */
    fun postResult(count: Int, destination: StoredCounter) {
        viewModelScope.launch(block = PlayerActionCoroutine(this, count, destination))
    }

    /**
     * Adds one win to the stored count of the AI that equals player, then saves the array read
     * from botWinsFlow. The match uses ==, not indexOfAi's name match. For example, with level 3,
     * aiPlayers[1] raises wins[1] by one.
     */
    suspend fun playTurn(player: Player) {
        val wins = botWinsFlow.first()
        val count = gameState.level
        // The same index reads aiPlayers and wins, so gameState.level must not exceed three.
        for (i in 0 until count) {
            if (player == aiPlayers[i]) {
                // Only the first matching AI is credited; a player outside the first level AI
                // players throws.
                wins[i] = wins[i] + 1
                game.saveBotWins(wins)
                return
            }
        }
        throw Exception("Inconsistency")
    }

    // Null arguments keep the current value of the matching state field.
    fun updateState(
        humanActive: Boolean? = null,
        aiActive: Boolean? = null,
        hintsActive: Boolean? = null,
        sorted: Boolean? = null,
        passEnabled: Boolean? = null,
        selectableCards: List<*>? = null,
        winnerName: String? = null,
        pendingCards: SnapshotStateList<*>? = null,
        aiHands: SnapshotStateList<SnapshotStateList<*>>? = null,
        humanHand: SnapshotStateList<*>? = null,
        pendingEvent: ClimbingTurnPhase? = null,
        passDirection: PassDirection? = null,
        trickCards: List<*>? = null,
        roundResults: List<*>? = null,
    ) {
        // Every listed field is resolved once here, before the loop, so a retry writes these same
        // values. Only GameUiState fields that are not listed are taken from the fresh read.
        val playerActive = humanActive ?: uiState.value.humanActive
        val aiActiveValue = aiActive ?: uiState.value.aiActive
        val hintsActiveValue = hintsActive ?: uiState.value.hintsActive
        val sortedValue = sorted ?: uiState.value.sorted
        val passEnabledValue = passEnabled ?: uiState.value.passEnabled
        val updatedCardList = selectableCards ?: uiState.value.selectableCards
        val currentWinnerName = winnerName ?: uiState.value.winnerName
        val updatedPendingCards = pendingCards ?: uiState.value.pendingCards
        val updatedHumanHand = humanHand ?: uiState.value.humanHand
        val updatedAiHands = aiHands ?: uiState.value.aiHands
        val pendingEventStack = pendingEvent ?: uiState.value.pendingEvent
        val pendingPassDirection = passDirection ?: uiState.value.passDirection
        val activeTrickCards = trickCards ?: uiState.value.trickCards
        val completedRounds = roundResults ?: uiState.value.roundResults
        // Retries when another writer replaced the state between the read and compareAndSet.
        do {
            val newState = uiState.value
            val copiedState = newState.copy(
                humanActive = playerActive,
                aiActive = aiActiveValue,
                hintsActive = hintsActiveValue,
                sorted = sortedValue,
                passEnabled = passEnabledValue,
                winnerName = currentWinnerName,
                pendingCards = updatedPendingCards,
                aiHands = updatedAiHands,
                humanHand = updatedHumanHand,
                pendingEvent = pendingEventStack,
                selectableCards = updatedCardList,
                passDirection = pendingPassDirection,
                trickCards = activeTrickCards,
                roundResults = completedRounds,
            )
        } while (!uiState.compareAndSet(newState, copiedState))
    }

    companion object {
        /**
         * Constant 0, read by ZhengShangyouAiNamesLambda.
         */
        const val DEFAULT_SEAT: Int = 0

        /**
         * Runs once when ZhengShangyouViewModel's class initialises, before any instance exists.
         * entries[2] throws IndexOutOfBoundsException if GameType has fewer than three constants.
         */
        init {
            // The third configured game type has to be a Tien Len variant.
            when ((ZhengShangyouGameTypes.entries[2] as Enum<*>).ordinal) {
                // Throwing here fails class initialisation, so ZhengShangyouViewModel cannot be loaded at
                // all.
                0, 1, 2, 3, 4, 5 -> throw Exception("Inconsistency")
                6, 7, 8, 9 -> GameVariant.TienLen
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
