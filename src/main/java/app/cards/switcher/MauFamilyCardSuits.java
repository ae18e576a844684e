/*
 * Exposes every Suit enum constant as a Kotlin EnumEntries list.
 */
package app.cards.switcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import deck.Suit;

public abstract class MauFamilyCardSuits {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Suit.values());
}
