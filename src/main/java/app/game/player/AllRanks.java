package app.game.player;

import app.common.CardFilter;
import app.enums.EnumEntries;

import deck.Suit;

/**
 * Built from Suit.values(), giving the same entries as AllSuits.
 */
public abstract class AllRanks {
    public static final EnumEntries allValues = CardFilter.entriesOf(Suit.values());
}
