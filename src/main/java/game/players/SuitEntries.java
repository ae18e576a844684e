/*
 * Holds a static EnumEntries list of the four Suit constants in declaration order, for code that
 * needs them as a list.
 */
package game.players;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class SuitEntries {
    /**
     * Built the same way as MoveActionTable.entries, from Suit.values().
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Suit.values());
}
