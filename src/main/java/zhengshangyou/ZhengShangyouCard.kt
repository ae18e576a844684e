/*
 * Defines the deck's ranks as companion lists and orders cards by rank alone through compareRank,
 * so compareTo and compareWith always agree.
 */
package zhengshangyou

import app.cards.switcher.MauFamilyCardSuit
import cards.FrenchFaceCard

/**
 * A Zheng Shangyou card: a French deck plus two jokers, ranks 15 (black) and 16 (red), both held under
 * hearts. Ranks run from 3 up to the ace, then the 2, then the jokers; suits do not count.
 */
class ZhengShangyouCard(rank: Int, suitRef: MauFamilyCardSuit) : FrenchFaceCard(rank, suitRef), Comparable<ZhengShangyouCard> {
    /**
     * Suits are never consulted: two cards of equal rank in different suits compare as 0, unlike
     * TienLenCard's suit tie-break.
     */
    override fun compareTo(other: ZhengShangyouCard): Int = compareRank(other)

    /** The same order as compareTo; the dealer uses it to find the lowest card. */
    fun compareWith(other: ZhengShangyouCard): Int = compareTo(other)

    /**
     * Checks against the combined list, so ranks 2 to 16 pass and a rank of 1 or 17 fails.
     */
    override fun isValid(): Boolean = rank in cards

    /**
     * cards is built from values and then jokers when the class loads, giving 13 + 2 = 15 entries.
     */
    companion object {
        /** Ranks dealt in every suit, 2 to 14 (ace). */
        @JvmField
        val values: ArrayList<Int> = ArrayList((2..14).toList())

        /** The two jokers, dealt once each. */
        @JvmField
        val jokers: ArrayList<Int> = arrayListOf(15, 16)

        /** Every rank of the deck. */
        @JvmField
        val cards: ArrayList<Int> = ArrayList(values + jokers)
    }
}
