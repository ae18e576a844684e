package app.game2;

import cards.Card;

import j5.Function1;

import k5.Intrinsics;
import k5.Lambda;

/**
 * Maps a card to its rank. Every kind returns the same field, so the four shared selectors give
 * identical results.
 */
public final class FieldSelector extends Lambda implements Function1 {

    public static final FieldSelector SELECTOR_0 = new FieldSelector(1, 0);
    public static final FieldSelector SELECTOR_1 = new FieldSelector(1, 1);
    public static final FieldSelector SELECTOR_2 = new FieldSelector(1, 2);
    public static final FieldSelector SELECTOR_3 = new FieldSelector(1, 3);

    public final int kind;

    /**
     * Arity goes to Lambda; the shared instances use 1, matching the single argument invoke takes.
     */
    public FieldSelector(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object object) {
        final Card card;
        switch (kind) {
            case 0: {
                card = (Card) object;
                Intrinsics.f(card, "it");
                return ((PlayingCard) card).rank;
            }
            case 1: {
                card = (Card) object;
                Intrinsics.f(card, "it");
                return ((PlayingCard) card).rank;
            }
            case 2: {
                card = (Card) object;
                Intrinsics.f(card, "it");
                return ((PlayingCard) card).rank;
            }
            default: {
                card = (Card) object;
                Intrinsics.f(card, "it");
                return ((PlayingCard) card).rank;
            }
        }
    }
}
