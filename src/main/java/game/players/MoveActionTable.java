package game.players;

import d5.EnumEntries;

import app.common.StandardSuitChoice;

import deck.Suit;

public abstract class MoveActionTable {
    /**
     * Built the same way as GameActionTable.eValues, from Suit.values().
     */
    public static final EnumEntries eValues = StandardSuitChoice.entriesOf(Suit.values());
}
