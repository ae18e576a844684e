/*
 * A listener contract with two hooks; the added cards arrive as an untyped List<*>.
 */
package callbacks

/** Told by a Deck when cards are added to it and when it is shuffled. */
interface DeckCallbacks {
    fun onCardsAdded(cards: List<*>)

    fun onShuffled()
}
