/*
 * An abstract climbing-game card that hands display to a French Mau-family card built once per
 * instance. It adds a rank symbol and a rank-only comparison from RankSymbols, on which subclasses
 * such as BigTwoCard build their full order.
 */
package cards

import android.content.Context
import androidx.compose.runtime.Composer
import app.cards.switcher.FrenchCard
import app.cards.switcher.MauFamilyCardSuit
import cardgame.rules.RankSymbols
import deck.CardDeckType
import deck.CardFaceStyle
import java.util.Locale

/**
 * A climbing-game card (Big Two, Tien Len, President, Zheng Shangyou): it shows, names and
 * describes itself as the French card of the same rank and suit; the jokers, ranks 15 (black) and
 * 16 (red), show their own face. It scores no points.
 */
abstract class FrenchFaceCard(rank: Int, val suitRef: MauFamilyCardSuit) : Card(rank, suitRef) {
    /**
     * The French card is built for every rank, jokers included; the joker branches below never ask
     * it for an image or a description, though getName always delegates to it.
     */
    private val face = FrenchCard(rank, suitRef, CardDeckType.French)

    /** The rank key of the combination tables ("X" is the ten, "B" and "R" the jokers). */
    @JvmField
    val symbol: String = RankSymbols.symbol(rank)

    /** Compares the ranks only, from 3 up to the ace, then the 2, then the jokers. */
    fun compareRank(other: FrenchFaceCard): Int = RankSymbols.order(rank).compareTo(RankSymbols.order(other.rank))

    private val isJoker get() = rank == 15 || rank == 16

    /**
     * Joker image names come from the lower-cased symbol, so rank 16 gives "card_french_joker_r".
     */
    override fun getImageName(request: CardFaceStyle?, composer: Composer): String =
        if (isJoker) "card_french_joker_" + symbol.lowercase(Locale.ROOT) else face.getImageName(request, composer)

    override fun getName(isPlayer: Boolean, composer: Composer): String = face.getName(isPlayer, composer)

    override fun describe(context: Context): String = if (isJoker) "'$symbol'" else face.describe(context)

    override fun getPoints(): Int = 0

    override fun toString(): String = javaClass.simpleName + "(rank=$rank, suit=${suitRef.value})"
}
