/*
 * A fun interface, so a Kotlin lambda taking the tapped element can serve as the listener.
 */
package app.cards.model

/** Told about a tap on a card of a CardList. */
fun interface CardListener {
    fun onCardClick(card: Any)
}
