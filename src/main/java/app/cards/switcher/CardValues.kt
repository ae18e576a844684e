/*
 * Each constant's rank is fixed and read through rank. Declaration order is not rank order:
 * UnoValue lists Draw4 (14) before Skip (11), so comparing ordinals does not sort by rank.
 */
package app.cards.switcher

// The card values Gamer picks out of a hand with CardFilter, one enum per card family, each
// with the rank it stands for.

/** Mau-family (MauFamilyCard) values. */
enum class MauValue(val rank: Int) {
    Seven(7),
    Eight(8),
    Ace(14),
}

/** Uno (UnoCard) values. */
enum class UnoValue(val rank: Int) {
    Draw2(12),
    Draw4(14),
    Skip(11),
    Reverse(10),
}

/** Switch (SwitchCard) values. */
enum class SwitchValue(val rank: Int) {
    Two(2),
    Ace(14),
    Eight(8),
}

/** Crazy Eights (CrazyEightsCard) values. */
enum class CrazyEightsValue(val rank: Int) {
    Two(2),
    Queen(12),
}
