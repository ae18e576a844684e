/*
 * Forwards one argument to callback after casting it to the type that kind selects, so one class
 * serves callbacks taking a Card, a FakeCard, a Float or a Long. A wrong argument type throws
 * ClassCastException before callback runs.
 */
package app.compose.lambdas;

import cards.Card;
import app.cards.switcher.FakeCard;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One-argument lambda whose behaviour is selected by {@code kind}.
 */
public final class CardColorLambda extends Lambda implements Function1 {
    /**
     * Chooses the case in invoke. 0 and 1 null-check a Card or FakeCard, 2 and the default unbox a
     * Number.
     */
    public final int kind;
    /**
     * Receives the cast argument; its result is dropped in cases 0 to 2 and returned only in the
     * default case.
     */
    public final Function1 callback;

    public CardColorLambda(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Card card = (Card) obj;
                Intrinsics.checkNotNullParameter(card, "cardColor");
                this.callback.invoke(card);
                return Unit.INSTANCE;
            case 1:
                FakeCard fakeCard = (FakeCard) obj;
                Intrinsics.checkNotNullParameter(fakeCard, "cardColor");
                this.callback.invoke(fakeCard);
                return Unit.INSTANCE;
            case 2:
                // Any Number, such as an Integer 3, is converted, so callback gets the Float 3.0
                // rather than the original box.
                Float asFloat = ((Number) obj).floatValue();
                this.callback.invoke(asFloat);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0, 1 or 2 lands here, for example kind 7.
                Long asLong = ((Number) obj).longValue();
                // Unlike the other cases, returns callback's own result instead of Unit.
                return this.callback.invoke(asLong);
        }
    }
}
