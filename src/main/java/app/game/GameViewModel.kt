/*
 * Keeps the whole game screen in one MutableStateFlow of GameState and runs the turn loop by
 * watching that state's gameStage field. updateState merges changed fields into the state, a
 * coroutine started in init hands each new stage to handleStage, and advanceStage sets the next
 * stage, either at once or after a GameDelay pause. Hands live on each Gamer and in the state's
 * humanHand and botHands; swapHands and the swap-on-zero pass write both, while dealCardsTo and
 * setBotCards write only the state. A finished round goes from finishRound to
 * scoreUpdateCoroutine, and a total win ends in resetGame after a fixed delay. Game logic reads
 * settings from the prefs snapshot, while the repo flows are exposed for the UI.
 */
package app.game

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.common.CardFilter
import app.common.DeckFactory
import app.common.AppUtils
import callbacks.DeckCallbacks
import cards.Card
import cards.CardBase
import app.cards.switcher.AndroidPlayer
import app.cards.switcher.CardRules
import app.cards.switcher.FakeCard
import app.cards.switcher.FakeSuit
import app.cards.switcher.Gamer
import app.cards.switcher.HumanPlayer
import app.ui.main.GameConstants
import app.datastore.GameEngine
import app.datastore.Deck
import app.datastore.PrefsSnapshot
import com.michal.unomobile.R
import deck.StoredCounter
import deck.PassDirection
import deck.CardPane
import deck.GameSound
import game.GameMode
import game.MauTurnPhase
import game.state.GameState

/**
 * The Context is kept as appContext and is used for strings, sounds, the engine and every player.
 */
class GameViewModel(context: Context) : ViewModel() {

    companion object {
        /**
         * Every instance uses one fixed game mode; placeOnPile and showPane branch on it.
         */
        @JvmField
        val mode: GameMode = ModeTable.modes[2]

        /**
         * Random.nextFloat() lies in [0, 1), so a probability of 0.25 gives true about one call in
         * four, and 1 always gives true.
         */
        @JvmStatic
        fun rollChance(probability: Float): Boolean {
            return Random.nextFloat() <= probability
        }
    }

    /**
     * Stays null until a turn order is set, and handleStage ignores every stage while it is null;
     * advanceTurn moves it along turnOrder.
     */
    var currentGamer: Gamer? = null

    val appContext: Context = context

    /**
     * Holds the pending reverse and skip flags that handleStage, swapHands and resetGame clear; it
     * is given this view model and reads prefs through it.
     */
    val cardRules = CardRules(this)

    /**
     * Rules such as level, the swap rules, reverseAsSkip, sound and stageDelay are read from this
     * snapshot, not from the repo flows below.
     */
    val prefs = PrefsSnapshot()

    /**
     * Three bots always exist. prefs.level decides how many take part in scoring and swap
     * options.
     */
    val botGamers: List<AndroidPlayer> = List(3) {
        // Bots start with an empty name until setBotNames runs. findBotIndex matches by name, so
        // it can tell bots apart only once their names differ.
        AndroidPlayer(this, appContext, "")
    }
    val humanGamer = HumanPlayer(this, appContext)

    /**
     * Written only by showPane, and left as it was when the pane to show has no cards.
     */
    var displayCards: List<Card> = emptyList()
    /**
     * Each pile holds the cards played so far of one suit: pile 0 to 3 the suit with that ordinal,
     * as the pile pane picks them by pileType.
     */
    val clubsPile: List<Card> get() = state.value.playedCards.filter { it.suit.value.ordinal == 0 }
    val diamondsPile: List<Card> get() = state.value.playedCards.filter { it.suit.value.ordinal == 1 }
    val spadesPile: List<Card> get() = state.value.playedCards.filter { it.suit.value.ordinal == 2 }
    val heartsPile: List<Card> get() = state.value.playedCards.filter { it.suit.value.ordinal == 3 }
    /**
     * Seating order for advanceTurn and the swap-on-zero pass; currentGamer has to be in it, or
     * advanceTurn throws.
     */
    val turnOrder = arrayListOf<Gamer>()

    /**
     * drawPile is created once here, and neither updateState nor resetGame replaces it, so the
     * listener attached in init stays on the same pile.
     */
    val state = MutableStateFlow(
        GameState(
            showHumanHand = false,
            showBotHand = false,
            showPlayedCards = false,
            showDeck = false,
            showPile = false,
            messageShown = false,
            waiting = false,
            totalWinner = null,
            messages = SnapshotStateList(),
            botHands = List(3) { SnapshotStateList<Card>() }.toMutableStateList(),
            humanHand = SnapshotStateList(),
            topCard = null,
            actionActive = false,
            chosenColor = null,
            gameStage = null,
            moveCount = 1,
            penalty = 0,
            playedCards = ArrayList(),
            drawPile = DeckFactory.createDeck(),
            selection = null,
            decision = null,
            direction = PassDirection.Clockwise,
            pileType = null
        )
    )
    /**
     * Read-only view for the UI; placeOnPile also reads the chosen color through it.
     */
    val readonlyState = state.asStateFlow()

