/*
 * All ten game kinds. GameVariant mirrors ordinals 6 to 9 and GameMode ordinals 0 to 5, so all
 * three enums must stay aligned.
 */
package deck

/**
 * The ten games of the family. Ordinals 0 to 5 are the Mau family (the same order as
 * [game.GameMode]), 6 to 9 the climbing games. The build picks one with StartGameTypes.entries[2]
 * (Uno), and the screens switch on the ordinal, so the order must not change.
 */
enum class GameType {
    MauMau,
    Prsi,
    Uno,
    Switch,
    CrazyEights,
    Kerbindak,
    TienLen,
    BigTwo,
    ChinesePresident,
    President,
}
