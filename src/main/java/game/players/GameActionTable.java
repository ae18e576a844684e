package game.players;

import d5.EnumEntries;

import app.common.StandardSuitChoice;

import deck.Suit;

public abstract class GameActionTable {
    /**
     * Built the same way as MoveActionTable.eValues, from Suit.values().
     */
    public static final EnumEntries eValues = StandardSuitChoice.entriesOf(Suit.values());
}
