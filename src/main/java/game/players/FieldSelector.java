package game.players;

import cards.Card;

import j5.Function1;

import k5.Intrinsics;
import k5.Lambda;

// Selector lambda returning a card's sort key; every variant selects the same field.
public final class FieldSelector extends Lambda implements Function1 {
    /**
     * Arity 1 matches invoke, which takes a single card.
     */
    public static final FieldSelector FIRST = new FieldSelector(1, 0);
    public static final FieldSelector SECOND = new FieldSelector(1, 1);
    public static final FieldSelector THIRD = new FieldSelector(1, 2);
    public static final FieldSelector FOURTH = new FieldSelector(1, 3);

    public final int variant;

    public FieldSelector(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // j5.Function1
    public final Object invoke(Object obj) {
        // All branches return the same sortKey, and the default branch also covers any variant
        // above 3.
        switch (this.variant) {
            case 0: {
                Card it = (Card) obj;
                Intrinsics.f(it, "it");
                // Throws ClassCastException unless the argument is a PlayerCard.
                return ((PlayerCard) it).sortKey;
            }
            case 1: {
                Card it = (Card) obj;
                Intrinsics.f(it, "it");
                return ((PlayerCard) it).sortKey;
            }
            case 2: {
                Card it = (Card) obj;
                Intrinsics.f(it, "it");
                return ((PlayerCard) it).sortKey;
            }
            default: {
                Card it = (Card) obj;
                Intrinsics.f(it, "it");
                return ((PlayerCard) it).sortKey;
            }
        }
    }
}
