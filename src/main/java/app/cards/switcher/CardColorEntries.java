/*
 * Exposes every CardColor constant, in declaration order, as an EnumEntries list built once at
 * class initialization.
 */
package app.cards.switcher;

import cards.CardColor;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class CardColorEntries {
    /**
     * Same source as UnoCardColors.COLORS: CardColor.values().
     */
    public static final EnumEntries<CardColor> COLORS = EnumEntriesKt.enumEntries(CardColor.values());
}
