/*
 * Caches all CardColor constants as EnumEntries in a static field filled during class
 * initialization for Java callers.
 */
package app.cards.switcher;

import cards.CardColor;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class UnoCardColors {
    /**
     * The CardColor constants in declaration order; UnoCard builds one card per entry.
     */
    public static final EnumEntries<CardColor> COLORS = EnumEntriesKt.enumEntries(CardColor.values());
}
