/*
 * Suit ordinals are read directly, as in CardTextHelper.suitName, so the order must stay fixed.
 */
package deck

/**
 * The four suits, in the order the card classes switch on: 0 clubs, 1 diamonds, 2 spades,
 * 3 hearts (German decks: acorns, bells, leaves, hearts).
 */
enum class Suit {
    Clubs,
    Diamonds,
    Spades,
    Hearts,
}
