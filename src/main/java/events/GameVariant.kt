/*
 * Keep this aligned with GameType: ordinal n here equals GameType ordinal n + 6, so BigTwo is 1
 * here and 7 there.
 */
package events

/** The climbing games, in the order of [deck.GameType] ordinals 6 to 9. */
enum class GameVariant {
    TienLen,
    BigTwo,
    ChinesePresident,
    President,
}
