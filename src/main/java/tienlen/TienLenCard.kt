/*
 * Orders Tien Len cards by rank first, through FrenchFaceCard's compareRank, and then by a fixed
 * suit list. The companion also builds and logs a full deck.
 */
package tienlen

import android.util.Log
import app.cards.switcher.MauFamilyCardSuit
import deck.Suit
import cards.FrenchFaceCard

/**
 * A Tien Len card of a French deck. Ranks run from 3 up to the ace, with the 2 highest; equal ranks
 * are ordered by suit: spades, clubs, diamonds, hearts.
 */
class TienLenCard(rank: Int, suitRef: MauFamilyCardSuit) : FrenchFaceCard(rank, suitRef), Comparable<TienLenCard> {
    override fun compareTo(other: TienLenCard): Int {
        val byRank = compareRank(other)
        // Equal ranks fall back to the suits' positions in suitOrder, so spades at index 0 sort
        // below hearts at index 3.
        return if (byRank != 0) byRank else suitOrder.indexOf(suitRef.value).compareTo(suitOrder.indexOf(other.suitRef.value))
    }

    /**
     * The 2 to 14 list holds the ace as 14, so a rank of 1 or 15 is invalid.
     */
    override fun isValid(): Boolean = rank in ranks

    companion object {
        /** Ranks of the deck, 2 to 14 (ace). */
        @JvmField
        val ranks: ArrayList<Int> = ArrayList((2..14).toList())

        private val suitOrder = listOf(Suit.Spades, Suit.Clubs, Suit.Diamonds, Suit.Hearts)

        /**
         * A new 52-card deck, suit by suit and rank by rank, as buildBigTwoDeck builds the Big Two
         * one; the whole deck is logged.
         */
        @JvmStatic
        fun createDeck(): ArrayList<TienLenCard> {
            val cards = ArrayList<TienLenCard>()
            // Suits form the outer loop, so each suit's 13 ranks sit together, with the 2 first
            // and the ace last.
            for (suit in Suit.entries) {
                for (rank in ranks) {
                    cards.add(TienLenCard(rank, MauFamilyCardSuit(suit)))
                }
            }
            Log.i("TienLenCard", "XXXXXXXXXX")
            Log.i("TienLenCard", "New deck created:")
            Log.i("TienLenCard", cards.toString())
            Log.i("TienLenCard", "XXXXXXXXXX")
            return cards
        }
    }
}
