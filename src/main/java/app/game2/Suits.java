package app.game2;

import app.common.CardFilter;

import d5.EnumEntries;

import deck.Suit;

public abstract class Suits {

    /**
     * Every Suit value, in declaration order.
     */
    public static final EnumEntries all = CardFilter.entriesOf(Suit.values());
}
