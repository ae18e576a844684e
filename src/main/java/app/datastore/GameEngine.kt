package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.game.StartViewModel
import deck.AndroidsCounter
import deck.CardDeckType
import deck.GameType
import deck.ItemRequest
import deck.RequestEntry
import deck.TempoSetting
import deck.TurnOption
import game.Answer
import game.GameMode
import game.StackingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The app's one preferences store, files/datastore/settings.preferences_pb.
val Context.storage: DataStore<Preferences> get() = DataStoreKt.getDataStore(this)

/**
 * Preference keys and setting flows of the game, stored in the app's DataStore.
 */
class GameEngine(context: Context) {
    // app context
    val context: Context = context
    val androidsCount = intPreferencesKey("androidsCountKey")
    val cardsCountToDeal = intPreferencesKey("cardsCountToDealKey")
    val soundOn = booleanPreferencesKey("soundOnKey")
    val messagesOn = booleanPreferencesKey("messagesOnKey")
    val drawUntilDiscardable = booleanPreferencesKey("drawCardsUntilYouCanDiscardOneKey")
    val discardSameValue = booleanPreferencesKey("discardMultipleCardsOfSameValue")
    val discardSameColor = booleanPreferencesKey("discardMultipleCardsOfSameColor")
    val darkMode = booleanPreferencesKey("darkModeKey")
    val showColorSymbol = booleanPreferencesKey("showColorSymbolKey")
    val callUno = booleanPreferencesKey("callUnoKey")
    val shuffleDeck = booleanPreferencesKey("shuffleDeckKey")
    val beatSkipCard = booleanPreferencesKey("beatSkipCardKey")
    val beatDraw2Card = booleanPreferencesKey("beatDraw2CardKey")
    val beatDraw4Card = booleanPreferencesKey("beatDraw4CardKey")
    val alternativeLayout = booleanPreferencesKey("alternativeLayoutKey")
    val startWithThree = booleanPreferencesKey("startWithThe3OfSpadesKey")
    val playDraw4IfNoSameSuit = booleanPreferencesKey("playDraw4CardOnlyIfYouHaveNoCardOfTheSameSuitKey")
    val playJustDrawnCard = booleanPreferencesKey("playOnlyTheCardJustDrawnAfterADrawKey")
    val specialCardEndsGame = booleanPreferencesKey("specialCardAllowedToEndTheGameKey")
    val specialCardAsFirstCard = booleanPreferencesKey("specialCardsAllowedToBeTheFirstStackTopCardKey")
    val discardAfterDrawing = booleanPreferencesKey("discardAfterDrawingKey")
    val reverseAsSkip = booleanPreferencesKey("useReverseCardLikeASkipCardKey")
    val swapOnZeroPlayed = booleanPreferencesKey("swapCardsIfZeroCardPlayedKey")
    val swapOnSevenPlayed = booleanPreferencesKey("swapCardsIfSevenCardPlayedKey")
    val draw2ColorMatters = stringPreferencesKey("draw2CardColorMattersKey")
    val selectedDifficulty = stringPreferencesKey("selectedDifficultyKey")
    val selectedCards = stringPreferencesKey("selectedCardsKey")
    val colorRankAndEvaluation = stringPreferencesKey("colorRankAndEvaluationKey")
    val androidScores = stringPreferencesKey("androidScoresKey")
    val humanScoreKey = intPreferencesKey("humanScoreKey")
    val activeAndroids = intPreferencesKey("activeAndroidsKey")
    val androidsWins = stringPreferencesKey("androidsWinsKey")
    val humanWinsKey = intPreferencesKey("humanWinsKey")
    val gameTempo = longPreferencesKey("gameTempoKey")
    val selectedCardDesign = stringPreferencesKey("selectedCardDesignKey")
    val selectedCardFace = stringPreferencesKey("selectedCardFaceKey")
    // Options of the settings screen that no rule reads: vibration on its clicks, and the window's keep-screen-on flag.
    val vibrationOn = booleanPreferencesKey("vibrationOnKey")
    val keepScreenOn = booleanPreferencesKey("keepScreenOnKey")
    // Statistics of the games played, shown on the History screen.
    val cardsPlayedKey = intPreferencesKey("cardsPlayedKey")
    val humanCardsPlayedKey = intPreferencesKey("humanCardsPlayedKey")
    val humanRoundWinsKey = intPreferencesKey("humanRoundWinsKey")
    val gamesPlayedKey = intPreferencesKey("gamesPlayedKey")
    val botGamesPlayedKey = intPreferencesKey("botGamesPlayedKey")
    val roundsPlayedKey = intPreferencesKey("roundsPlayedKey")
    val botCardsPlayedKey = intPreferencesKey("botCardsPlayedKey")
    val pointsTotalKey = intPreferencesKey("pointsTotalKey")
    val botPointsKey = intPreferencesKey("botPointsKey")
    val humanPointsKey = intPreferencesKey("humanPointsKey")
    val penaltiesTotalKey = intPreferencesKey("penaltiesTotalKey")
    val humanPenaltiesKey = intPreferencesKey("humanPenaltiesKey")
    val botPenaltiesKey = intPreferencesKey("botPenaltiesKey")
    val skipsTotalKey = intPreferencesKey("skipsTotalKey")
    val botSkipsKey = intPreferencesKey("botSkipsKey")
    val botReversesKey = intPreferencesKey("botReversesKey")
    val humanReversesKey = intPreferencesKey("humanReversesKey")
    val drawTwosTotalKey = intPreferencesKey("drawTwosTotalKey")
    val humanDrawTwosKey = intPreferencesKey("humanDrawTwosKey")
    val botDrawTwosKey = intPreferencesKey("botDrawTwosKey")
    val drawFoursTotalKey = intPreferencesKey("drawFoursTotalKey")
    val humanDrawFoursKey = intPreferencesKey("humanDrawFoursKey")
    val reversesTotalKey = intPreferencesKey("reversesTotalKey")
    val eightsTotalKey = intPreferencesKey("eightsTotalKey")
    val humanEightsKey = intPreferencesKey("humanEightsKey")
    val botEightsKey = intPreferencesKey("botEightsKey")
    val humanStreakKey = intPreferencesKey("humanStreakKey")
    val botRoundWinsKey = intPreferencesKey("botRoundWinsKey")
    val botStreaksKey = intPreferencesKey("botStreaksKey")
    val streakTotalKey = intPreferencesKey("streakTotalKey")

