package app.game.player;

import app.common.CardFilter;
import app.enums.EnumEntries;

import deck.Suit;

/**
 * Entries for every Suit constant, built once at class load.
 */
public abstract class AllSuits {
    public static final EnumEntries allValues = CardFilter.entriesOf(Suit.values());
}
