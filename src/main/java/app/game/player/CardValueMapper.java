package app.game.player;

import app.functions.Function1;
import app.runtime.Intrinsics;
import app.runtime.Lambda;

import cards.Card;

/**
 * Every variant maps a Card to its CardHolder value the same way; the variant only tells the
 * shared instances apart.
 */
public final class CardValueMapper extends Lambda implements Function1 {
    public final int variant;
    public static final CardValueMapper MAP_PLAIN = new CardValueMapper(1, 0);
    public static final CardValueMapper MAP_TWO = new CardValueMapper(1, 1);
    public static final CardValueMapper MAP_THREE = new CardValueMapper(1, 2);
    public static final CardValueMapper MAP_FOUR = new CardValueMapper(1, 3);

    public CardValueMapper(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override // app.functions.Function1
    public final Object mapValue(Object obj) {
        switch (this.variant) {
            case 0:
                Card convertedValue = (Card) obj;
                // A null card fails here; a Card that is not a CardHolder fails the cast with
                // ClassCastException.
                Intrinsics.checkParameter(convertedValue, "it");
                return ((CardHolder) convertedValue).value;
            case 1:
                Card convertedValue2 = (Card) obj;
                Intrinsics.checkParameter(convertedValue2, "it");
                return ((CardHolder) convertedValue2).value;
            case 2:
                Card convertedValue3 = (Card) obj;
                Intrinsics.checkParameter(convertedValue3, "it");
                return ((CardHolder) convertedValue3).value;
            // Variant 3 and any other value land here with the same result.
            default:
                Card convertedValue4 = (Card) obj;
                Intrinsics.checkParameter(convertedValue4, "it");
                return ((CardHolder) convertedValue4).value;
        }
    }
}
