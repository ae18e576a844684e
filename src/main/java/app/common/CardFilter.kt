/*
 * Reads a hand of Card objects without changing it and always returns a new list or value. It sums
 * points, keeps the cards whose rank matches a game's value type, lists the suits held, and sorts
 * by suit and then rank. pickRandomTags stands apart from the hand work: it draws three tags from
 * GameConstants.animalEmojis and does not reuse a drawn entry.
 */
package app.common

import app.cards.switcher.CrazyEightsValue
import app.cards.switcher.MauValue
import app.cards.switcher.SwitchValue
import app.cards.switcher.CardRules
import app.cards.switcher.UnoValue
import app.ui.main.GameConstants
import cards.Card
import cards.CardBase

/** Hand helpers of the Mau-family games: picking cards out of a hand, sums, sorting, names. */
object CardFilter {

    /** The points of every card in the hand, added up. */
    @JvmStatic
    fun sumCardValues(hand: List<Card>): Int = hand.sumOf { it.points }

    /** The cards of the given value, in hand order. */
    @JvmStatic
    fun filterByMauValue(hand: List<Card>, value: MauValue): List<Card> = hand.filter { it.rank == value.rank }

    /**
     * This is the same rank test as filterByMauValue, applied to a UnoValue. An empty hand, or a
     * hand with no card of that rank, gives an empty list.
     */
    @JvmStatic
    fun filterByUnoValue(hand: List<Card>, value: UnoValue): List<Card> = hand.filter { it.rank == value.rank }

    @JvmStatic
    fun filterBySwitchValue(hand: List<Card>, value: SwitchValue): List<Card> = hand.filter { it.rank == value.rank }

    @JvmStatic
    fun filterByCrazyEightsValue(hand: List<Card>, value: CrazyEightsValue): List<Card> = hand.filter { it.rank == value.rank }

    /**
     * The suits held in the hand, each once, in hand order. Wild cards and draw-fours carry no
     * suit of their own and count only when the matching flag is set.
     */
    @JvmStatic
    fun suitsInHand(hand: List<Card>, includeWild: Boolean, includeDrawFour: Boolean): List<CardBase> =
        hand.filter { (includeWild || !CardRules.isWild(it)) && (includeDrawFour || !CardRules.isDrawFour(it)) }
            .map { it.suit }
            .distinct()

    /** The hand sorted by suit, then rank. */
    @JvmStatic
    fun sortHand(hand: List<Card>): List<Card> = hand.sortedWith(compareBy<Card>({ it.suit.value }, { it.rank }))

    @JvmStatic
    fun pickRandomTags(): Array<String> {
        // The copy lets picks be removed without touching the shared constant. The list needs
        // at least three entries, or random() throws NoSuchElementException.
        val availableEmojis = GameConstants.animalEmojis.toMutableList()
        val randomTags = mutableListOf<String>()

        // remove() drops only the first match, so an emoji listed twice in animalEmojis can
        // still be picked twice.
        repeat(3) {
            // Each draw is uniform over the entries that are still left and uses Kotlin's default
            // Random.
            val chosen = availableEmojis.random()
            // The cast assumes that every entry of animalEmojis is a String. An entry of any other
            // type throws ClassCastException at this line.
            randomTags.add(chosen as String)
            availableEmojis.remove(chosen)  // avoid duplicates
        }

        // The tags come back in the order they were drawn.
        return randomTags.toTypedArray()
    }
}
