package app.game2

import android.content.Context
import androidx.compose.runtime.Composer
import app.cards.switcher.FrenchCard
import app.cards.switcher.MauFamilyCardSuit
import cardgame.rules.RankSymbols
import cards.Card
import deck.CardDeckType
import deck.ItemRequest
import java.util.Locale

/**
 * A Zheng Shangyou card: a French deck plus two jokers, ranks 15 (black) and 16 (red), both held under
 * hearts. Ranks run from 3 up to the ace, then the 2, then the jokers; suits do not count.
 */
class ZhengShangyouCard(rank: Int, val suitRef: MauFamilyCardSuit) : Card(rank, suitRef), Comparable<ZhengShangyouCard> {
    // Names and image come from the French card of the same rank and suit.
    private val face = FrenchCard(rank, suitRef, CardDeckType.French)

    /** The rank key of the combination tables ("X" is the ten, "B" and "R" the jokers). */
    @JvmField
    val symbol: String = RankSymbols.symbol(rank)

    override fun compareTo(other: ZhengShangyouCard): Int = RankSymbols.order(rank).compareTo(RankSymbols.order(other.rank))

    /** The same order as compareTo; the dealer uses it to find the lowest card. */
    fun compareWith(other: ZhengShangyouCard): Int = compareTo(other)

    override fun getImageName(request: ItemRequest?, composer: Composer): String =
        if (rank in jokers) "card_french_joker_" + symbol.lowercase(Locale.ROOT) else face.getImageName(request, composer)

    override fun getName(isPlayer: Boolean, composer: Composer): String = face.getName(isPlayer, composer)

    override fun describe(context: Context): String = if (rank in jokers) "'$symbol'" else face.describe(context)

    override fun getPoints(): Int = 0

    override fun isValid(): Boolean = rank in cards

    override fun toString(): String = "ZhengShangyouCard(rank=$rank, suit=${suitRef.value})"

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
