/*
 * Publishes all Suit constants as a Java-readable EnumEntries list, built once when the class
 * loads.
 */
package app.cards.switcher;

import deck.Suit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class MauFamilyDeckSuits {
    /**
     * Suit constants in declaration order. Each index equals that constant's ordinal.
     */
    public static final EnumEntries<Suit> entries = EnumEntriesKt.enumEntries(Suit.values());
}