    val repo = GameEngine(appContext)

    /**
     * These flows are exposed unchanged; only humanWins and botWins are read here, once each with
     * first() in declareTotalWinner.
     */
    val stageDelay = repo.stageDelayFlow
    val botCount = repo.androidsCountSetting
    val cardsToDeal = repo.cardsCountToDealSetting
    val humanWins = repo.humanWins
    val botWins = repo.botWins
    val humanScore = repo.humanScore
    val botScores = repo.botScores
    val playerNames = repo.playerNamesFlow
    val darkMode = repo.darkModeSetting
    val swapOnSeven = repo.swapOnSevenPlayedSetting
    val callUno = repo.callUnoSetting
    val soundOn = repo.soundOnSetting
    val playJustDrawnCard = repo.playJustDrawnCardSetting
    val discardSameValue = repo.discardSameValueSetting
    val discardSameColor = repo.discardSameColorSetting
    val drawUntilDiscardable = repo.drawUntilDiscardableSetting
    val swapOnZero = repo.swapOnZeroPlayedSetting
    val specialCardEndsGame = repo.specialCardEndsGameSetting
    val beatSkipCard = repo.beatSkipCardSetting
    val beatDraw4Card = repo.beatDraw4CardSetting
    val beatDraw2Card = repo.beatDraw2CardSetting
    val reverseAsSkip = repo.reverseAsSkipSetting
    val startWithThree = repo.startWithThreeSetting
    val alternativeLayout = repo.alternativeLayoutSetting
    val messagesOn = repo.messagesOnSetting
    val specialCardAsFirstCard = repo.specialCardAsFirstCardSetting
    val discardAfterDrawing = repo.discardAfterDrawingSetting
    val shuffleDeck = repo.shuffleDeckSetting
    val playDraw4IfNoSameSuit = repo.playDraw4IfNoSameSuitSetting
    val difficulty = repo.difficultySetting
    val cardDesign = repo.cardDesignSetting
    val cardFace = repo.cardFaceFlow
    val draw2ColorMatters = repo.draw2ColorMattersSetting
    val colorRule = repo.colorRuleSetting

    init {
        // Adding cards to the draw pile or shuffling it calls updateState with no arguments, which
        // writes the state again with its current values.
        val drawPile = state.value.drawPile
        drawPile.listener = object : DeckCallbacks {
            override fun onCardsAdded(cards: List<*>) = updateState()
            override fun onShuffled() = updateState()
        }
        // Every stage the game enters is handled by handleStage, one after the other.
        viewModelScope.launch {
            // Because of distinctUntilChanged, setting the stage the state already holds does not
            // call handleStage again; a stage runs again only after a different one, such as
            // GameDelay, was set in between.
            state.map { it.gameStage }.distinctUntilChanged().collect { handleStage(it) }
        }
    }

    // The gamer whose turn handleStage started last; a turn already moved on (a skip) is not
    // moved again.
    var turnGamer: Gamer? = null