    /**
     * An unset key gives null, but a stored name that matches no RequestEntry constant makes valueOf
     * throw inside the flow, so renaming a constant breaks values saved under the old name.
     */
    val difficultyFlow: Flow<RequestEntry?> = context.storage.data.map { prefs -> prefs[selectedDifficulty]?.let { RequestEntry.valueOf(it) } }
    /**
     * Unset gives ""; a stored "a,b" gives "a". An empty stored string also gives "", because
     * split returns one empty element.
     */
    val firstSelectedCardFlow: Flow<String> = context.storage.data.map { it[selectedCards]?.split(",")?.firstOrNull() ?: "" }
    val cardDesignFlow: Flow<CardDeckType?> = context.storage.data.map { prefs -> prefs[selectedCardDesign]?.let { CardDeckType.valueOf(it) } }
    // For example "2,0,5" gives [2, 0, 5]; with nothing stored, three zeros.
    val botScores: Flow<Array<Int>> = context.storage.data.map { prefs -> prefs[androidScores]?.split(",")?.map { it.toInt() }?.toTypedArray() ?: Array(3) { 0 } }
    val botWins: Flow<Array<Int>> = context.storage.data.map { prefs -> prefs[androidsWins]?.split(",")?.map { it.toInt() }?.toTypedArray() ?: Array(3) { 0 } }
    val gameTempoFlow: Flow<Long?> = context.storage.data.map { it[gameTempo] }
    val drawUntilDiscardableFlow: Flow<Boolean?> = context.storage.data.map { it[drawUntilDiscardable] }
    val discardSameValueFlow: Flow<Boolean?> = context.storage.data.map { it[discardSameValue] }
    val discardSameColorFlow: Flow<Boolean?> = context.storage.data.map { it[discardSameColor] }
    val darkModeFlow: Flow<Boolean?> = context.storage.data.map { it[darkMode] }
    /**
     * Unlike the other flags, sound counts as on while the key is unset.
     */
    val soundOnFlow: Flow<Boolean> = context.storage.data.map { it[soundOn] ?: true }
    val showColorSymbolFlow: Flow<Boolean?> =  context.storage.data.map { it[showColorSymbol] }
    val callUnoFlow: Flow<Boolean?> = context.storage.data.map { it[callUno] }
    val shuffleDeckFlow: Flow<Boolean?> = context.storage.data.map { it[shuffleDeck] }
    val beatSkipCardFlow: Flow<Boolean?> = context.storage.data.map { it[beatSkipCard] }
    val beatDraw2CardFlow: Flow<Boolean?> = context.storage.data.map { it[beatDraw2Card] }
    val beatDraw4CardFlow: Flow<Boolean?> = context.storage.data.map { it[beatDraw4Card] }
    val specialCardEndsGameFlow: Flow<Boolean?> = context.storage.data.map { it[specialCardEndsGame] }
    val playDraw4IfNoSameSuitFlow: Flow<Boolean?> = context.storage.data.map { it[playDraw4IfNoSameSuit] }
    val specialCardAsFirstCardFlow: Flow<Boolean?> = context.storage.data.map { it[specialCardAsFirstCard] }
    val discardAfterDrawingFlow: Flow<Boolean?> = context.storage.data.map { it[discardAfterDrawing] }
    val reverseAsSkipFlow: Flow<Boolean?> = context.storage.data.map { it[reverseAsSkip] }
    val swapOnZeroPlayedFlow: Flow<Boolean?> = context.storage.data.map { it[swapOnZeroPlayed] }
    val swapOnSevenPlayedFlow: Flow<Boolean?> = context.storage.data.map { it[swapOnSevenPlayed] }
    val draw2ColorMattersFlow: Flow<Answer?> = context.storage.data.map { prefs -> prefs[draw2ColorMatters]?.let { Answer.valueOf(it) } }
    val messagesOnFlow: Flow<Boolean?> = context.storage.data.map { it[messagesOn] }
    val startWithThreeFlow: Flow<Boolean?> = context.storage.data.map { it[startWithThree] }
    /**
     * The fallback is worked out again on every preference snapshot from StartViewModel.initialLevel, not
     * from the stored selectedDifficulty, so the two can disagree.
     */
    val cardsCountToDealFlow: Flow<Int> = context.storage.data.map { it[cardsCountToDeal] ?: cardsPerDifficulty(this) }
    val androidsCountFlow: Flow<Int> = context.storage.data.map { it[androidsCount] ?: 2 }
    val selectedCardsFlow: Flow<String> = context.storage.data.map { it[selectedCards] ?: "" }
    val activeAndroidsFlow: Flow<Int> = context.storage.data.map { it[activeAndroids] ?: 0 }
    val colorRuleFlow: Flow<StackingMode?> = context.storage.data.map { prefs -> prefs[colorRankAndEvaluation]?.let { StackingMode.valueOf(it) } }
    val humanWins: Flow<Int> = context.storage.data.map { it[humanWinsKey] ?: 0 }
    val humanScore: Flow<Int> = context.storage.data.map { it[humanScoreKey] ?: 0 }
    val alternativeLayoutFlow: Flow<Boolean?> = context.storage.data.map { it[alternativeLayout] }
    val playJustDrawnCardFlow: Flow<Boolean?> = context.storage.data.map { it[playJustDrawnCard] }
    val vibrationOnFlow: Flow<Boolean?> = context.storage.data.map { it[vibrationOn] }
    val keepScreenOnFlow: Flow<Boolean?> = context.storage.data.map { it[keepScreenOn] }
    // The stored player names, null until saved; the card face, "Rich" until saved; the stage
    // delay, 800 ms (GameConstants.shortDurationMs) until saved (as SettingsReader kinds 1, 3, 4 read them).
    val playerNamesFlow: Flow<Array<String>?> = context.storage.data.map { it[selectedCards]?.split(",")?.toTypedArray() }
    val cardFaceFlow: Flow<ItemRequest> = context.storage.data.map { ItemRequest.valueOf(it[selectedCardFace] ?: "Rich") }
    val stageDelayFlow: Flow<Long> = context.storage.data.map { it[gameTempo] ?: 800L }
    // Statistics read as 0 until first saved.
    val cardsPlayed: Flow<Int> = context.storage.data.map { it[cardsPlayedKey] ?: 0 }
    val humanCardsPlayed: Flow<Int> = context.storage.data.map { it[humanCardsPlayedKey] ?: 0 }
    val humanRoundWins: Flow<Int> = context.storage.data.map { it[humanRoundWinsKey] ?: 0 }
    val gamesPlayed: Flow<Int> = context.storage.data.map { it[gamesPlayedKey] ?: 0 }
    val botGamesPlayed: Flow<Int> = context.storage.data.map { it[botGamesPlayedKey] ?: 0 }
    val roundsPlayed: Flow<Int> = context.storage.data.map { it[roundsPlayedKey] ?: 0 }
    val botCardsPlayed: Flow<Int> = context.storage.data.map { it[botCardsPlayedKey] ?: 0 }
    val pointsTotal: Flow<Int> = context.storage.data.map { it[pointsTotalKey] ?: 0 }
    val botPoints: Flow<Int> = context.storage.data.map { it[botPointsKey] ?: 0 }
    val humanPoints: Flow<Int> = context.storage.data.map { it[humanPointsKey] ?: 0 }
    val penaltiesTotal: Flow<Int> = context.storage.data.map { it[penaltiesTotalKey] ?: 0 }
    val humanPenalties: Flow<Int> = context.storage.data.map { it[humanPenaltiesKey] ?: 0 }
    val botPenalties: Flow<Int> = context.storage.data.map { it[botPenaltiesKey] ?: 0 }
    val skipsTotal: Flow<Int> = context.storage.data.map { it[skipsTotalKey] ?: 0 }
    val botSkips: Flow<Int> = context.storage.data.map { it[botSkipsKey] ?: 0 }
    val botReverses: Flow<Int> = context.storage.data.map { it[botReversesKey] ?: 0 }
    val humanReverses: Flow<Int> = context.storage.data.map { it[humanReversesKey] ?: 0 }
    val drawTwosTotal: Flow<Int> = context.storage.data.map { it[drawTwosTotalKey] ?: 0 }
    val humanDrawTwos: Flow<Int> = context.storage.data.map { it[humanDrawTwosKey] ?: 0 }
    val botDrawTwos: Flow<Int> = context.storage.data.map { it[botDrawTwosKey] ?: 0 }
    val drawFoursTotal: Flow<Int> = context.storage.data.map { it[drawFoursTotalKey] ?: 0 }
    val humanDrawFours: Flow<Int> = context.storage.data.map { it[humanDrawFoursKey] ?: 0 }
    val reversesTotal: Flow<Int> = context.storage.data.map { it[reversesTotalKey] ?: 0 }
    val eightsTotal: Flow<Int> = context.storage.data.map { it[eightsTotalKey] ?: 0 }
    val humanEights: Flow<Int> = context.storage.data.map { it[humanEightsKey] ?: 0 }
    val botEights: Flow<Int> = context.storage.data.map { it[botEightsKey] ?: 0 }
    val humanStreak: Flow<Int> = context.storage.data.map { it[humanStreakKey] ?: 0 }
    val botRoundWins: Flow<Int> = context.storage.data.map { it[botRoundWinsKey] ?: 0 }
    val botStreaks: Flow<Int> = context.storage.data.map { it[botStreaksKey] ?: 0 }
    val streakTotal: Flow<Int> = context.storage.data.map { it[streakTotalKey] ?: 0 }

