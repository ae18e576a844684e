/*
 * A Big Two card whose natural order sorts first by climbing rank, then by suit, so a sorted full
 * deck starts with the 3 of diamonds and ends with the 2 of spades.
 */
package game.players

import app.cards.switcher.MauFamilyCardSuit
import deck.Suit
import cards.FrenchFaceCard

/**
 * A Big Two card of a French deck. Ranks run from 3 up to the ace, with the 2 highest; equal ranks
 * are ordered by suit: diamonds, clubs, hearts, spades.
 */
class BigTwoCard(rank: Int, suitRef: MauFamilyCardSuit) : FrenchFaceCard(rank, suitRef), Comparable<BigTwoCard> {
    override fun compareTo(other: BigTwoCard): Int {
        val byRank = compareRank(other)
        // Suit ties compare positions in suitOrder, from diamonds at 0 to spades at 3.
        return if (byRank != 0) byRank else suitOrder.indexOf(suitRef.value).compareTo(suitOrder.indexOf(other.suitRef.value))
    }

    /**
     * Only ranks 2 to 14 are valid, so the jokers (15, 16) and the placeholders (-1, -2) are not.
     */
    override fun isValid(): Boolean = rank in ranks

    companion object {
        /** Ranks of the deck, 2 to 14 (ace). */
        @JvmField
        val ranks: ArrayList<Int> = ArrayList((2..14).toList())

        private val suitOrder = listOf(Suit.Diamonds, Suit.Clubs, Suit.Hearts, Suit.Spades)
    }
}
