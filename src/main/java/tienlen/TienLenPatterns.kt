/*
 * Builds each list once from two rank strings. Singles to quads repeat each of the 13 keys one to
 * four times. Straights take every window of 3 to 12 run keys, 10 + 9 + … + 1 = 55 in all. Bombs
 * double every key of each straight, up to 24 keys long.
 */
package tienlen

/**
 * Every legal Tien Len combination as a string of rank keys, ranks ascending from 3 to the ace
 * with the 2 last ("X" is the ten). A 2 can stand alone or in a pair, triple or quad, never in a
 * run.
 */
object TienLenPatterns {
    private const val RANKS = "3456789XJQKA2"

    // Runs leave out the 2, the last key.
    private const val RUN_RANKS = "3456789XJQKA"

    @JvmField
    val singles: List<String> = RANKS.map { "$it" }

    @JvmField
    val pairs: List<String> = RANKS.map { "$it$it" }

    @JvmField
    val triples: List<String> = RANKS.map { "$it$it$it" }

    @JvmField
    val quads: List<String> = RANKS.map { "$it$it$it$it" }

    /** Three or more consecutive ranks, such as "345" or "9XJQKA". */
    @JvmField
    val straights: List<String> = (3..RUN_RANKS.length).flatMap { size ->
        (0..RUN_RANKS.length - size).map { start -> RUN_RANKS.substring(start, start + size) }
    }

    /** Three or more consecutive pairs, such as "334455": 6, 8, 10 ... keys long. */
    @JvmField
    val bombs: List<String> = straights.map { run -> run.map { "$it$it" }.joinToString("") }
}
