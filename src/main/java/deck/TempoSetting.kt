/*
 * A single-constant enum naming the game's delay setting.
 */
package deck

/** The stored tempo (delay) settings. */
enum class TempoSetting {
    GameTempo,
}
