package game.players;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class MoveActionTable {
    /**
     * Built the same way as SuitEntries.entries, from Suit.values().
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Suit.values());
}
