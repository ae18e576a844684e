/*
 * Holds a shared static list of the Suit enum's entries for this package.
 */
package app.game.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class AllSuits {
    public static final EnumEntries allValues = EnumEntriesKt.enumEntries(Suit.values());
}
