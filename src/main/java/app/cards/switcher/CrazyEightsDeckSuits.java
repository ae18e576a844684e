/*
 * Holds Suit's constants as a static EnumEntries list, a Kotlin List that Java code can index and
 * iterate.
 */
package app.cards.switcher;

import deck.Suit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class CrazyEightsDeckSuits {
    /**
     * Every Suit constant in declaration order, built once when the class loads.
     */
    public static final EnumEntries<Suit> entries = EnumEntriesKt.enumEntries(Suit.values());
}
