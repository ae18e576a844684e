package app.cards.switcher;

import app.common.CardFilter;
import deck.Suit;
import enums.EnumList;

public abstract class SuitListCache {
    /**
     * Every Suit constant in declaration order, built once when the class loads.
     */
    public static final EnumList suits = CardFilter.entriesOf(Suit.values());
}
