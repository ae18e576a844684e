package app.cards.switcher;

public abstract class Ranks {
    /**
     * Built from CardColor.values(), not from rank numbers.
     */
    public static final d5.a_2 RANKS = S4.y_2.q(CardColor.values());
}
