/*
 * The order must match the engine's key list; reordering would attach stored counts to the wrong
 * counters.
 */
package deck

/** The stored counters, in the order of the engine's count keys. */
enum class StoredCounter {
    AndroidsCount,
    HumanScore,
    HumanWins,
    CardsCountToDeal,
}
