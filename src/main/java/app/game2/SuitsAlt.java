package app.game2;

import app.common.CardFilter;

import d5.EnumEntries;

import deck.Suit;

public abstract class SuitsAlt {

    /**
     * Built the same way as Suits.all, from the same Suit values.
     */
    public static final EnumEntries all = CardFilter.entriesOf(Suit.values());
}