    /**
     * The turn loop. After a turn the hands are swapped for a played seven or zero (when those
     * rules are on) and the turn passes on; before a turn the draw pile is rebuilt from the played
     * cards when empty and a bot may call out a missed last-card call; then a bot plays or the
     * human is on turn. Dealing, GameDelay and HumanOnTurn wait for the deal, the delay or the
     * human.
     */
    fun handleStage(stage: MauTurnPhase?) {
        // Nothing happens for any stage while no gamer is on turn.
        val gamer = currentGamer ?: return
        when (stage) {
            MauTurnPhase.CheckHandSwappingAfterTurn -> {
                if (cardRules.hasPendingReverse && prefs.swapOnSeven == true) {
                    // The human picks a player in the swap dialog, which calls swapHands.
                    if (gamer is HumanPlayer) return
                    // Only bots get here, so the list always holds at least the human. dropLast(1)
                    // removes the cancel entry, so a bot always swaps with a real player. On a
                    // real swap swapHands sets no stage, so the code below still clears the flags
                    // and passes the turn.
                    swapHands(gamer, buildSwapOptions(gamer).dropLast(1).random(), MauTurnPhase.CheckDeckRecreatingBeforeTurn)
                } else if (cardRules.hasPendingSkip && prefs.swapOnZero == true) {
                    // Every hand passes to the next player in the pass direction.
                    val hands = turnOrder.map { it.hand.toMutableStateList() }
                    for (i in turnOrder.indices) {
                        val step = if (state.value.direction == PassDirection.Clockwise) 1 else turnOrder.size - 1
                        val receiver = turnOrder[(i + step) % turnOrder.size]
                        receiver.hand = hands[i]
                        // Mirrors the new hand into humanHand or botHands; it throws for a gamer
                        // that is neither a bot nor the human.
                        dealCardsTo(receiver, hands[i])
                    }
                }
                cardRules.hasPendingReverse = false
                cardRules.hasPendingSkip = false
                if (currentGamer == turnGamer) advanceTurn()
                advanceStage(MauTurnPhase.CheckDeckRecreatingBeforeTurn, false)
            }
            MauTurnPhase.CheckDeckRecreatingBeforeTurn -> {
                val drawPile = state.value.drawPile
                // The pile is rebuilt only when it is empty. If the top card is the only played
                // card, it stays empty and drawFromPile returns null.
                if (drawPile.cards.isEmpty()) {
                    // The played cards but the top one are shuffled into the draw pile.
                    val playedCards = state.value.playedCards
                    val topCard = state.value.topCard
                    drawPile.addDeck(Deck(playedCards.filter { it != topCard }))
                    // Played cards equal to the top card stay on the played list; all others have
                    // just gone to the draw pile.
                    playedCards.retainAll { it == topCard }
                    drawPile.shuffle()
                }
                // Records whose turn began, so the after-turn stage can tell whether currentGamer
                // has already moved on.
                turnGamer = gamer
                gamer.logNextTurn()
                // For a bot this handler sets no next stage itself; any other gamer goes straight
                // to AndroidOnTurnConditionally.
                if (gamer is AndroidPlayer) gamer.penalizeOthers(false)
                else advanceStage(MauTurnPhase.AndroidOnTurnConditionally, false)
            }
            MauTurnPhase.AndroidOnTurnConditionally -> {
                // HumanOnTurn falls into the empty else branch, so the loop stops there until
                // something outside handleStage sets the next stage.
                if (gamer is AndroidPlayer) gamer.takeTurn() else advanceStage(MauTurnPhase.HumanOnTurn, false)
            }
            else -> {}
        }
    }

    // Runs when the requested pane has no cards to show.
    val onNoCards: () -> Unit = {
        updateState(
            showHumanHand = false,
            showBotHand = false,
            showPlayedCards = false,
            showDeck = false,
            showPile = false
        )
    }

    // A null argument keeps the current value of that field.
    fun updateState(
        showHumanHand: Boolean? = null,
        showBotHand: Boolean? = null,
        showPlayedCards: Boolean? = null,
        showDeck: Boolean? = null,
        showPile: Boolean? = null,
        messageShown: Boolean? = null,
        waiting: Boolean? = null,
        totalWinner: String? = null,
        messages: SnapshotStateList<String>? = null,
        botHands: SnapshotStateList<SnapshotStateList<Card>>? = null,
        humanHand: SnapshotStateList<Card>? = null,
        topCard: Card? = null,
        actionActive: Boolean? = null,
        chosenColor: CardBase? = null,
        gameStage: MauTurnPhase? = null,
        moveCount: Int? = null,
        penalty: Int? = null,
        playedCards: MutableList<Card>? = null,
        selection: Int? = null,
        decision: Boolean? = null,
        direction: PassDirection? = null
    ) {
        // Because null means "keep", no caller can clear totalWinner, topCard, chosenColor,
        // gameStage, selection or decision through this method; resetGame and finishRound clear
        // them with state.update directly.
        val newShowHumanHand = showHumanHand ?: state.value.showHumanHand
        val newShowBotHand = showBotHand ?: state.value.showBotHand
        val newShowPlayedCards = showPlayedCards ?: state.value.showPlayedCards
        val newShowDeck = showDeck ?: state.value.showDeck
        val newShowPile = showPile ?: state.value.showPile
        val newMessageShown = messageShown ?: state.value.messageShown
        val newWaiting = waiting ?: state.value.waiting
        val newTotalWinner = totalWinner ?: state.value.totalWinner
        val newMessages = messages ?: state.value.messages
        val newHumanHand = humanHand ?: state.value.humanHand
        val newBotHands = botHands ?: state.value.botHands
        val newTopCard = topCard ?: state.value.topCard
        val newActionActive = actionActive ?: state.value.actionActive
        val newChosenColor = chosenColor ?: state.value.chosenColor
        val newGameStage = gameStage ?: state.value.gameStage
        val newMoveCount = moveCount ?: state.value.moveCount
        val newPenalty = penalty ?: state.value.penalty
        val newPlayedCards = playedCards ?: state.value.playedCards
        val newSelection = selection ?: state.value.selection
        val newDecision = decision ?: state.value.decision
        val newDirection = direction ?: state.value.direction
        // pileType is not a parameter, so it is always carried over unchanged.
        val pileType = state.value.pileType
        // Every field is taken from the values computed above from state.value, not from the
        // lambda's own argument.
        state.update {
            it.copy(
                showHumanHand = newShowHumanHand,
                showBotHand = newShowBotHand,
                showPlayedCards = newShowPlayedCards,
                showDeck = newShowDeck,
                showPile = newShowPile,
                messageShown = newMessageShown,
                waiting = newWaiting,
                totalWinner = newTotalWinner,
                messages = newMessages,
                botHands = newBotHands,
                humanHand = newHumanHand,
                topCard = newTopCard,
                actionActive = newActionActive,
                chosenColor = newChosenColor,
                gameStage = newGameStage,
                moveCount = newMoveCount,
                penalty = newPenalty,
                playedCards = newPlayedCards,
                selection = newSelection,
                decision = newDecision,
                direction = newDirection,
                pileType = pileType
            )
        }
    }

