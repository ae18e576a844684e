package app.common;

import deck.CardDeckType;
import kotlin.enums.EnumEntries;

public abstract class SizeDefaults {
    /**
     * Entries follow the declaration order of CardDeckType.values().
     */
    public static final EnumEntries PlayingCardDeckSize = StandardSuitChoice.enumEntries(CardDeckType.values());
}
