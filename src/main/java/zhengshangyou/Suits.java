/*
 * Exposes every Suit enum constant as a Kotlin EnumEntries list.
 */
package zhengshangyou;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class Suits {

    public static final EnumEntries all = EnumEntriesKt.enumEntries(Suit.values());
}
