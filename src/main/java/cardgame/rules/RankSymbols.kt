/*
 * Stateless rank mappings for climbing-game cards: symbol gives the one-character table key, and
 * order gives the strength used to compare ranks.
 */
package cardgame.rules

/**
 * Rank helpers shared by the climbing-game cards. Ranks are those of a French deck, 2 to 14 (ace),
 * plus 15 and 16 for the two jokers of President and Zheng Shangyou.
 */
object RankSymbols {
    /**
     * The one-character key the combination tables use: "2" to "9", "X" for the ten, "J", "Q",
     * "K", "A", and "B" / "R" for the black and red joker.
     */
    @JvmStatic
    fun symbol(rank: Int): String = when (rank) {
        10 -> "X"
        11 -> "J"
        12 -> "Q"
        13 -> "K"
        14 -> "A"
        15 -> "B"
        16 -> "R"
        else -> rank.toString()
    }

    /**
     * Climbing order: 3 is the lowest rank, then up to the ace, then the 2, then the jokers.
     */
    @JvmStatic
    fun order(rank: Int): Int = when (rank) {
        // The 2 ranks above the ace and below the jokers: 2 becomes 15, so a 2 beats an ace
        // because 15 > 14.
        2 -> 15
        15 -> 16
        16 -> 17
        else -> rank
    }
}
