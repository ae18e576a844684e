package app.cards.switcher;

import cards.CardColor;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class RankEntries {
    /**
     * Same source as Ranks.RANKS: CardColor.values().
     */
    public static final EnumEntries<CardColor> RANKS = EnumEntriesKt.enumEntries(CardColor.values());
}
