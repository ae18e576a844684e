/*
 * Defines a card whose order rests only on the rank comparison inherited from FrenchFaceCard. Its
 * validity is checked against the rank lists of its companion object. compareTo and compareWith
 * share that one order, so sorting and finding the lowest card always agree.
 */
package app.game.player

import app.cards.switcher.MauFamilyCardSuit
import cards.FrenchFaceCard

/**
 * A President card: a French deck plus two jokers, ranks 15 (black) and 16 (red), both held under
 * hearts. Ranks run from 3 up to the ace, then the 2, then the jokers; suits do not count.
 */
class PresidentCard(rank: Int, suitRef: MauFamilyCardSuit) : FrenchFaceCard(rank, suitRef), Comparable<PresidentCard> {
    /**
     * The inherited compareRank decides the whole order, so the suit plays no part even when two
     * cards are otherwise equal.
     */
    override fun compareTo(other: PresidentCard): Int = compareRank(other)

    /** The same order as compareTo; the dealer uses it to find the lowest card. */
    fun compareWith(other: PresidentCard): Int = compareTo(other)

    /**
     * Only the rank is checked, against 2 to 16: rank 1 or 17 is invalid, while any suit passes.
     */
    override fun isValid(): Boolean = rank in allCards

    /**
     * allCards is a separate list built once from ranks plus special when the companion is first
     * loaded. A later change to ranks or special does not reach it.
     */
    companion object {
        /** Ranks dealt in every suit, 2 to 14 (ace). */
        @JvmField
        val ranks: ArrayList<Int> = ArrayList((2..14).toList())

        /** The two jokers, dealt once each. */
        @JvmField
        val special: ArrayList<Int> = arrayListOf(15, 16)

        /** Every rank of the deck. */
        @JvmField
        val allCards: ArrayList<Int> = ArrayList(ranks + special)
    }
}