    companion object {
        // number of cards to deal for the current difficulty
        fun cardsPerDifficulty(engine: GameEngine): Int {
            // The when covers every GameType, so adding a constant won't compile until it gets a
            // count here. The four climbing games get 0.
            return when (StartViewModel.initialLevel) {
                GameType.MauMau, GameType.CrazyEights -> 5
                GameType.Prsi, GameType.Kerbindak -> 4
                GameType.Uno, GameType.Switch -> 7
                GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident, GameType.President -> 0
            }
        }
    }

    /**
     * These are two separate edits, so a collector can briefly see the human total at 0 while the
     * androids' totals are still the old ones.
     */
    suspend fun initialize() {
        context.storage.edit { it[humanWinsKey] = 0 }
        // Writes the string "0,0,0".
        saveBotWins(Array<Int>(3) {_ -> 0})
    }

    suspend fun refresh() {
        context.storage.edit { it[humanScoreKey] = 0 }
        // Writes "0,0,0". handleEvent instead removes the key; botScores then reads three zeros
        // as well.
        saveBotScores(Array<Int>(3) {_ -> 0})
    }

    /**
     * Entries are not escaped, so an entry holding a comma reads back as several entries. For
     * example ["a,b","c"] is stored as "a,b,c".
     */
    suspend fun saveStrings(ss: Array<String>) { context.storage.edit { it[selectedCards] = ss.joinToString(",") } }

