/*
 * The table is filled in a static initializer, so it is complete before any switch statement reads
 * it.
 */
package app.cards.switcher;

import deck.CardDeckType;

// Ordinal lookup table for switching over CardDeckType in MauFamilyCard.
public abstract class DeckSwitchMaps {
    /**
     * Indexed by CardDeckType ordinal: German gives case 1, French case 2.
     */
    public static final int[] $SwitchMap$deck$CardDeckType;

    static {
        // Sized by values(); deck types other than German and French keep 0, matching no case.
        int[] deckTypeMapping = new int[CardDeckType.values().length];
        deckTypeMapping[CardDeckType.German.ordinal()] = 1;
        deckTypeMapping[CardDeckType.French.ordinal()] = 2;
        $SwitchMap$deck$CardDeckType = deckTypeMapping;
    }
}
