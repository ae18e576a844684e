/*
 * Second holder of the same EnumEntries over all Suit constants.
 */
package zhengshangyou;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class SuitsAlt {

    public static final EnumEntries all = EnumEntriesKt.enumEntries(Suit.values());
}
