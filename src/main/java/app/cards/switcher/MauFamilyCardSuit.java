/*
 * Wraps a Suit enum value as a CardBase suit, with a display label chosen in the constructor from
 * the suit's ordinal. One shared list holds an instance for each suit. Equality and hashing go by
 * the wrapped value, so wrappers of the same suit that were built separately compare equal.
 */
package app.cards.switcher;

import java.util.ArrayList;

import cards.CardBase;

import deck.Suit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type of variant/family
 *
 * @property value The value of the suit, can be a value of [Suit].
 */
public final class MauFamilyCardSuit extends CardBase {
    public static final ArrayList allSuits;
    public static final String tag = "MauFamilyCardSuit";
    public final Suit value;
    public final String label;

    static {
        // The list order is diamonds, spades, hearts, clubs, which is not ordinal order, so code
        // that iterates this list sees suits in that order.
        allSuits = CollectionsKt.arrayListOf(new CardBase[]{
                new MauFamilyCardSuit(Suit.Diamonds),
                new MauFamilyCardSuit(Suit.Spades),
                new MauFamilyCardSuit(Suit.Hearts),
                new MauFamilyCardSuit(Suit.Clubs),
        });
    }

    public MauFamilyCardSuit(Suit suit) {
        Intrinsics.checkNotNullParameter(suit, "value");
        this.value = suit;
        // Ordinals 0 to 3 select the four labels below, and any other ordinal throws
        // NoWhenBranchMatchedException, so a new Suit constant needs its own branch here.
        int suitOrdinal = suit.ordinal();
        String text;
        if (suitOrdinal != 0) {
            if (suitOrdinal != 1) {
                if (suitOrdinal != 2) {
                    if (suitOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    text = "♥ - srdce";
                } else {
                    text = "♠ - piky, listy";
                }
            } else {
                text = "♦ - káry, kule";
            }
        } else {
            text = "♣ - kříže, žaludy";
        }
        this.label = text;
        suitOrdinal = suit.ordinal();
        if (suitOrdinal != 0 && suitOrdinal != 1 && suitOrdinal != 2 && suitOrdinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final String getLabel() {
        return this.label;
    }


    @Override
    public final Enum getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "MauFamilyCardSuit(value=" + this.value + ")";
    }

    // Suits with the same value are equal, as toString's data-class form says.
    @Override
    public final boolean equals(Object other) {
        return other instanceof MauFamilyCardSuit && ((MauFamilyCardSuit) other).value == this.value;
    }

    /**
     * Hashing the wrapped value keeps hashCode consistent with equals: two wrappers of Suit.Hearts
     * give the same hash.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