    /**
     * For example [2,0,5] is stored as "2,0,5".
     */
    suspend fun saveBotWins(integers: Array<Int>) { context.storage.edit { it[androidsWins] = integers.joinToString(",") } }

    suspend fun saveBotScores(integers: Array<Int>) { context.storage.edit { it[androidScores] = integers.joinToString(",") } }

    /**
     * Stored by enum name and read back with valueOf, so this must stay in step with
     * difficultyFlow.
     */
    suspend fun saveDifficulty(mode: RequestEntry) { context.storage.edit { it[selectedDifficulty] = mode.name } }

    suspend fun saveCardDesign(design: CardDeckType) { context.storage.edit { it[selectedCardDesign] = design.name } }

    suspend fun saveColorRule(rule: StackingMode) { context.storage.edit { it[colorRankAndEvaluation] = rule.name } }

    /**
     * The when covers every TurnOption, so a new option won't compile until it is mapped to a key.
     * Each call is its own edit.
     */
    suspend fun setFlag(flag: Boolean, option: TurnOption) {
        val key = when (option) {
            TurnOption.DarkMode -> darkMode
            TurnOption.AlternativeLayout -> alternativeLayout
            TurnOption.ShowColorSymbol -> showColorSymbol
            TurnOption.BeatSkipCard -> beatSkipCard
            TurnOption.BeatDraw2Card -> beatDraw2Card
            TurnOption.BeatDraw4Card -> beatDraw4Card
            TurnOption.PlayJustDrawnCard -> playJustDrawnCard
            TurnOption.PlayDraw4IfNoSameSuit -> playDraw4IfNoSameSuit
            TurnOption.ShuffleDeck -> shuffleDeck
            TurnOption.DiscardAfterDrawing -> discardAfterDrawing
            TurnOption.SpecialCardAsFirstCard -> specialCardAsFirstCard
            TurnOption.SpecialCardToEnd -> specialCardEndsGame
            TurnOption.UseReverseCardLikeASkipCard -> reverseAsSkip
            TurnOption.SwapCardsIfZeroCardPlayed -> swapOnZeroPlayed
            TurnOption.SwapCardsIfSevenCardPlayed -> swapOnSevenPlayed
            TurnOption.CallUno -> callUno
            TurnOption.SoundOn -> soundOn
            TurnOption.DrawUntilYouCanDiscard -> drawUntilDiscardable
            TurnOption.DiscardSameValue -> discardSameValue
            TurnOption.DiscardSameColor -> discardSameColor
            TurnOption.EnableMessages -> messagesOn
            TurnOption.StartWithThe3 -> startWithThree
        }
        context.storage.edit { it[key] = flag }
    }

