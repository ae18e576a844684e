/*
 * Turns each DataStore Preferences snapshot into a single setting value and forwards it to
 * downstream, so it adapts a stream of whole snapshots into a stream of one setting. The
 * switchIndex given at construction picks which key of keys is read and how a missing entry is
 * filled. Integers fall back to 0. Boolean flags fall back to a per-game default. Enum settings
 * are stored as constant names and parsed with valueOf. The per-game defaults come from static
 * state on StartViewModel, GameViewModel or TienLenViewModel, read at the moment each snapshot
 * arrives. Because downstream takes Any?, whoever collects must know which type its index
 * produces.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import events.GameVariant
import app.game.GameViewModel
import app.game.StartViewModel
import app.game.TienLenViewModel
import deck.CardDeckType
import deck.GameType
import deck.Difficulty
import game.Answer
import game.GameMode
import game.StackingMode
import app.ui.main.GameConstants
import kotlinx.coroutines.flow.FlowCollector

// Maps DataStore preferences to a single setting value, selected by switchIndex
class SettingsMapper(
    private val downstream: FlowCollector<Any?>,
    private val keys: GameEngine,
    private val switchIndex: Int
) : FlowCollector<Preferences> {
    /**
     * Runs once per incoming snapshot, and every branch calls downstream.emit exactly once.
     * Exceptions from valueOf or toInt are not caught, so they propagate out of emit to the flow
     * being collected.
     */
    override suspend fun emit(value: Preferences) {
        // switchIndex never changes, so one instance always yields the same kind of value.
        // Negative indices and indices above 28 reach the else branch, as index 29 does.
        when (switchIndex) {
            0 -> {
                // Alternate integer slot
                val result = value[keys.humanScoreKey] ?: 0
                // Emits an Int, and an absent key yields 0. A missing entry and a stored zero
                // therefore look the same downstream.
                downstream.emit(result)
            }
            1 -> {
                // Every game type maps to false, so the missing-key default is false whatever the
                // game type. Because the when is exhaustive, adding a GameType entry forces a
                // decision here at compile time.
                val result = value[keys.darkMode] ?: when (StartViewModel.gameType) {
                    GameType.MauMau, GameType.Prsi, GameType.Uno, GameType.Switch, GameType.CrazyEights,
                    GameType.Kerbindak, GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident,
                    GameType.President -> false
                }
                downstream.emit(result)
            }
            2 -> {
                // The default is read from GameViewModel.mode on each emit, not at
                // construction. A missing key therefore follows whichever mode is current when the
                // snapshot arrives.
                val result = value[keys.drawUntilDiscardable] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            3 -> {
                val result = value[keys.callUno] ?: when (GameViewModel.mode) {
                    // Defaults to true only for MauMau, Uno and Switch. A stored value
                    // always wins over the mode.
                    GameMode.MauMau, GameMode.Uno, GameMode.Switch -> true
                    GameMode.MauMauVariant, GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            4 -> {
                // Every game type maps to true, so sound is on whenever nothing is stored.
                val result = value[keys.soundOn] ?: when (StartViewModel.gameType) {
                    GameType.MauMau, GameType.Prsi, GameType.Uno, GameType.Switch, GameType.CrazyEights,
                    GameType.Kerbindak, GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident,
                    GameType.President -> true
                }
                downstream.emit(result)
            }
            5 -> {
                // Defaults to true in every mode but Kerbindak. Indices 6, 10 and 12 use the same
                // split on their own keys. For example, with no stored value, mode Uno emits true
                // and mode Kerbindak emits false.
                val result = value[keys.discardAfterDrawing] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights -> true
                    GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            6 -> {
                val result = value[keys.playJustDrawnCard] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights -> true
                    GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            7 -> {
                // Defaults to true only for Uno, Switch and CrazyEights. With no stored value in
                // MauMau mode, this emits false.
                val result = value[keys.beatDraw2Card] ?: when (GameViewModel.mode) {
                    GameMode.Uno, GameMode.Switch, GameMode.CrazyEights -> true
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            8 -> {
                // Every game type maps to false, so the alternative layout stays off unless a
                // value is stored.
                val result = value[keys.alternativeLayout] ?: when (StartViewModel.gameType) {
                    GameType.MauMau, GameType.Prsi, GameType.Uno, GameType.Switch, GameType.CrazyEights,
                    GameType.Kerbindak, GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident,
                    GameType.President -> false
                }
                downstream.emit(result)
            }
            9 -> {
                // Every GameVariant maps to true, so a missing key always yields true.
                val result = value[keys.showColorSymbol] ?: when (TienLenViewModel.variant) {
                    GameVariant.TienLen, GameVariant.BigTwo, GameVariant.ChinesePresident, GameVariant.President -> true
                }
                downstream.emit(result)
            }
            10 -> {
                val result = value[keys.beatSkipCard] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights -> true
                    GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            11 -> {
                // 3-int list (from string)
                val result = value[keys.androidScores]?.split(",")?.map { it.toInt() }?.toTypedArray() ?: arrayOf(0, 0, 0)
                downstream.emit(result)
            }
            12 -> {
                val result = value[keys.beatDraw4Card] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights -> true
                    GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            13 -> {
                val result = value[keys.swapOnZeroPlayed] ?: when (GameViewModel.mode) {
                    // Defaults to true only in Uno mode. Index 17 uses the same split on a
                    // different key.
                    GameMode.Uno -> true
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Switch,
                    GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            14 -> {
                // Defaults to true only for Switch and CrazyEights. MauMau, MauMauVariant, Uno and
                // Kerbindak get false.
                val result = value[keys.reverseAsSkip] ?: when (GameViewModel.mode) {
                    GameMode.Switch, GameMode.CrazyEights -> true
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            15 -> {
                // Every mode maps to true, so a missing key always yields true. Index 16 does the
                // same with its own key.
                val result = value[keys.specialCardEndsGame] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> true
                }
                downstream.emit(result)
            }
            16 -> {
                val result = value[keys.specialCardAsFirstCard] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> true
                }
                downstream.emit(result)
            }
            17 -> {
                val result = value[keys.swapOnSevenPlayed] ?: when (GameViewModel.mode) {
                    GameMode.Uno -> true
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Switch,
                    GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            18 -> {
                // Every mode maps to false, so a missing key always yields false. Indices 19, 23
                // and 24 do the same with their own keys.
                val result = value[keys.discardSameValue] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            19 -> {
                val result = value[keys.discardSameColor] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            20 -> {
                // Every game type maps to true. Index 21 does the same for shuffleDeck.
                val result = value[keys.messagesOn] ?: when (StartViewModel.gameType) {
                    GameType.MauMau, GameType.Prsi, GameType.Uno, GameType.Switch, GameType.CrazyEights,
                    GameType.Kerbindak, GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident,
                    GameType.President -> true
                }
                downstream.emit(result)
            }
            21 -> {
                val result = value[keys.shuffleDeck] ?: when (StartViewModel.gameType) {
                    GameType.MauMau, GameType.Prsi, GameType.Uno, GameType.Switch, GameType.CrazyEights,
                    GameType.Kerbindak, GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident,
                    GameType.President -> true
                }
                downstream.emit(result)
            }
            22 -> {
                // Emits an Int count, with 0 when the key is absent, in the same way as index 0.
                val result = value[keys.humanWinsKey] ?: 0
                downstream.emit(result)
            }
            23 -> {
                val result = value[keys.startWithThree] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            24 -> {
                val result = value[keys.playDraw4IfNoSameSuit] ?: when (GameViewModel.mode) {
                    GameMode.MauMau, GameMode.MauMauVariant, GameMode.Uno,
                    GameMode.Switch, GameMode.CrazyEights, GameMode.Kerbindak -> false
                }
                downstream.emit(result)
            }
            25 -> {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // Difficulty constant. Renaming a constant therefore breaks values saved under
                // the old name. The same holds for indices 26 to 29.
                val saved = value[keys.selectedDifficulty] ?: Difficulty.Beginner.name
                // The Difficulty constant itself is emitted, not its stored name. With nothing
                // stored, this is Difficulty.Beginner.
                downstream.emit(Difficulty.valueOf(saved))
            }
            26 -> {
                // With nothing stored, this emits CardDeckType.French. Index 27 reads the same key
                // with a different default.
                val saved = value[keys.selectedCardDesign] ?: CardDeckType.French.name
                downstream.emit(CardDeckType.valueOf(saved))
            }
            27 -> {
                // This reads the same key as index 26 but defaults to Uno instead of French. If
                // the style is Uno, whether stored or defaulted, it is swapped for a
                // deck of the game type and passed to keys.saveCardDesign before being emitted. The
                // downstream value is therefore never Uno for the listed game types.
                var style = value[keys.selectedCardDesign] ?: CardDeckType.Uno.name
                // Uno has no branch here and falls into else, as would any game type added later.
                // Its style stays unchanged, even if that is Uno.
                when (StartViewModel.gameType) {
                    // valueOf runs before the comparison, so an unknown stored name throws here
                    // before anything is saved. A style other than Uno passes through unchanged.
                    // For example, with game type MauMau and no stored value, style starts as
                    // "Uno" and is replaced by GameConstants.frenchDeckType.name. That replacement
                    // is saved and then emitted.
                    GameType.MauMau -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.frenchDeckType.name
                        // The save happens inside this collector, before the value reaches
                        // downstream. The replacement is handed to keys.saveCardDesign only when
                        // the style was Uno.
                        keys.saveCardDesign(CardDeckType.valueOf(style))
                    }
                    GameType.Prsi -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        // Prsi gets GameConstants.germanDeckType in place of Uno. Each branch
                        // below differs only in which GameConstants deck type it substitutes.
                        style = GameConstants.germanDeckType.name
                        keys.saveCardDesign(CardDeckType.valueOf(style))
                    }
                    GameType.Switch -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.primaryDeckType.name
                        keys.saveCardDesign(CardDeckType.valueOf(style))
                    }
                    GameType.CrazyEights -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.classicDeckType.name
                        keys.saveCardDesign(CardDeckType.valueOf(style))
                    }
                    GameType.Kerbindak -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.frenchSuitDeckType.name
                        keys.saveCardDesign(CardDeckType.valueOf(style))
                    }
                    // These four game types share one substitute, GameConstants.defaultDeckType.
                    GameType.TienLen, GameType.BigTwo, GameType.ChinesePresident, GameType.President -> if (CardDeckType.valueOf(style) == CardDeckType.Uno) {
                        style = GameConstants.defaultDeckType.name
                        keys.saveCardDesign(CardDeckType.valueOf(style))
                    }
                    else -> {}
                }
                // When the else branch ran, this is the first time style is parsed, so an unknown
                // stored name throws here.
                downstream.emit(CardDeckType.valueOf(style))
            }
            28 -> {
                // Emits an Answer constant, with Answer.No when nothing is stored.
                val saved = value[keys.draw2ColorMatters] ?: Answer.No.name
                downstream.emit(Answer.valueOf(saved))
            }
            else -> {
                // Handles index 29 and every index outside 0 to 28. It emits a StackingMode
                // constant, with SameSuitOrValue when nothing is stored.
                val saved = value[keys.colorRankAndEvaluation] ?: StackingMode.SameSuitOrValue.name
                downstream.emit(StackingMode.valueOf(saved))
            }
        }
    }
}