    // An index of -1 stands for the human player.
    suspend fun declareTotalWinner(name: String, index: Int) {
        // index -1 means the human; any other index picks that bot's slot in the stored bot wins
        // array.
        if (index == -1) {
            val wins = humanWins.first()
            saveStat(wins + 1, StoredCounter.HumanWins)
        } else {
            val wins = botWins.first()
            // The array read from the flow is changed in place and then saved whole.
            wins[index] = wins[index] + 1
            repo.saveBotWins(wins)
        }
        Log.i("C8ViewModel", "$name is the total winner.")
        if (prefs.soundEnabled == true) {
            AppUtils.playCardSound(appContext, GameSound.TotalWinner)
        }
        // Sets totalWinner for the UI before the delayed reset clears it again.
        updateState(totalWinner = name)
        // The reset runs after GameConstants.totalDurationMs ms. The score resets below run at once, before it.
        val onShown = { resetGame() }
        val delayMillis = GameConstants.totalDurationMs
        viewModelScope.launch {
            delay(delayMillis)
            onShown()
        }
        saveStat(0, StoredCounter.HumanScore)
        repo.saveBotScores(Array(3) { 0 })
    }

    /**
     * Builds one line from the name, the win text, the score and the plural form chosen for that
     * score, e.g. 1 and 12 may take different word forms; it is shown but not logged.
     */
    fun showRoundWin(name: String, score: Int) {
        val soundOn = prefs.soundEnabled == true
        if (soundOn)
            AppUtils.playCardSound(appContext, GameSound.Winner)
        showMessage(
            mutableStateListOf("$name ${appContext.getString(R.string.winMsg)} $score " +
                "${appContext.resources.getQuantityString(R.plurals.score, score)}."),
            true, false, true
        )
    }

    /**
     * Only the state copy of the hand is written here; callers that also need Gamer.hand changed
     * set it themselves, as the swap-on-zero pass does.
     */
    fun dealCardsTo(gamer: Gamer, cards: SnapshotStateList<Card>) {
        if (gamer is AndroidPlayer) {
            setBotCards(gamer, cards)
        } else {
            if (gamer !is HumanPlayer) {
                throw Exception("Inconsistency")
            }
            updateState(humanHand = cards)
        }
    }

    /**
     * placeOnPile sets 0 for a skip, or for a reverse when reverseAsSkip is on.
     */
    fun setMoveCount(count: Int) {
        updateState(moveCount = count)
    }

    /**
     * Fire and forget: the save runs in viewModelScope and this returns before it finishes.
     */
    fun saveStat(value: Int, key: StoredCounter) {
        viewModelScope.launch {
            repo.saveStat(key, value)
        }
    }

    /**
     * The points a winner earns are the card values left in the other hands, counting only the
     * first prefs.level bots. Example: bot 1 wins with level 2, the human holds 10 points and bot
     * 0 holds 7; bot 1 adds 0 for itself, so the score is 17.
     */
    fun countPoints(handOwner: Gamer): Int {
        var score: Int
        if (handOwner is AndroidPlayer) {
            score = CardFilter.sumCardValues(humanGamer.hand)
            for (j in 0 until prefs.level) {
                // Only the first prefs.level bots are counted, although three always exist.
                score += if (handOwner == botGamers[j]) {
                    0
                } else {
                    CardFilter.sumCardValues(botGamers[j].hand)
                }
            }
        } else {
            if (handOwner !is HumanPlayer) {
                throw Exception("Inconsistency")
            }
            // For the human the sum covers the first prefs.level bots and nothing else.
            score = 0
            for (j in 0 until prefs.level) {
                score += CardFilter.sumCardValues(botGamers[j].hand)
            }
        }
        return score
    }

    /**
     * messageShown is always set to shown; the message list is replaced only when update is true
     * and logged line by line only when log is true.
     */
    fun showMessage(messages: SnapshotStateList<String>, update: Boolean, log: Boolean, shown: Boolean) {
        updateState(messageShown = shown)
        if (log) {
            for (message in messages) {
                Log.i("C8ViewModel", message)
            }
        }
        if (update) {
            updateState(messages = messages)
        }
    }

