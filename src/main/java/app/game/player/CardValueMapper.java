package app.game.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cards.Card;

/**
 * Every variant maps a Card to its PresidentCard symbol the same way; the variant only tells the
 * shared instances apart.
 */
public final class CardValueMapper extends Lambda<CharSequence> implements Function1<Card, CharSequence> {
    public final int variant;
    public static final CardValueMapper MAP_PLAIN = new CardValueMapper(1, 0);
    public static final CardValueMapper MAP_TWO = new CardValueMapper(1, 1);
    public static final CardValueMapper MAP_THREE = new CardValueMapper(1, 2);
    public static final CardValueMapper MAP_FOUR = new CardValueMapper(1, 3);

    public CardValueMapper(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final CharSequence invoke(Card obj) {
        switch (this.variant) {
            case 0:
                Card convertedValue = (Card) obj;
                // A null card fails here; a Card that is not a PresidentCard fails the cast with
                // ClassCastException.
                Intrinsics.checkNotNullParameter(convertedValue, "it");
                return ((PresidentCard) convertedValue).symbol;
            case 1:
                Card convertedValue2 = (Card) obj;
                Intrinsics.checkNotNullParameter(convertedValue2, "it");
                return ((PresidentCard) convertedValue2).symbol;
            case 2:
                Card convertedValue3 = (Card) obj;
                Intrinsics.checkNotNullParameter(convertedValue3, "it");
                return ((PresidentCard) convertedValue3).symbol;
            // Variant 3 and any other value land here with the same result.
            default:
                Card convertedValue4 = (Card) obj;
                Intrinsics.checkNotNullParameter(convertedValue4, "it");
                return ((PresidentCard) convertedValue4).symbol;
        }
    }
}
