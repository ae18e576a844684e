/*
 * Fills, in a static initializer, the CardDeckType table that Java switch statements read; in it
 * only the slot at index 1 holds a case, numbered 1.
 */
package app.cards.switcher;

import deck.Suit;
import deck.CardDeckType;

public abstract class DeckTypeOrdinalMap {
    public static final int[] $SwitchMap$deck$CardDeckType;

    static {
        // Tables indexed by enum ordinal, where 0 means no case. Each write is guarded so that a
        // missing constant leaves its entry at 0 instead of failing class loading.
        int[] suitMap = new int[Suit.values().length];
        try {
            suitMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            suitMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            suitMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            suitMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from values(), so every CardDeckType ordinal has a slot; every slot except index 1
        // stays 0.
        int[] deckTypeMap = new int[CardDeckType.values().length];
        try {
            deckTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$deck$CardDeckType = deckTypeMap;
    }
}
