package game.players;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class GameActionTable {
    /**
     * Built the same way as MoveActionTable.eValues, from Suit.values().
     */
    public static final EnumEntries eValues = EnumEntriesKt.enumEntries(Suit.values());
}
