/*
 * Provides three shared one-argument callbacks that accept a value, cast or unbox it, and return
 * Unit without storing it or acting on it.
 */
package app.game.actions;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ValueConsumer extends Lambda implements Function1 {
    public static final ValueConsumer ActionOne = new ValueConsumer(1, 0);
    public static final ValueConsumer ActionTwo = new ValueConsumer(1, 1);
    public static final ValueConsumer ActionThree = new ValueConsumer(1, 2);
    /**
     * Fixed per singleton: 0 for ActionOne, 1 for ActionTwo and 2 for ActionThree.
     */
    public final int caseIndex;

    /**
     * arity is passed to Lambda; the singletons use 1, which matches Function1.
     */
    public ValueConsumer(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object animatedValue) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 expects a Color and the other cases a Number. Any other type throws
                // ClassCastException.
                Color color = (Color) animatedValue;
                return Unit.INSTANCE;
            case 1:
                ((Number) animatedValue).intValue();
                return Unit.INSTANCE;
            default:
                ((Number) animatedValue).intValue();
                return Unit.INSTANCE;
        }
    }
}
