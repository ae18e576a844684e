package cards;

/**
 * Base of the suit objects that cards carry and that players request: MauFamilyCardSuit (a
 * deck.Suit), UnoCardSuit (a CardColor) and FakeSuit.
 */
public abstract class CardBase {

    /**
     * The suit constant this object stands for.
     */
    public abstract Enum getValue();

    /**
     * The text shown for the suit.
     */
    public abstract String getLabel();
}