    fun setCardColor(cardColor: CardBase) {
        updateState(chosenColor = cardColor)
    }

    /**
     * When delayed, the stage becomes GameDelay at once and nextStage follows after
     * prefs.stageDelay ms; with a delay of 800 the loop waits 800 ms in GameDelay. Without delay
     * the stage is set directly.
     */
    fun advanceStage(nextStage: MauTurnPhase, delayed: Boolean) {
        val action = { updateState(gameStage = nextStage) }
        if (delayed) {
            advanceStage(MauTurnPhase.GameDelay, false)
            val next = { action() }
            val delayMillis = prefs.stageDelay
            viewModelScope.launch {
                delay(delayMillis)
                next()
            }
        } else {
            action()
        }
    }

    // Picks the round winner (-1 for the human) and the points won, then clears all hands.
    fun finishRound(gamer: Gamer, deckEmpty: Boolean) {
        // Both stay null when nobody has won, and in that case the method returns early unless the
        // deck is empty.
        var winnerIndex: Int? = null
        var points: Int? = null
        if (deckEmpty) {
            val humanSize = state.value.humanHand.size
            // fewest 0 means "not set yet". Example with level 2 and bot hands of 5 and 3 cards:
            // bot 0 sets fewest to 5, then bot 1 lowers it to 3 with index 1. A bot with an empty
            // hand leaves fewest at 0, so the next bot replaces it.
            var fewest = 0
            var index = -1
            for (i in 0 until prefs.level) {
                if (fewest > state.value.botHands[i].size || fewest == 0) {
                    fewest = state.value.botHands[i].size
                    index = i
                }
            }
            // This is reached only when prefs.level is 0.
            if (index == -1) {
                throw Exception("Inconsistency")
            }
            // Fewer cards wins the round. Equal counts fall through to the card value of the players
            // with that count, where the higher total wins.
            if (humanSize != fewest) {
                // Example: the human holds 2 cards and the fewest bot hand holds 3, so the human
                // wins (-1) and the points are counted for the human.
                winnerIndex = if (humanSize < fewest) -1 else index
                points = countPoints(if (humanSize < fewest) humanGamer else botGamers[index])
            } else {
                val humanValue = CardFilter.sumCardValues(state.value.humanHand)
                var highest = 0
                for (i in 0 until prefs.level) {
                    // Only bots holding the fewest cards count. Zero again means "not set yet". The
                    // sum is computed twice per bot.
                    if (state.value.botHands[i].size == fewest && (highest < CardFilter.sumCardValues(state.value.botHands[i]) || highest == 0)) {
                        highest = CardFilter.sumCardValues(state.value.botHands[i])
                        index = i
                    }
                }
                // If the human's value equals the highest bot value, winnerIndex stays null. Hands
                // are still cleared below, and scoreUpdateCoroutine shows its error message.
                if (humanValue != highest) {
                    winnerIndex = if (humanValue > highest) -1 else index
                    points = countPoints(if (humanValue > highest) humanGamer else botGamers[index])
                }
            }
        } else {
            // A round ends early only when the gamer who just acted has no cards left; otherwise
            // nothing changes and the method returns.
            if (gamer is AndroidPlayer) {
                if (!gamer.hasCards()) {
                    winnerIndex = findBotIndex(gamer)
                }
            } else {
                if (gamer !is HumanPlayer) {
                    throw Exception("Inconsistency")
                }
                if (!humanGamer.hasCards()) {
                    winnerIndex = -1
                }
            }
            if (winnerIndex == null) {
                return
            }
            points = countPoints(gamer)
        }
        // gameStage is cleared before the hands are emptied. The loop always clears all three
        // bots, whatever prefs.level is.
        state.update { it.copy(gameStage = null) }
        for (i in 0 until 3) {
            botGamers[i].hand.clear()
        }
        humanGamer.hand.clear()
        // The winner (-1 for the human) and the points go to scoreUpdateCoroutine, which saves the
        // score and shows the round win or the total winner.
        val winner = ScoreRef(winnerIndex)
        val score = ScoreRef(points)
        viewModelScope.launch {
            scoreUpdateCoroutine(score, winner, this@GameViewModel)
        }
    }

    fun drawFromPile(): Card? {
        // Takes the top card off the draw pile; an empty pile gives null.
        return if (state.value.drawPile.cards.isEmpty()) null else state.value.drawPile.draw()
    }

    /**
     * Bots are matched by name and the first match wins, so equal names always give the lower
     * index; null means no bot has that name.
     */
    fun findBotIndex(target: AndroidPlayer): Int? {
        for (i in botGamers.indices) {
            if (botGamers[i].name == target.name) return i
        }
        return null
    }

