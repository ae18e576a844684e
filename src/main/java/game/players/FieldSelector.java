/*
 * Maps a card to the symbol of the BigTwoCard it must be. It is a Kotlin Function1 so it can be
 * passed wherever a one-argument selector lambda is expected. FIRST to FOURTH are shared instances
 * with variants 0 to 3.
 */
package game.players;

import cards.Card;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Selector lambda returning a card's sort key; every variant selects the same field.
public final class FieldSelector extends Lambda<CharSequence> implements Function1<Card, CharSequence> {
    public static final FieldSelector FIRST = new FieldSelector(1, 0);
    public static final FieldSelector SECOND = new FieldSelector(1, 1);
    public static final FieldSelector THIRD = new FieldSelector(1, 2);
    public static final FieldSelector FOURTH = new FieldSelector(1, 3);

    public final int variant;

    /**
     * All shared instances pass arity 1, matching the single argument of Function1.
     */
    public FieldSelector(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final CharSequence invoke(Card obj) {
        // Any variant other than 0, 1 or 2 falls to the default branch.
        switch (this.variant) {
            case 0: {
                Card it = (Card) obj;
                // A null card fails here, before the BigTwoCard cast.
                Intrinsics.checkNotNullParameter(it, "it");
                // Throws ClassCastException unless the argument is a BigTwoCard.
                return ((BigTwoCard) it).symbol;
            }
            case 1: {
                Card it = (Card) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((BigTwoCard) it).symbol;
            }
            case 2: {
                Card it = (Card) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((BigTwoCard) it).symbol;
            }
            default: {
                Card it = (Card) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return ((BigTwoCard) it).symbol;
            }
        }
    }
}
