/*
 * Builds one unshuffled Deck of UnoCard objects. It adds every colour's ranks first, in the order
 * of UnoCardSuit.suits, and then the wild ranks.
 */
package app.common

import app.cards.switcher.UnoCard
import app.cards.switcher.UnoCardSuit
import app.datastore.Deck
import cards.Card

/** Builds the decks of the game. */
object DeckFactory {

    /**
     * The Uno deck, 108 cards: in each colour one 0 and two of every other non-wild rank, then four
     * of each wild rank (their colour is a placeholder).
     */
    @JvmStatic
    fun createDeck(): Deck<Card> {
        val cards = ArrayList<Card>()
        for (suit in UnoCardSuit.suits) {
            // The two rank lists are concatenated, not merged. A rank that appears in both lists
            // is therefore added twice for each colour.
            for (rank in UnoCard.nonWildRanks + UnoCard.nonZeroRanks) {
                cards.add(UnoCard(rank, UnoCardSuit(suit.color)))
            }
        }
        repeat(4) {
            for (rank in UnoCard.wildRanks) {
                cards.add(UnoCard(rank, UnoCardSuit(UnoCardSuit.suits[0].color)))
            }
        }
        return Deck(cards)
    }
}
