package tienlen

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composer
import app.cards.switcher.FrenchCard
import app.cards.switcher.MauFamilyCardSuit
import cardgame.rules.RankSymbols
import cards.Card
import deck.CardDeckType
import deck.ItemRequest
import deck.Suit

/**
 * A Tien Len card of a French deck. Ranks run from 3 up to the ace, with the 2 highest; equal ranks
 * are ordered by suit: spades, clubs, diamonds, hearts.
 */
class TienLenCard(rank: Int, val suitRef: MauFamilyCardSuit) : Card(rank, suitRef), Comparable<TienLenCard> {
    // Names and image come from the French card of the same rank and suit.
    private val face = FrenchCard(rank, suitRef, CardDeckType.French)

    /** The rank key of the TienLenPatterns tables ("X" is the ten). */
    @JvmField
    val symbol: String = RankSymbols.symbol(rank)

    /** Compares the ranks only, in Tien Len order. */
    fun compareRank(other: TienLenCard): Int = RankSymbols.order(rank).compareTo(RankSymbols.order(other.rank))

    override fun compareTo(other: TienLenCard): Int {
        val byRank = compareRank(other)
        return if (byRank != 0) byRank else suitOrder.indexOf(suitRef.value).compareTo(suitOrder.indexOf(other.suitRef.value))
    }

    override fun getImageName(request: ItemRequest?, composer: Composer): String = face.getImageName(request, composer)

    override fun getName(isPlayer: Boolean, composer: Composer): String = face.getName(isPlayer, composer)

    override fun describe(context: Context): String = face.describe(context)

    override fun getPoints(): Int = 0

    override fun isValid(): Boolean = rank in ranks

    override fun toString(): String = "TienLenCard(rank=$rank, suit=${suitRef.value})"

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
