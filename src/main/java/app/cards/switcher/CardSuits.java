package app.cards.switcher;

import deck.Suit;

public abstract class CardSuits {
    /**
     * Suit.values() lists the constants in declaration order.
     */
    public static final d5.a_2 suits = S4.y_2.q(Suit.values());
}
