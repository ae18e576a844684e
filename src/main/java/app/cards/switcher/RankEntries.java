package app.cards.switcher;

public abstract class RankEntries {
    /**
     * Same source as Ranks.RANKS: CardColor.values().
     */
    public static final d5.a_2 RANKS = S4.y_2.q(CardColor.values());
}
