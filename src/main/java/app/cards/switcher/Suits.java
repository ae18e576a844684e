package app.cards.switcher;

import deck.Suit;

public abstract class Suits {
    /**
     * Built once at class load from Suit.values(). SwitchCard.getCards builds one card per entry.
     */
    public static final d5.a_2 SUITS = S4.y_2.q(Suit.values());
}
