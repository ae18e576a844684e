/*
 * Nothing has the lowest ordinal, so any real five-card hand compares above it.
 */
package hands

/**
 * The five-card hands of the climbing games. The rules compare them with >, so the order is the
 * ranking, weakest first.
 */
enum class HandType {
    Nothing,
    Straight,
    Flush,
    FullHouse,
    FourOfAKindPlusOneCard,
    StraightFlush,
}