    /**
     * Example: excluding bot 1 with level 3 gives [human, bot 0, bot 2, ❌]. Bots beyond
     * prefs.level are never offered.
     */
    fun buildSwapOptions(excluded: Gamer): ArrayList<FakeCard> {
        val playerList = arrayListOf<FakeCard>()
        if (excluded != humanGamer)
            playerList.add(FakeCard(humanGamer.name, FakeSuit()))
        for (i in 0 until prefs.level) {
            if (excluded != botGamers[i])
                playerList.add(FakeCard(botGamers[i].name, FakeSuit()))
        }
        // "❌" is the last entry and cancels the swap in swapHands.
        playerList.add(FakeCard("❌", FakeSuit()))
        return playerList
    }

    fun clearMessages() {
        updateState(messages = SnapshotStateList())
    }

    fun resetGame() {
        // gameStage is cleared directly on the current value before the update below, since
        // updateState cannot set it to null.
        state.value.gameStage = null
        updateState(
            showHumanHand = false,
            showBotHand = false,
            showPlayedCards = false,
            showDeck = false,
            showPile = false,
            messageShown = false,
            waiting = false,
            messages = SnapshotStateList(),
            botHands = List(3) { SnapshotStateList<Card>() }.toMutableStateList(),
            humanHand = SnapshotStateList(),
            actionActive = false,
            moveCount = 1,
            penalty = 0,
            playedCards = ArrayList(),
            direction = PassDirection.Clockwise
        )
        // These fields are cleared with state.update because a null passed to updateState would
        // keep them. The draw pile is not part of the reset and keeps whatever cards it holds.
        state.update {
            it.copy(
                totalWinner = null,
                topCard = null,
                chosenColor = null,
                selection = null,
                decision = null,
                pileType = null
            )
        }
        // turnEnded is cleared too, so the next game's first turn of each player starts afresh
        // even when a round or the game ended within that player's turn.
        humanGamer.hand.clear()
        humanGamer.lastDiscard = null
        humanGamer.turnEnded = false
        state.value.selection = null
        for (i in 0 until 3) {
            botGamers[i].hand.clear()
        }
        for (i in 0 until 3) {
            botGamers[i].lastDiscard = null
            botGamers[i].turnEnded = false
        }
        cardRules.hasPendingReverse = false
        cardRules.hasPendingSkip = false
    }

    fun placeOnPile(
        card: Card,
        player: Gamer?,
        becomesTop: Boolean,
        addsPenalty: Boolean
    ) {
        // The played list is changed in place and the same list is passed back to updateState.
        val playedCards = state.value.playedCards
        playedCards.add(card)
        updateState(playedCards = playedCards)
        if (becomesTop) {
            // The card's suit is compared with the chosen color; when they match, no suit is
            // chosen again.
            val sameColor = card.suit.value == readonlyState.value.chosenColor?.value
            if (!sameColor) {
                // Wild cards keep the chosen color, except a draw-four in Switch mode.
                val wild = CardRules.isDrawFour(card) || CardRules.isWild(card)
                if (!wild || (mode == GameMode.Switch && CardRules.isDrawFour(card))) {
                    player?.chooseSuit(card.suit, false)
                }
            }
            updateState(topCard = card)
            // Draw-two, draw-four and skip cards make an action active, and so does a reverse
            // while reverseAsSkip is on.
            setActionActive(
                CardRules.isDrawTwo(card) || CardRules.isDrawFour(card) || CardRules.isSkip(card) ||
                    cardRules.viewModel.prefs.reverseAsSkip && CardRules.isReverse(card)
            )
            if (addsPenalty) {
                // The penalty only grows when the card becomes the top card and addsPenalty is
                // set. Example: a penalty of 2 plus a draw-four gives 6.
                val extra = when {
                    CardRules.isDrawTwo(card) -> 2
                    CardRules.isDrawFour(card) -> 4
                    else -> null
                }
                if (extra != null) {
                    val currentPenalty = state.value.penalty
                    val newPenalty = currentPenalty + extra
                    updateState(penalty = newPenalty)
                    Log.i("C8ViewModel", "... Penalty for ${card.displayName(appContext)} " +
                            "increased from $currentPenalty to $newPenalty")
                }
            }
            if (CardRules.isSkip(card)) {
                setMoveCount(0)
            } else if (CardRules.isReverse(card)) {
                if (prefs.reverseAsSkip) {
                    setMoveCount(0)
                } else {
                    val text = appContext.getString(R.string.skp_flag_msg)
                    // The message goes into the state only when a bot played the card, but it is
                    // always logged; without a player only the text itself is used.
                    showMessage(
                        mutableStateListOf(if (player != null) "${player.name} $text" else text),
                        player is AndroidPlayer, true, false
                    )
                    val direction = state.value.direction
                    // A reverse that is not treated as a skip flips the pass direction, which
                    // advanceTurn and the swap-on-zero pass then follow.
                    updateState(
                        direction = if (direction == PassDirection.Clockwise) PassDirection.Anticlockwise
                        else PassDirection.Clockwise
                    )
                }
            }
        }
    }

