package app.datastore

import androidx.datastore.preferences.core.Preferences
import app.colors.KeyColor
import app.game.GameViewModel
import app.game.StartViewModel
import app.game.SyncStore
import app.options.CardDeckType
import app.options.Mod10Level
import app.options.RequestEntry
import app.rules.Answer
import app.rules.GameMode
import app.rules.StackingMode
import app.ui.main.GameConstants
import kotlinx.coroutines.flow.FlowCollector

// Maps DataStore preferences to a single setting value, selected by switchIndex
class SettingsMapper(
    private val downstream: FlowCollector<Any?>,
    private val keys: GameEngine,
    private val switchIndex: Int
) : FlowCollector<Preferences> {
    /**
     * Called once per Preferences snapshot and emits exactly one value for the slot picked by
     * switchIndex. Exceptions from valueOf or toInt below propagate to the collecting flow instead
     * of emitting a fallback.
     */
    override suspend fun emit(value: Preferences) {
        when (switchIndex) {
            0 -> {
                // Alternate integer slot
                val result = value[keys.intSettingAlt] ?: 0
                downstream.emit(result)
            }
            1 -> {
                // Every level maps to false, so the missing-key default is false whatever the
                // level. Because the when is exhaustive, adding a Mod10Level entry forces a
                // decision here at compile time.
                val result = value[keys.boolSetting1] ?: when (StartViewModel.initialLevel) {
                    Mod10Level.Beginner, Mod10Level.Novice, Mod10Level.Rookie, Mod10Level.Intermediate, Mod10Level.Moderate,
                    Mod10Level.Inflection6th, Mod10Level.Inflection7th, Mod10Level.Inflection8th, Mod10Level.Inflection9th,
                    Mod10Level.Inflection10th -> false
                }
                downstream.emit(result)
            }
            2 -> {
                // The default is read from GameViewModel.gameMode on each emit, not at
                // construction. A missing key therefore follows whichever mode is current when the
                // snapshot arrives.
                val result = value[keys.boolSetting2] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            3 -> {
                val result = value[keys.boolSetting3] ?: when (GameViewModel.gameMode) {
                    // Defaults to true only for FriendList, Random and Exclude. A stored value
                    // always wins over the mode.
                    GameMode.FriendList, GameMode.Random, GameMode.Exclude -> true
                    GameMode.InflectionTen, GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            4 -> {
                val result = value[keys.boolSetting4] ?: when (StartViewModel.initialLevel) {
                    Mod10Level.Beginner, Mod10Level.Novice, Mod10Level.Rookie, Mod10Level.Intermediate, Mod10Level.Moderate,
                    Mod10Level.Inflection6th, Mod10Level.Inflection7th, Mod10Level.Inflection8th, Mod10Level.Inflection9th,
                    Mod10Level.Inflection10th -> true
                }
                downstream.emit(result)
            }
            5 -> {
                val result = value[keys.boolSetting5] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse -> true
                    GameMode.Review -> false
                }
                downstream.emit(result)
            }
            6 -> {
                val result = value[keys.boolSetting6] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse -> true
                    GameMode.Review -> false
                }
                downstream.emit(result)
            }
            7 -> {
                val result = value[keys.boolSetting7] ?: when (GameViewModel.gameMode) {
                    GameMode.Random, GameMode.Exclude, GameMode.Reverse -> true
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            8 -> {
                val result = value[keys.boolSetting8] ?: when (StartViewModel.initialLevel) {
                    Mod10Level.Beginner, Mod10Level.Novice, Mod10Level.Rookie, Mod10Level.Intermediate, Mod10Level.Moderate,
                    Mod10Level.Inflection6th, Mod10Level.Inflection7th, Mod10Level.Inflection8th, Mod10Level.Inflection9th,
                    Mod10Level.Inflection10th -> false
                }
                downstream.emit(result)
            }
            9 -> {
                // Every KeyColor maps to true, so a missing key always yields true.
                val result = value[keys.boolSetting9] ?: when (SyncStore.keyColor) {
                    KeyColor.Red, KeyColor.Yellow, KeyColor.Green, KeyColor.Blue -> true
                }
                downstream.emit(result)
            }
            10 -> {
                val result = value[keys.boolSetting10] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse -> true
                    GameMode.Review -> false
                }
                downstream.emit(result)
            }
            11 -> {
                // 3-int list (from string)
                val result = value[keys.intListSetting]?.split(",")?.map { it.toInt() }?.toTypedArray() ?: arrayOf(0, 0, 0)
                downstream.emit(result)
            }
            12 -> {
                val result = value[keys.boolSetting11] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse -> true
                    GameMode.Review -> false
                }
                downstream.emit(result)
            }
            13 -> {
                val result = value[keys.boolSetting12] ?: when (GameViewModel.gameMode) {
                    // Defaults to true only in Random mode. Index 17 uses the same split on a
                    // different key.
                    GameMode.Random -> true
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Exclude,
                    GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            14 -> {
                val result = value[keys.boolSetting13] ?: when (GameViewModel.gameMode) {
                    GameMode.Exclude, GameMode.Reverse -> true
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            15 -> {
                // Every mode yields true here, and for index 16. Indices 18, 19, 23 and 24 yield
                // false for every mode.
                val result = value[keys.boolSetting14] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse, GameMode.Review -> true
                }
                downstream.emit(result)
            }
            16 -> {
                val result = value[keys.boolSetting15] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse, GameMode.Review -> true
                }
                downstream.emit(result)
            }
            17 -> {
                val result = value[keys.boolSetting16] ?: when (GameViewModel.gameMode) {
                    GameMode.Random -> true
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Exclude,
                    GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            18 -> {
                val result = value[keys.boolSetting17] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            19 -> {
                val result = value[keys.boolSetting18] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            20 -> {
                val result = value[keys.boolSetting19] ?: when (StartViewModel.initialLevel) {
                    Mod10Level.Beginner, Mod10Level.Novice, Mod10Level.Rookie, Mod10Level.Intermediate, Mod10Level.Moderate,
                    Mod10Level.Inflection6th, Mod10Level.Inflection7th, Mod10Level.Inflection8th, Mod10Level.Inflection9th,
                    Mod10Level.Inflection10th -> true
                }
                downstream.emit(result)
            }
            21 -> {
                val result = value[keys.boolSetting20] ?: when (StartViewModel.initialLevel) {
                    Mod10Level.Beginner, Mod10Level.Novice, Mod10Level.Rookie, Mod10Level.Intermediate, Mod10Level.Moderate,
                    Mod10Level.Inflection6th, Mod10Level.Inflection7th, Mod10Level.Inflection8th, Mod10Level.Inflection9th,
                    Mod10Level.Inflection10th -> true
                }
                downstream.emit(result)
            }
            22 -> {
                // Index 0 reads a separate int key with the same default of 0.
                val result = value[keys.intSetting] ?: 0
                downstream.emit(result)
            }
            23 -> {
                val result = value[keys.flagSetting1] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            24 -> {
                val result = value[keys.flagSetting2] ?: when (GameViewModel.gameMode) {
                    GameMode.FriendList, GameMode.InflectionTen, GameMode.Random,
                    GameMode.Exclude, GameMode.Reverse, GameMode.Review -> false
                }
                downstream.emit(result)
            }
            25 -> {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // RequestEntry constant. Renaming a constant therefore breaks values saved under
                // the old name. The same holds for indices 26 to 29.
                val saved = value[keys.levelSetting] ?: RequestEntry.Beginner.name
                downstream.emit(RequestEntry.valueOf(saved))
            }
            26 -> {
                val saved = value[keys.languageSetting] ?: CardDeckType.French.name
                downstream.emit(CardDeckType.valueOf(saved))
            }
            27 -> {
                // This reads the same key as index 26 but defaults to Uno instead of French. If
                // the style is Uno, whether stored or defaulted, it is swapped for a
                // level-specific deck and passed to keys.applyDeckStyle before being emitted. The
                // downstream value is therefore never Uno for the listed levels.
                var style = value[keys.languageSetting] ?: CardDeckType.Uno.name
                // Rookie has no branch here and falls into else, as does any level added later.
                // Its style stays unchanged, even if that is Uno.
                when (StartViewModel.initialLevel) {
                    Mod10Level.Beginner -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.quaternaryDeckStyle.name
                        // valueOf requires the GameConstants style's name to match a CardDeckType
                        // entry, or this throws before anything is emitted.
                        keys.applyDeckStyle(CardDeckType.valueOf(style))
                    }
                    Mod10Level.Novice -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.germanDeckStyle.name
                        keys.applyDeckStyle(CardDeckType.valueOf(style))
                    }
                    Mod10Level.Intermediate -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.primaryDeckStyle.name
                        keys.applyDeckStyle(CardDeckType.valueOf(style))
                    }
                    Mod10Level.Moderate -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.secondaryDeckStyle.name
                        keys.applyDeckStyle(CardDeckType.valueOf(style))
                    }
                    Mod10Level.Inflection6th -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.tertiaryDeckStyle.name
                        keys.applyDeckStyle(CardDeckType.valueOf(style))
                    }
                    Mod10Level.Inflection7th, Mod10Level.Inflection8th, Mod10Level.Inflection9th, Mod10Level.Inflection10th -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.defaultDeckStyle.name
                        keys.applyDeckStyle(CardDeckType.valueOf(style))
                    }
                    else -> {}
                }
                downstream.emit(CardDeckType.valueOf(style))
            }
            28 -> {
                // The default is Answer.No when nothing has been chosen yet.
                val saved = value[keys.choiceSetting] ?: Answer.No.name
                downstream.emit(Answer.valueOf(saved))
            }
            else -> {
                // This branch serves index 29 and every index not matched above, including
                // negative ones.
                val saved = value[keys.colorRankSetting] ?: StackingMode.SameColorSameRank.name
                downstream.emit(StackingMode.valueOf(saved))
            }
        }
    }
}
