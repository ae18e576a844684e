package deck

/** The stored counters, in the order of the engine's count keys. */
enum class AndroidsCounter {
    AndroidsCount,
    HumanScore,
    HumanWins,
    CardsCountToDeal,
}