    /**
     * The count is stored as given, with no range check.
     */
    suspend fun saveStat(option: AndroidsCounter, count: Int) {
        val key = when (option) {
            AndroidsCounter.AndroidsCount -> androidsCount
            AndroidsCounter.HumanScore -> humanScoreKey
            AndroidsCounter.HumanWins -> humanWinsKey
            AndroidsCounter.CardsCountToDeal -> cardsCountToDeal
        }
        context.storage.edit { it[key] = count }
    }

    suspend fun setGameTempo(tempo: Long) {
        // GameTempo is the only value tested, so the write always runs.
        when (TempoSetting.GameTempo) {
            TempoSetting.GameTempo -> context.storage.edit { it[gameTempo] = tempo }
        }
    }

    // Resets the rules and scores, then applies the settings of the chosen mode.
    suspend fun handleEvent(mode: GameMode?) {
        // Each remove is its own edit, so collectors of storage data can see the partly cleared
        // states in between.
        context.storage.edit { it.remove(drawUntilDiscardable) }
        context.storage.edit { it.remove(discardSameValue) }
        context.storage.edit { it.remove(discardSameColor) }
        context.storage.edit { it.remove(callUno) }
        context.storage.edit { it.remove(shuffleDeck) }
        context.storage.edit { it.remove(beatSkipCard) }
        context.storage.edit { it.remove(beatDraw2Card) }
        context.storage.edit { it.remove(beatDraw4Card) }
        context.storage.edit { it.remove(startWithThree) }
        context.storage.edit { it.remove(playDraw4IfNoSameSuit) }
        context.storage.edit { it.remove(playJustDrawnCard) }
        context.storage.edit { it.remove(specialCardEndsGame) }
        context.storage.edit { it.remove(specialCardAsFirstCard) }
        context.storage.edit { it.remove(discardAfterDrawing) }
        context.storage.edit { it.remove(reverseAsSkip) }
        context.storage.edit { it.remove(swapOnZeroPlayed) }
        context.storage.edit { it.remove(swapOnSevenPlayed) }
        context.storage.edit { it.remove(draw2ColorMatters) }
        // Once removed, cardsCountToDealFlow falls back to cardsPerDifficulty and
        // androidsCountFlow falls back to 2.
        context.storage.edit { it.remove(cardsCountToDeal) }
        context.storage.edit { it.remove(androidsCount) }
        // With these keys removed, the score and win flows read zeros.
        context.storage.edit { it.remove(androidScores) }
        context.storage.edit { it.remove(humanScoreKey) }
        context.storage.edit { it.remove(androidsWins) }
        context.storage.edit { it.remove(humanWinsKey) }

        when (mode) {
            // This throws only after every removal above has been committed, so a null mode still
            // leaves the rules and scores cleared.
            null -> throw Exception("Inconsistency")

            // Only these four flags are set again. Every other rule removed above stays unset and
            // reads as null. MauMau differs from MauMauVariant only in callUno.
            GameMode.MauMau -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = false }
                context.storage.edit { it[swapOnSevenPlayed] = false }
                context.storage.edit { it[callUno] = true }
            }

            GameMode.MauMauVariant -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = false }
                context.storage.edit { it[swapOnSevenPlayed] = false }
                context.storage.edit { it[callUno] = false }
            }

            GameMode.Uno -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = true }
                context.storage.edit { it[swapOnSevenPlayed] = true }
                context.storage.edit { it[callUno] = true }
            }

            GameMode.CrazyEights -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = true }
                context.storage.edit { it[swapOnSevenPlayed] = true }
                context.storage.edit { it[callUno] = false }
            }

            // This is the same flag set as Uno.
            GameMode.Switch -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = true }
                context.storage.edit { it[swapOnSevenPlayed] = true }
                context.storage.edit { it[callUno] = true }
            }

            // All four are written as false rather than left unset, so their flows emit false here
            // instead of null.
            GameMode.Kerbindak -> {
                context.storage.edit { it[discardAfterDrawing] = false }
                context.storage.edit { it[swapOnZeroPlayed] = false }
                context.storage.edit { it[swapOnSevenPlayed] = false }
                context.storage.edit { it[callUno] = false }
            }

            else -> {}
        }
    }
}
