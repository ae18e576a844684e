/*
 * Keeps an ordered, mutable list of cards that is drawn from the front, shuffled in place and
 * extended by addCards. addDeck also goes through addCards, so the optional listener hears of
 * every addition and of each shuffle. Equality and hashing ignore order.
 */
package app.datastore

import callbacks.DeckCallbacks
import java.security.InvalidParameterException
import kotlin.random.Random

class Deck<T>(cards: Iterable<T>) {
    @JvmField
    val cards: MutableList<T> = cards.toMutableList()

    @JvmField
    var listener: DeckCallbacks? = null

    /** Adds the cards to [list] and reports them to the listener, if one is set. */
    fun addCards(list: MutableList<T>, vararg newCards: T): Boolean {
        val added = list.addAll(newCards)
        val copied = newCards.copyOf()
        val callbacks = this.listener
        if (callbacks != null) {
            val addedList = copied.toList()
            // The listener is called even when no cards were passed, and then receives an empty
            // list.
            callbacks.onCardsAdded(addedList)
        }
        return added
    }

    fun addDeck(otherDeck: Deck<out T>) {
        val otherCards = otherDeck.cards.toList()
        // The other deck's cards are copied out and spread into addCards, so the other deck is not
        // changed.
        val cardArray = Array<Any>(otherCards.count()) { otherCards.toList()[it] as Any }
        @Suppress("UNCHECKED_CAST")
        addCards(this.cards, *(cardArray as Array<out T>))
    }

    fun draw(): T {
        try {
            // An empty deck makes removeAt throw, and that is rethrown as
            // InvalidParameterException.
            return this.cards.removeAt(0)
        } catch (e: Exception) {
            throw InvalidParameterException("Deck is empty")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Deck<*>) {
            return false
        }
        val list = this.cards
        if (list.size != other.cards.size) {
            return false
        }
        for (card in list) {
            // Occurrences are counted per card, so [A, B, A] equals [A, A, B] but not [A, B, B].
            if (other.cards.count { it == card } != list.count { it == card }) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return this.cards.sumOf { it.hashCode() }
    }

    /** Fisher-Yates shuffle in place, then notifies the listener. */
    fun shuffle() {
        val random: Random = Random
        val list = this.cards
        for (i in list.lastIndex downTo 1) {
            val j = random.nextInt(i + 1)
            // set returns the old value at i, so this one line swaps positions i and j.
            list[j] = list.set(i, list[j])
        }
        val callbacks = this.listener
        if (callbacks != null) {
            callbacks.onShuffled()
        }
    }

    override fun toString(): String {
        return this::class.simpleName + "(size=" + this.cards.size + ", cards=" + this.cards.toList() + ")"
    }
}
