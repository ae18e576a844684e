/*
 * Turns a score into plain decimal text, so -5 shows as -5, and orders the hands of four climbing
 * games by each game's own card ordering. weakestCards picks the lowest card only when its hand
 * has already been put in order by one of these sorts.
 */
package app.common

import app.game.player.PresidentCard
import zhengshangyou.ZhengShangyouCard
import cards.Card
import game.players.BigTwoCard
import tienlen.TienLenCard

/** Score text for the scoreboards and the hand sorting of the climbing games. */
object ResultHelpers {
    /** The score as shown on the scoreboards, before the star. */
    @JvmStatic
    fun formatScore(score: Int): String = score.toString()

    /**
     * Each sort returns a new list, lowest card first, in the order of that game's cards. A card
     * of another game throws ClassCastException.
     */
    @JvmStatic
    fun sortBigTwo(cards: Iterable<*>): List<Card> = cards.map { it as BigTwoCard }.sorted()

    /**
     * Every element is cast in map before sorting starts, so one foreign card throws and no list
     * comes back.
     */
    @JvmStatic
    fun sortTienLen(cards: Iterable<*>): List<Card> = cards.map { it as TienLenCard }.sorted()

    @JvmStatic
    fun sortPresident(cards: Iterable<*>): List<Card> = cards.map { it as PresidentCard }.sorted()

    @JvmStatic
    fun sortZhengShangyou(cards: Iterable<*>): List<Card> = cards.map { it as ZhengShangyouCard }.sorted()

    /**
     * The card that must be part of the first play of a game: the lowest one. Hands are kept
     * sorted, lowest first, so it is the first card; an empty hand gives an empty list.
     */
    @JvmStatic
    fun weakestCards(hand: List<*>): List<*> = hand.take(1)
}
