/*
 * Ordinal 2, Uno, is the mode this build plays; reordering would break every ordinal check.
 */
package game

/**
 * The Mau-family games, in the order of the first six [deck.GameType] constants. ModeTable.modes
 * follows this order and GameViewModel.mode is modes[2] (Uno). Many checks switch on the
 * ordinal.
 */
enum class GameMode {
    MauMau,
    MauMauVariant,
    Uno,
    Switch,
    CrazyEights,
    Kerbindak,
}
