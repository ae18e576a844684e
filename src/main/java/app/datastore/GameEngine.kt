/*
 * Keeps the game's settings, scores and win counts in the app's preferences DataStore and exposes
 * them as flows. Each setting has a typed key. The plain flows map the store's data to the raw
 * value, which is null or a fixed default when the key is absent. A second set of flows is built
 * by FlowMapperZero, FlowMapperOne and FlowMapperTwo from the same data and this engine, and their
 * casts to typed Flow are unchecked, which the file-wide suppression covers. Suspend save methods
 * write one key per edit, storing enums by name and arrays as comma-joined strings, and resetRules
 * clears keys before writing a mode's flags.
 */
@file:Suppress("UNCHECKED_CAST")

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
import deck.StoredCounter
import deck.CardDeckType
import deck.GameType
import deck.CardFaceStyle
import deck.Difficulty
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
    // The key strings are what the store saves under. Renaming a property is harmless, but
    // changing a string leaves the old value behind and its flow reads the default. All keys are
    // declared above the flows, and Kotlin runs property initializers top to bottom, so every key
    // is set before this is passed to the mappers below.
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
    // The string keys hold either an enum constant's name, read back with valueOf, or a
    // comma-joined list of values.
    val draw2ColorMatters = stringPreferencesKey("draw2CardColorMattersKey")
    val selectedDifficulty = stringPreferencesKey("selectedDifficultyKey")
    // Holds the names that savePlayerNames joined with commas. joinedPlayerNamesFlow returns the
    // raw string and firstPlayerNameFlow returns the part before the first comma.
    val playerNames = stringPreferencesKey("selectedCardsKey")
    val colorRankAndEvaluation = stringPreferencesKey("colorRankAndEvaluationKey")
    // Per-bot values stored as one comma-joined string; for example, resetScores writes "0,0,0"
    // here.
    val androidScores = stringPreferencesKey("androidScoresKey")
    // The human score and win count are plain ints, written by saveStat and set to 0 by
    // resetScores and resetWins.
    val humanScoreKey = intPreferencesKey("humanScoreKey")
    val activeAndroids = intPreferencesKey("activeAndroidsKey")
    val androidsWins = stringPreferencesKey("androidsWinsKey")
    val humanWinsKey = intPreferencesKey("humanWinsKey")
    // Only setGameTempo writes this key, so gameTempoFlow emits null until it is called.
    val gameTempo = longPreferencesKey("gameTempoKey")
    val selectedCardDesign = stringPreferencesKey("selectedCardDesignKey")
    val selectedCardFace = stringPreferencesKey("selectedCardFaceKey")
    // Options of the settings screen that no rule reads: vibration on its clicks, and the window's keep-screen-on flag.
    val vibrationOn = booleanPreferencesKey("vibrationOnKey")
    val keepScreenOn = booleanPreferencesKey("keepScreenOnKey")
    // Emits null when nothing is stored. A stored name goes through Difficulty.valueOf, which
    // throws IllegalArgumentException if the name is no longer a constant, so the flow fails
    // instead of emitting null.
    val difficultyFlow: Flow<Difficulty?> = context.storage.data.map { prefs -> prefs[selectedDifficulty]?.let { Difficulty.valueOf(it) } }
    // With "A,B" stored this emits "A". A stored empty string splits to [""], which gives "", the
    // same result as when the key is absent.
    val firstPlayerNameFlow: Flow<String> = context.storage.data.map { it[playerNames]?.split(",")?.firstOrNull() ?: "" }
    val cardDesignFlow: Flow<CardDeckType?> = context.storage.data.map { prefs -> prefs[selectedCardDesign]?.let { CardDeckType.valueOf(it) } }
    // For example "2,0,5" gives [2, 0, 5]; with nothing stored, three zeros.
    val gameTempoFlow: Flow<Long?> = context.storage.data.map { it[gameTempo] }
    // The rule flows emit null, not false, when a key is absent, as happens after resetRules
    // removes it, so each collector picks its own default.
    val drawUntilDiscardableFlow: Flow<Boolean?> = context.storage.data.map { it[drawUntilDiscardable] }
    val discardSameValueFlow: Flow<Boolean?> = context.storage.data.map { it[discardSameValue] }
    val discardSameColorFlow: Flow<Boolean?> = context.storage.data.map { it[discardSameColor] }
    val darkModeFlow: Flow<Boolean?> = context.storage.data.map { it[darkMode] }
    // This is the only boolean flow here with a built-in default. Sound reads as on until
    // setFlag(false, TurnOption.SoundOn) stores false.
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
    // Emits null after resetRules, which removes draw2ColorMatters and does not set it again for
    // any mode.
    val draw2ColorMattersFlow: Flow<Answer?> = context.storage.data.map { prefs -> prefs[draw2ColorMatters]?.let { Answer.valueOf(it) } }
    val messagesOnFlow: Flow<Boolean?> = context.storage.data.map { it[messagesOn] }
    val startWithThreeFlow: Flow<Boolean?> = context.storage.data.map { it[startWithThree] }
    /**
     * The fallback is worked out again on every preference snapshot from StartViewModel.gameType, not
     * from the stored selectedDifficulty, so the two can disagree.
     */
    val cardsCountToDealFlow: Flow<Int> = context.storage.data.map { it[cardsCountToDeal] ?: cardsPerGameType(this) }
    // Emits two bots whenever nothing is stored, which includes the moment right after resetRules.
    val androidsCountFlow: Flow<Int> = context.storage.data.map { it[androidsCount] ?: 2 }
    val joinedPlayerNamesFlow: Flow<String> = context.storage.data.map { it[playerNames] ?: "" }
    // Defaults to 0. resetRules leaves this key in place, so a stored count survives a rules
    // reset.
    val activeAndroidsFlow: Flow<Int> = context.storage.data.map { it[activeAndroids] ?: 0 }
    // Reads the StackingMode name that saveColorRule writes. That key is also outside resetRules,
    // so the chosen rule persists.
    val colorRuleFlow: Flow<StackingMode?> = context.storage.data.map { prefs -> prefs[colorRankAndEvaluation]?.let { StackingMode.valueOf(it) } }
    val alternativeLayoutFlow: Flow<Boolean?> = context.storage.data.map { it[alternativeLayout] }
    val playJustDrawnCardFlow: Flow<Boolean?> = context.storage.data.map { it[playJustDrawnCard] }
    // Both flows emit null until a value is stored; setFlag has no option that writes either key.
    val vibrationOnFlow: Flow<Boolean?> = context.storage.data.map { it[vibrationOn] }
    val keepScreenOnFlow: Flow<Boolean?> = context.storage.data.map { it[keepScreenOn] }
    // Each setting with its default for the game type: FlowMapperZero, FlowMapperOne and
    // FlowMapperTwo collect the stored preferences through SettingsMapper or SettingsReader, one
    // fixed slot each.
    val stageDelayFlow = FlowMapperOne(context.storage.data, this, 11) as Flow<Long>
    // Slot numbers repeat across the three mapper classes. Slot 11, for example, is used by
    // FlowMapperOne, FlowMapperTwo and FlowMapperZero. A slot number therefore names a setting
    // only together with its mapper class.
    val androidsCountSetting = FlowMapperTwo(context.storage.data, this, 11) as Flow<Int>
    val cardsCountToDealSetting = FlowMapperTwo(context.storage.data, this, 10) as Flow<Int>
    val humanWins = FlowMapperTwo(context.storage.data, this, 9) as Flow<Int>
    val botWins = FlowMapperZero(context.storage.data, this, 10) as Flow<Array<Int>>
    val humanScore = FlowMapperOne(context.storage.data, this, 3) as Flow<Int>
    val botScores = FlowMapperZero(context.storage.data, this, 7) as Flow<Array<Int>>
    val playerNamesFlow = FlowMapperOne(context.storage.data, this, 10) as Flow<Array<String>?>
    val darkModeSetting = FlowMapperZero(context.storage.data, this, 0) as Flow<Boolean>
    val swapOnSevenPlayedSetting = FlowMapperOne(context.storage.data, this, 5) as Flow<Boolean>
    val callUnoSetting = FlowMapperTwo(context.storage.data, this, 0) as Flow<Boolean>
    val soundOnSetting = FlowMapperZero(context.storage.data, this, 1) as Flow<Boolean>
    val playJustDrawnCardSetting = FlowMapperTwo(context.storage.data, this, 1) as Flow<Boolean>
    val discardSameValueSetting = FlowMapperTwo(context.storage.data, this, 5) as Flow<Boolean>
    val discardSameColorSetting = FlowMapperZero(context.storage.data, this, 6) as Flow<Boolean>
    val drawUntilDiscardableSetting = FlowMapperOne(context.storage.data, this, 0) as Flow<Boolean>
    val swapOnZeroPlayedSetting = FlowMapperZero(context.storage.data, this, 4) as Flow<Boolean>
    val specialCardEndsGameSetting = FlowMapperTwo(context.storage.data, this, 4) as Flow<Boolean>
    val beatSkipCardSetting = FlowMapperZero(context.storage.data, this, 3) as Flow<Boolean>
    val beatDraw4CardSetting = FlowMapperTwo(context.storage.data, this, 3) as Flow<Boolean>
    val beatDraw2CardSetting = FlowMapperZero(context.storage.data, this, 2) as Flow<Boolean>
    val reverseAsSkipSetting = FlowMapperOne(context.storage.data, this, 4) as Flow<Boolean>
    val startWithThreeSetting = FlowMapperOne(context.storage.data, this, 7) as Flow<Boolean>
    val alternativeLayoutSetting = FlowMapperOne(context.storage.data, this, 2) as Flow<Boolean>
    val messagesOnSetting = FlowMapperOne(context.storage.data, this, 6) as Flow<Boolean>
    val specialCardAsFirstCardSetting = FlowMapperZero(context.storage.data, this, 5) as Flow<Boolean>
    val discardAfterDrawingSetting = FlowMapperOne(context.storage.data, this, 1) as Flow<Boolean>
    val shuffleDeckSetting = FlowMapperTwo(context.storage.data, this, 6) as Flow<Boolean>
    val playDraw4IfNoSameSuitSetting = FlowMapperTwo(context.storage.data, this, 7) as Flow<Boolean>
    val difficultySetting = FlowMapperZero(context.storage.data, this, 8) as Flow<Difficulty>
    val cardDesignSetting = FlowMapperTwo(context.storage.data, this, 8) as Flow<CardDeckType>
    val cardFaceFlow = FlowMapperZero(context.storage.data, this, 11) as Flow<CardFaceStyle>
    val draw2ColorMattersSetting = FlowMapperZero(context.storage.data, this, 9) as Flow<Answer>
    val colorRuleSetting = FlowMapperOne(context.storage.data, this, 9) as Flow<StackingMode>

    // The function sits in the companion so the flow lambda can call it with the engine. Its
    // result depends on StartViewModel.gameType, read at each call, so the count can change
    // between emissions without any store write.
    companion object {
        // number of cards to deal for the current game type
        fun cardsPerGameType(engine: GameEngine): Int {
            // The when covers every GameType, so adding a constant won't compile until it gets a
            // count here. The four climbing games get 0.
            return when (StartViewModel.gameType) {
                // Example: with no count stored, cardsCountToDealFlow emits 5 for CrazyEights, 4
                // for Prsi and 7 for Uno.
                GameType.MauMau, GameType.CrazyEights -> 5
                GameType.Prsi, GameType.Kerbindak -> 4
                GameType.Uno, GameType.Switch -> 7
                GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident, GameType.President -> 0
            }
        }
    }

    // These are two separate edits, so a collector can briefly see human wins at 0 while the bot
    // wins still hold old counts. The bot part stores "0,0,0", a real value, whereas resetRules
    // removes the key.
    suspend fun resetWins() {
        context.storage.edit { it[humanWinsKey] = 0 }
        saveBotWins(Array<Int>(3) {_ -> 0})
    }

    // As in resetWins, the human and bot resets are separate writes and can be observed apart.
    suspend fun resetScores() {
        context.storage.edit { it[humanScoreKey] = 0 }
        // Writes "0,0,0". resetRules instead removes the key; botScores then reads three zeros
        // as well.
        saveBotScores(Array<Int>(3) {_ -> 0})
    }

    // Example: ["A","B"] stores "A,B". An empty array stores an empty string.
    suspend fun savePlayerNames(names: Array<String>) { context.storage.edit { it[playerNames] = names.joinToString(",") } }

    // The array's length is stored as given and is not compared with androidsCount.
    suspend fun saveBotWins(integers: Array<Int>) { context.storage.edit { it[androidsWins] = integers.joinToString(",") } }

    suspend fun saveBotScores(integers: Array<Int>) { context.storage.edit { it[androidScores] = integers.joinToString(",") } }

    // Stores the constant's name. Renaming a Difficulty constant makes difficultyFlow's valueOf
    // throw on values saved before the rename.
    suspend fun saveDifficulty(mode: Difficulty) { context.storage.edit { it[selectedDifficulty] = mode.name } }

    // The same by-name rule applies to CardDeckType, which cardDesignFlow reads back.
    suspend fun saveCardDesign(design: CardDeckType) { context.storage.edit { it[selectedCardDesign] = design.name } }

    suspend fun saveColorRule(rule: StackingMode) { context.storage.edit { it[colorRankAndEvaluation] = rule.name } }

    /**
     * The when covers every TurnOption, so a new option won't compile until it is mapped to a key.
     * Each call is its own edit.
     */
    suspend fun setFlag(flag: Boolean, option: TurnOption) {
        // Some options map to display keys, such as darkMode, showColorSymbol and soundOn, which
        // resetRules keeps. The others are rule keys that resetRules removes.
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
        // vibrationOn and keepScreenOn have no TurnOption here, so this method never writes them.
        context.storage.edit { it[key] = flag }
    }

    // A stored AndroidsCount or CardsCountToDeal replaces the defaults of androidsCountFlow (2)
    // and cardsCountToDealFlow (the game type's count) until resetRules removes the key. Counts
    // are stored as given, with no range check, so 0 or a negative value stays.
    suspend fun saveStat(option: StoredCounter, count: Int) {
        val key = when (option) {
            StoredCounter.AndroidsCount -> androidsCount
            StoredCounter.HumanScore -> humanScoreKey
            StoredCounter.HumanWins -> humanWinsKey
            StoredCounter.CardsCountToDeal -> cardsCountToDeal
        }
        context.storage.edit { it[key] = count }
    }

    suspend fun setGameTempo(tempo: Long) {
        // The when is on the constant TempoSetting.GameTempo itself, so its single branch always
        // runs and the tempo is stored unchanged.
        when (TempoSetting.GameTempo) {
            TempoSetting.GameTempo -> context.storage.edit { it[gameTempo] = tempo }
        }
    }

    // Resets the rules and scores, then applies the settings of the chosen mode.
    suspend fun resetRules(mode: GameMode?) {
        // Each removal is its own edit, so collectors may see the store partly cleared between
        // steps. Some keys are never removed here: dark mode, layout, color symbol, sound,
        // messages, vibration, keep-screen-on, difficulty, card design and face, color rule,
        // player names, activeAndroids and game tempo all survive a reset.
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
        // Once removed, cardsCountToDealFlow falls back to cardsPerGameType and
        // androidsCountFlow falls back to 2.
        context.storage.edit { it.remove(cardsCountToDeal) }
        context.storage.edit { it.remove(androidsCount) }
        // With these keys removed, the score and win flows read zeros.
        context.storage.edit { it.remove(androidScores) }
        context.storage.edit { it.remove(humanScoreKey) }
        context.storage.edit { it.remove(androidsWins) }
        context.storage.edit { it.remove(humanWinsKey) }

        when (mode) {
            // All the removals above are already written by the time a null mode throws, so the
            // store is left cleared with no mode flags set.
            null -> throw Exception("Inconsistency")

            // Only these four flags are set again. Every other rule removed above stays unset and
            // reads as null. MauMau differs from MauMauVariant only in callUno.
            GameMode.MauMau -> {
                // Explicit false values are written rather than leaving these keys removed, so the
                // swap flows emit false instead of null for this mode.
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

            // Uno turns both swap rules on, and those flags stay stored until the next resetRules.
            GameMode.Uno -> {
                context.storage.edit { it[discardAfterDrawing] = true }
                context.storage.edit { it[swapOnZeroPlayed] = true }
                context.storage.edit { it[swapOnSevenPlayed] = true }
                context.storage.edit { it[callUno] = true }
            }

            // CrazyEights writes the same flags as Uno, except that callUno is false.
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

            // Kerbindak is the only mode here that writes discardAfterDrawing as false, and all
            // four of its flags end false.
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
