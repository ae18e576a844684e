/*
 * Exposes every CardDeckType constant, in declaration order, as a list built when the class loads.
 */
package app.common;

import deck.CardDeckType;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class SizeDefaults {
    public static final EnumEntries PlayingCardDeckSize = EnumEntriesKt.enumEntries(CardDeckType.values());
}
