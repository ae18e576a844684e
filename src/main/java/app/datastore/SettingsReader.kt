/*
 * Collects stored preferences and, for each emitted snapshot, passes one setting chosen by kind on
 * to the downstream collector, using a default when the key is absent. Kinds 0 to 4 select wins,
 * player names, cards to deal, card face and tempo. Any other kind, including a negative one,
 * reads the android count. The keys come from the GameEngine passed in, and several defaults
 * depend on StartViewModel.gameType at the time of each emit.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import app.game.StartViewModel
import app.ui.main.GameConstants
import deck.CardFaceStyle
import kotlinx.coroutines.flow.FlowCollector

/** Reads the setting selected by [kind] from the stored preferences and passes it on to [collector]. */
class SettingsReader(
    flowCollector: FlowCollector<Any?>,
    gameEngine: GameEngine,
    kind: Int,
) : FlowCollector<Preferences> {
    @JvmField
    val collector: FlowCollector<Any?> = flowCollector

    @JvmField
    val kind: Int = kind

    @JvmField
    val settings: GameEngine = gameEngine

    override suspend fun emit(value: Preferences) {
        when (this.kind) {
            0 -> {
                val storedWins = value[this.settings.androidsWins] as String?
                val wins: Array<Int> = if (storedWins != null) {
                    // The value is stored as comma-separated integers, so "2,0,5" becomes [2, 0,
                    // 5]; a non-numeric part makes toInt throw NumberFormatException.
                    storedWins.split(",").map { it.toInt() }.toTypedArray()
                } else {
                    // A missing value yields three zeros.
                    Array(3) { 0 }
                }
                this.collector.emit(wins)
            }
            1 -> {
                val storedNames = value[this.settings.playerNames] as String?
                val names: Array<String>? = storedNames?.split(",")?.toTypedArray()
                this.collector.emit(names)
            }
            2 -> {
                // A missing level falls back to the engine's cards per game type only while the initial
                // level's ordinal is 0..9; other ordinals throw.
                val level = value[this.settings.cardsCountToDeal] as Int?
                    ?: when (StartViewModel.gameType.ordinal) {
                        in 0..9 -> GameEngine.cardsPerGameType(this.settings)
                        else -> throw NoWhenBranchMatchedException()
                    }
                this.collector.emit(level)
            }
            3 -> {
                var storedFace = value[this.settings.selectedCardFace] as String?
                if (storedFace == null) {
                    // A missing face name defaults to Rich before valueOf is applied.
                    storedFace = "Rich"
                }
                // valueOf throws IllegalArgumentException when the stored name is not an
                // CardFaceStyle constant.
                this.collector.emit(CardFaceStyle.valueOf(storedFace))
            }
            4 -> {
                val duration = value[this.settings.gameTempo] as Long?
                    ?: when (StartViewModel.gameType.ordinal) {
                        in 0..9 -> GameConstants.shortDurationMs
                        else -> throw NoWhenBranchMatchedException()
                    }
                this.collector.emit(duration)
            }
            else -> {
                // Reached for every kind outside 0..4; a missing count defaults to 3 while the
                // gameType ordinal is in 0..9.
                val count = value[this.settings.androidsCount] as Int?
                    ?: when (StartViewModel.gameType.ordinal) {
                        in 0..9 -> 3
                        else -> throw NoWhenBranchMatchedException()
                    }
                this.collector.emit(count)
            }
        }
    }
}
