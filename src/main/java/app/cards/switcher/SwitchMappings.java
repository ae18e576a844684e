/*
 * Builds ordinal lookup tables in a static initializer and keeps only DECK_TYPE, which SwitchCard
 * checks before naming suits.
 */
package app.cards.switcher;

import deck.CardDeckType;
import deck.Suit;

// Ordinal lookup tables for switching over enums; 1 marks the handled deck type.
public abstract class SwitchMappings {
    public static final int[] DECK_TYPE;

    static {
        // built but not kept
        int[] suitMapping = new int[Suit.values().length];
        try {
            suitMapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            suitMapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            suitMapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            suitMapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // One slot per CardDeckType constant, indexed by ordinal; every slot except index 1 stays
        // 0, so only the deck type at ordinal 1 passes SwitchCard's check.
        int[] deckTypeMapping = new int[CardDeckType.values().length];
        try {
            deckTypeMapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        DECK_TYPE = deckTypeMapping;
    }
}
