/*
 * Keeps Suit's constants as one static EnumEntries list in an abstract holder class, indexable by
 * ordinal for Java callers.
 */
package app.cards.switcher;

import deck.Suit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class SwitchCardSuits {
    /**
     * Built once at class load from Suit.values(). SwitchCard.getCards builds one card per entry.
     */
    public static final EnumEntries<Suit> SUITS = EnumEntriesKt.enumEntries(Suit.values());
}
