/*
 * Declaration order matters: reordering the constants changes which name and image letter each
 * colour gets.
 */
package cards

/**
 * The four Uno colours. UnoCardSuit names them by ordinal (blue, green, red, yellow) and the card
 * image names use their first letter (b, g, r, y).
 */
enum class CardColor {
    Blue,
    Green,
    Red,
    Yellow,
}
