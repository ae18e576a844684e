package game.players;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class MoveActionTable {
    /**
     * Built the same way as GameActionTable.eValues, from Suit.values().
     */
    public static final EnumEntries eValues = EnumEntriesKt.enumEntries(Suit.values());
}
