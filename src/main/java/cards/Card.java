/*
 * An abstract card that holds an immutable rank and suit and leaves the image name, short name,
 * description, points and validity to subclasses. The public selected flag is its only mutable
 * state, and callers write it directly.
 */
package cards;

import android.content.Context;

import androidx.compose.runtime.Composer;

import deck.CardFaceStyle;

/**
 * Base of the playing cards (MauFamilyCard, FrenchCard, SwitchCard, CrazyEightsCard, UnoCard,
 * FakeCard). Ranks -1 and -2 mark placeholder cards; -2 is drawn as the blank card.
 */
public abstract class Card {
    private final int rank;
    private final CardBase suit;
    /** Set while the player has picked this card for the next play (climbing games). */
    public boolean selected;

    public Card(int rank, CardBase suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public int getRank() {
        return this.rank;
    }

    public CardBase getSuit() {
        return this.suit;
    }

    /**
     * The name of the drawable that shows this card.
     */
    public abstract String getImageName(CardFaceStyle request, Composer composer);

    /**
     * The short text shown with the card.
     */
    public abstract String getName(boolean isPlayer, Composer composer);

    /**
     * The card in words, for messages and descriptions.
     */
    public abstract String describe(Context context);

    /**
     * Declared with a checked exception that every caller must handle; subclasses may drop the
     * clause, as FrenchFaceCard does by returning 0.
     */
    public abstract int getPoints() throws Exception;

    /**
     * False for the placeholder ranks.
     */
    public abstract boolean isValid();

    /**
     * A final alias for describe, so every subclass gives the same text under both names.
     */
    public final String displayName(Context context) {
        return describe(context);
    }
}
