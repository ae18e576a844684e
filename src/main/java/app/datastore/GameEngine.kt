package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.modes.GameMode
import app.settings.CardDesign
import app.settings.ColorRule
import app.settings.CountOption
import app.settings.Difficulty
import app.settings.GameOption
import app.settings.TempoOption
import app.state.GameState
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
    val draw2ColorMatters = booleanPreferencesKey("draw2CardColorMattersKey")
    val selectedDifficulty = stringPreferencesKey("selectedDifficultyKey")
    val selectedCards = stringPreferencesKey("selectedCardsKey")
    val colorRankAndEvaluation = stringPreferencesKey("colorRankAndEvaluationKey")
    val androidScores = stringPreferencesKey("androidScoresKey")
    val humanScore = intPreferencesKey("humanScoreKey")
    val activeAndroids = intPreferencesKey("activeAndroidsKey")
    val androidsWins = stringPreferencesKey("androidsWinsKey")
    val humanWins = intPreferencesKey("humanWinsKey")
    val gameTempo = longPreferencesKey("gameTempoKey")
    val selectedCardDesign = stringPreferencesKey("selectedCardDesignKey")

    /**
     * An unset key gives null, but a stored name that matches no Difficulty constant makes valueOf
     * throw inside the flow, so renaming a constant breaks values saved under the old name.
     */
    val difficultyFlow: Flow<Difficulty?> = context.storage.data.map { prefs -> prefs[selectedDifficulty]?.let { Difficulty.valueOf(it) } }
    /**
     * Unset gives ""; a stored "a,b" gives "a". An empty stored string also gives "", because
     * split returns one empty element.
     */
    val firstSelectedCardFlow: Flow<String> = context.storage.data.map { it[selectedCards]?.split(",")?.firstOrNull() ?: "" }
    val cardDesignFlow: Flow<CardDesign?> = context.storage.data.map { prefs -> prefs[selectedCardDesign]?.let { CardDesign.valueOf(it) } }
    val androidScoresFlow: Flow<String?> = context.storage.data.map { it[androidScores] }
    val androidsWinsFlow: Flow<String?> = context.storage.data.map { it[androidsWins] }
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
    val draw2ColorMattersFlow: Flow<Boolean?> = context.storage.data.map { it[draw2ColorMatters] }
    val messagesOnFlow: Flow<Boolean?> = context.storage.data.map { it[messagesOn] }
    val startWithThreeFlow: Flow<Boolean?> = context.storage.data.map { it[startWithThree] }
    /**
     * The fallback is worked out again on every preference snapshot from GameState.difficulty, not
     * from the stored selectedDifficulty, so the two can disagree.
     */
    val cardsCountToDealFlow: Flow<Int> = context.storage.data.map { it[cardsCountToDeal] ?: cardsPerDifficulty(this) }
    val androidsCountFlow: Flow<Int> = context.storage.data.map { it[androidsCount] ?: 2 }
    val selectedCardsFlow: Flow<String> = context.storage.data.map { it[selectedCards] ?: "" }
    val activeAndroidsFlow: Flow<Int> = context.storage.data.map { it[activeAndroids] ?: 0 }
    val colorRuleFlow: Flow<ColorRule?> = context.storage.data.map { prefs -> prefs[colorRankAndEvaluation]?.let { ColorRule.valueOf(it) } }
    val humanWinsFlow: Flow<Int> = context.storage.data.map { it[humanWins] ?: 0 }
    val humanScoreFlow: Flow<Int> = context.storage.data.map { it[humanScore] ?: 0 }
    val alternativeLayoutFlow: Flow<Boolean?> = context.storage.data.map { it[alternativeLayout] }
    val playJustDrawnCardFlow: Flow<Boolean?> = context.storage.data.map { it[playJustDrawnCard] }

    companion object {
        // number of cards to deal for the current difficulty
        fun cardsPerDifficulty(engine: GameEngine): Int {
            // The when covers every Difficulty, so adding a constant won't compile until it gets a
            // count here. Four modes get 0.
            return when (GameState.difficulty) {
                Difficulty.hard, Difficulty.testing -> 5
                Difficulty.medium, Difficulty.medium2 -> 4
                Difficulty.easy, Difficulty.easy2 -> 7
                Difficulty.easy3, Difficulty.noLimit, Difficulty.fun3, Difficulty.fun4 -> 0
            }
        }
    }

    /**
     * These are two separate edits, so a collector can briefly see the human total at 0 while the
     * androids' totals are still the old ones.
     */
    suspend fun resetWins() {
        context.storage.edit { it[humanWins] = 0 }
        // Writes the string "0,0,0".
        saveWins(Array<Int>(3) {_ -> 0})
    }

    suspend fun resetScores() {
        context.storage.edit { it[humanScore] = 0 }
        // Writes "0,0,0". handleEvent instead removes the key, which makes androidScoresFlow emit
        // null rather than this string.
        saveScores(Array<Int>(3) {_ -> 0})
    }

    /**
     * Entries are not escaped, so an entry holding a comma reads back as several entries. For
     * example ["a,b","c"] is stored as "a,b,c".
     */
    suspend fun saveStrings(ss: Array<String>) { context.storage.edit { it[selectedCards] = ss.joinToString(",") } }

    /**
     * For example [2,0,5] is stored as "2,0,5".
     */
    suspend fun saveWins(integers: Array<Int>) { context.storage.edit { it[androidsWins] = integers.joinToString(",") } }

    suspend fun saveScores(integers: Array<Int>) { context.storage.edit { it[androidScores] = integers.joinToString(",") } }

    /**
     * Stored by enum name and read back with valueOf, so this must stay in step with
     * difficultyFlow.
     */
    suspend fun saveDifficulty(mode: Difficulty) { context.storage.edit { it[selectedDifficulty] = mode.name } }

    suspend fun saveCardDesign(design: CardDesign) { context.storage.edit { it[selectedCardDesign] = design.name } }

    suspend fun saveColorRule(rule: ColorRule) { context.storage.edit { it[colorRankAndEvaluation] = rule.name } }

    /**
     * The when covers every GameOption, so a new option won't compile until it is mapped to a key.
     * Each call is its own edit.
     */
    suspend fun setFlag(flag: Boolean, option: GameOption) {
        val key = when (option) {
            GameOption.darkModeOption -> darkMode
            GameOption.alternativeLayoutOption -> alternativeLayout
            GameOption.showColorSymbolOption -> showColorSymbol
            GameOption.beatSkipCardOption -> beatSkipCard
            GameOption.beatDraw2CardOption -> beatDraw2Card
            GameOption.beatDraw4CardOption -> beatDraw4Card
            GameOption.playJustDrawnCardOption -> playJustDrawnCard
            GameOption.playDraw4IfNoSameSuitOption -> playDraw4IfNoSameSuit
            GameOption.shuffleDeckOption -> shuffleDeck
            GameOption.discardAfterDrawingOption -> discardAfterDrawing
            GameOption.specialCardAsFirstCardOption -> specialCardAsFirstCard
            GameOption.specialCardToEndOption -> specialCardEndsGame
            GameOption.reverseAsSkipOption -> reverseAsSkip
            GameOption.swapCardsIfZeroCardPlayedOption -> swapOnZeroPlayed
            GameOption.swapCardsIfSevenCardPlayedOption -> swapOnSevenPlayed
            GameOption.callUnoOption -> callUno
            GameOption.soundOnOption -> soundOn
            GameOption.drawUntilYouCanDiscardOption -> drawUntilDiscardable
            GameOption.discardSameValueOption -> discardSameValue
            GameOption.discardSameColorOption -> discardSameColor
            GameOption.enableMessagesOption -> messagesOn
            GameOption.startWithThe3Option -> startWithThree
        }
        context.storage.edit { it[key] = flag }
    }

    /**
     * The count is stored as given, with no range check.
     */
    suspend fun setCount(count: Int, option: CountOption) {
        val key = when (option) {
            CountOption.androidsCountE -> androidsCount
            CountOption.humanScoreE -> humanScore
            CountOption.humanWinsE -> humanWins
            CountOption.cardsCountToDealE -> cardsCountToDeal
        }
        context.storage.edit { it[key] = count }
    }

    suspend fun setGameTempo(tempo: Long) {
        // GameTempo is the only value tested, so the write always runs.
        when (TempoOption.GameTempo) {
            TempoOption.GameTempo -> context.storage.edit { it[gameTempo] = tempo }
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
        // With these keys removed, the score and win flows emit null and the human totals emit 0.
        context.storage.edit { it.remove(androidScores) }
        context.storage.edit { it.remove(humanScore) }
        context.storage.edit { it.remove(androidsWins) }
        context.storage.edit { it.remove(humanWins) }

        when (mode) {
            // This throws only after every removal above has been committed, so a null mode still
            // leaves the rules and scores cleared.
            null -> throw Exception("Inconsistency")

            // Only these four flags are set again. Every other rule removed above stays unset and
            // reads as null. easy2 differs from easy1 only in callUno.
            GameMode.easy2 -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = false }
                context.storage.edit { it[swapOnSevenPlayed] = false }
                context.storage.edit { it[callUno] = true }
            }

            GameMode.easy1 -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = false }
                context.storage.edit { it[swapOnSevenPlayed] = false }
                context.storage.edit { it[callUno] = false }
            }

            GameMode.medium2 -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = true }
                context.storage.edit { it[swapOnSevenPlayed] = true }
                context.storage.edit { it[callUno] = true }
            }

            GameMode.medium1 -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = true }
                context.storage.edit { it[swapOnSevenPlayed] = true }
                context.storage.edit { it[callUno] = false }
            }

            // This is the same flag set as medium2.
            GameMode.hard -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = true }
                context.storage.edit { it[swapOnSevenPlayed] = true }
                context.storage.edit { it[callUno] = true }
            }

            // All four are written as false rather than left unset, so their flows emit false here
            // instead of null.
            GameMode.noLimitNo -> {
                context.storage.edit { it[discardAfterDrawing] = false }
                context.storage.edit { it[swapOnZeroPlayed] = false }
                context.storage.edit { it[swapOnSevenPlayed] = false }
                context.storage.edit { it[callUno] = false }
            }

            else -> {}
        }
    }
}
