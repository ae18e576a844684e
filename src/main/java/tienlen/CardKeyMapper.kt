/*
 * Holds four lambdas with one body each: cast the card to TienLenCard and return its symbol. Any
 * two selectors therefore give identical strings for the same card list and can be swapped without
 * changing a result.
 */
package tienlen

import cards.Card

/**
 * Card-to-key selectors used with joinToString by the Tien Len rules. Every selector gives the
 * card's rank key; the names only tell the uses apart. A card that is not a TienLenCard throws.
 */
object CardKeyMapper {
    @JvmField
    val rankKey: (Card) -> CharSequence = { (it as TienLenCard).symbol }

    @JvmField
    val patternKey: (Card) -> CharSequence = { (it as TienLenCard).symbol }

    @JvmField
    val symbolKey: (Card) -> CharSequence = { (it as TienLenCard).symbol }

    @JvmField
    val twoBeaterKey: (Card) -> CharSequence = { (it as TienLenCard).symbol }
}