    /**
     * Clears stored wins and scores, gives the bots fresh names and resets the game state.
     */
    suspend fun startRound() {
        repo.resetWins()
        repo.resetScores()
        val names = CardFilter.pickRandomTags()
        viewModelScope.launch {
            setBotNames(names)
        }
        setBotNames(names)
        resetGame()
    }

    fun setWaiting(value: Boolean) {
        updateState(waiting = value)
    }

    fun setActionActive(value: Boolean) {
        updateState(actionActive = value)
    }

    // Opens or closes a card pane and fills displayCards with the cards it shows.
    fun showPane(pane: CardPane, show: Boolean, bot: AndroidPlayer? = null) {
        // The pane is chosen by ordinal, so reordering CardPane changes which flag is set.
        // Ordinals above 4 set nothing.
        when (pane.ordinal) {
            0 -> updateState(showHumanHand = show)
            1 -> updateState(showBotHand = show)
            2 -> updateState(showDeck = show)
            3 -> updateState(showPlayedCards = show)
            4 -> updateState(showPile = show)
        }
        if (!show) return
        var list: MutableList<Card>
        // The first open flag in this order decides the list, so if the human hand flag is set it
        // wins over every other pane.
        if (state.value.showHumanHand) {
            list = state.value.humanHand.toMutableList()
        } else if (state.value.showBotHand) {
            // A bot pane without a known bot returns early, leaving displayCards unchanged.
            if (bot == null) return
            val index = findBotIndex(bot) ?: return
            list = state.value.botHands[index].toMutableList()
        } else if (state.value.showDeck) {
            list = state.value.drawPile.cards.toList().toMutableList()
        } else if (state.value.showPlayedCards) {
            list = state.value.playedCards.toMutableList()
        } else {
            if (!state.value.showPile) {
                throw Exception("Inconsistency")
            }
            val pileType = state.value.pileType
            // With no pile type the list is empty, so onNoCards below closes every pane.
            list = if (pileType == null) {
                ArrayList()
            } else {
                when (pileType.ordinal) {
                    0 -> clubsPile.toMutableList()
                    1 -> diamondsPile.toMutableList()
                    2 -> spadesPile.toMutableList()
                    3 -> heartsPile.toMutableList()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        if (state.value.showPlayedCards) {
            val topCard = state.value.topCard
            // The top card is added once if it is missing, then the list is sorted by color, then
            // rank.
            if (topCard != null && !list.contains(topCard)) {
                list.add(topCard)
            }
            list = list.sortedWith(compareBy<Card>({ it.suit.value }, { it.rank })).toMutableList()
        } else if (state.value.showHumanHand || state.value.showBotHand) {
            // mode is fixed in the companion, so this branch always takes the same path.
            when (mode.ordinal) {
                0, 1 -> list = CardFilter.sortHand(list).toMutableList()
                2 -> {
                    // Ranks 13 and 14 come first, sorted by rank, then the ranks in the list
                    // below, grouped by color and then rank; cards of any other rank are left out.
                    // Example: a hand of a rank 3 card and a rank 14 card shows the 14 first.
                    val highCards = list.filter { it.rank == 13 || it.rank == 14 }
                    val ranks = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 10, 11)
                    val others = list.filter { it.rank in ranks }
                    val sortedHigh = highCards.sortedWith(compareBy<Card> { it.rank })
                    val sortedOthers = others.sortedWith(compareBy<Card>({ it.suit.value }, { it.rank }))
                    list = (sortedHigh + sortedOthers).toMutableList()
                }
                3 -> {
                    // Only ranks 2 to 14 are kept, sorted by color and then rank; the same rule is
                    // used for ordinals 3, 4 and 5.
                    val ranks = listOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14)
                    val kept = list.filter { it.rank in ranks }
                    list = kept.sortedWith(compareBy<Card>({ it.suit.value }, { it.rank })).toMutableList()
                }
                4 -> {
                    val ranks = listOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14)
                    val kept = list.filter { it.rank in ranks }
                    list = kept.sortedWith(compareBy<Card>({ it.suit.value }, { it.rank })).toMutableList()
                }
                5 -> {
                    val ranks = listOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14)
                    val kept = list.filter { it.rank in ranks }
                    list = kept.sortedWith(compareBy<Card>({ it.suit.value }, { it.rank })).toMutableList()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // An empty list closes every pane through onNoCards and leaves displayCards as it was.
        if (list.isEmpty()) {
            onNoCards()
        } else {
            displayCards = list
        }
    }

    fun swapHands(
        swapper: Gamer,
        choice: FakeCard,
        nextStage: MauTurnPhase
    ) {
        // The label is matched against bot names first and then the human's name; a label that
        // matches no one, like the cancel entry, leaves chosen null.
        val label = choice.symbol
        var botIndex: Int? = null
        for (i in botGamers.indices) {
            if (botGamers[i].name == label) {
                botIndex = i
                break
            }
        }
        var chosen: Gamer? = null
        if (botIndex == null) {
            if (humanGamer.name == label) {
                chosen = humanGamer
            }
        } else {
            chosen = botGamers[botIndex]
        }
        val goodCardChosen = chosen != null && chosen.name != "❌"
        if (goodCardChosen) {
            val swapperIsHuman = swapper is HumanPlayer
            val swapperHand: SnapshotStateList<Card>
            if (swapperIsHuman) {
                // Both hands are copied before either is replaced, so the second assignment below
                // still uses the original cards.
                swapperHand = state.value.humanHand.toMutableStateList()
            } else {
                if (swapper !is AndroidPlayer) { throw Exception("Inconsistency") }
                val fromIndex = findBotIndex(swapper) ?: throw Exception("Inconsistency")
                swapperHand = state.value.botHands[fromIndex].toMutableStateList()
            }
            val chosenIsHuman = chosen is HumanPlayer
            val chosenHand: SnapshotStateList<Card>
            if (chosenIsHuman) {
                chosenHand = state.value.humanHand.toMutableStateList()
            } else {
                if (chosen !is AndroidPlayer) { throw Exception("Inconsistency") }
                val toIndex = findBotIndex(chosen) ?: throw Exception("Inconsistency")
                chosenHand = state.value.botHands[toIndex].toMutableStateList()
            }
            if (swapperIsHuman) {
                humanGamer.hand = chosenHand
                updateState(humanHand = chosenHand)
            } else {
                if (swapper !is AndroidPlayer) { throw Exception("Inconsistency") }
                val bIndex = findBotIndex(swapper) ?: throw Exception("Inconsistency")
                botGamers[bIndex].hand = chosenHand
                setBotCards(botGamers[bIndex], chosenHand)
            }
            if (chosenIsHuman) {
                humanGamer.hand = swapperHand
                updateState(humanHand = swapperHand)
            } else {
                if (chosen !is AndroidPlayer) { throw Exception("Inconsistency") }
                val bIndex = findBotIndex(chosen) ?: throw Exception("Inconsistency")
                botGamers[bIndex].hand = swapperHand
                setBotCards(botGamers[bIndex], swapperHand)
            }
        } else {
            // Only on cancel does this method pass the turn and set nextStage; after a real swap
            // the caller decides what follows.
            advanceTurn()
            advanceStage(nextStage, false)
        }
        cardRules.hasPendingReverse = false
        val message = if (goodCardChosen && chosen != null) {
            "${swapper.name}${chosen.name} ${appContext.getString(R.string.swap_done_msg)}"
        } else {
            "${swapper.name} ${appContext.getString(R.string.swap_chain_end_msg)}"
        }
        // The swap line goes into the state only after a real swap; either way it is logged.
        showMessage(mutableStateListOf(message), goodCardChosen, true, false)
    }

    fun advanceTurn() {
        var index: Int? = null
        // The loop does not stop at the first match, so the last position of currentGamer in
        // turnOrder is used.
        for (i in turnOrder.indices) {
            if (turnOrder[i] == currentGamer) {
                index = i
            }
        }
        if (index == null) {
            throw Exception("Inconsistency")
        }
        // Direction ordinal 0 steps forward and ordinal 1 steps back, both wrapping around.
        // Example with four players: index 3 forward becomes 0, and index 0 backward becomes 3.
        when (state.value.direction.ordinal) {
            0 -> {
                index += 1
                if (index >= turnOrder.size) {
                    index = 0
                }
            }
            1 -> {
                index -= 1
                if (index < 0) {
                    index = turnOrder.size - 1
                }
            }
        }
        currentGamer = turnOrder[index]
        updateState()
    }

    /**
     * Needs at least three names; a shorter array throws on the missing index.
     */
    fun setBotNames(names: Array<String>) {
        for (i in 0 until 3) {
            botGamers[i].name = names[i]
        }
    }

    fun setBotCards(bot: AndroidPlayer, cards: SnapshotStateList<Card>) {
        val botIndex = findBotIndex(bot)
        if (botIndex == null) {
            throw Exception("Inconsistency")
        }
        // Replaces the bot's slot in botHands in place, without calling updateState.
        state.value.botHands[botIndex] = cards
    }

    // A 50 ms buzz of the Vibrator service, for a settings row that is clicked while vibration is on.
    @Suppress("DEPRECATION")
    fun vibrate() = appContext.getSystemService(android.os.Vibrator::class.java)?.vibrate(50)
}
