/*
 * Exposes every Suit constant as one shared Kotlin enum-entries list, built once.
 */
package app.cards.switcher;

import deck.Suit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class CardSuits {
    public static final EnumEntries<Suit> suits = EnumEntriesKt.enumEntries(Suit.values());
}
