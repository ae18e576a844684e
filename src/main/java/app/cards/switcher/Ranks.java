package app.cards.switcher;

import cards.CardColor;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class Ranks {
    /**
     * Built from CardColor.values(), not from rank numbers.
     */
    public static final EnumEntries<CardColor> RANKS = EnumEntriesKt.enumEntries(CardColor.values());
}
