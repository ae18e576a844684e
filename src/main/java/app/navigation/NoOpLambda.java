/*
 * Supplies five shared zero-argument functions that do nothing and return Unit, for use wherever a
 * Function0 is required but no effect is wanted.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpLambda extends Lambda implements Function0 {
    public final int caseIndex;

    /**
     * The static block builds these once with indexes 0 to 4, so all users share the same five
     * instances.
     */
    public static final NoOpLambda FIRST;
    public static final NoOpLambda SECOND;
    public static final NoOpLambda THIRD;
    public static final NoOpLambda FOURTH;
    public static final NoOpLambda FIFTH;

    static {
        // An arity of 0 matches Function0. The second argument only picks a switch branch.
        FIRST = new NoOpLambda(0, 0);
        SECOND = new NoOpLambda(0, 1);
        THIRD = new NoOpLambda(0, 2);
        FOURTH = new NoOpLambda(0, 3);
        FIFTH = new NoOpLambda(0, 4);
    }

    public NoOpLambda(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    // Every variant does nothing and returns Unit
    @Override
    public final Object invoke() {
        // FIFTH, with index 4, reaches default. Every branch gives the same result.
        switch (this.caseIndex) {
            case 0: return Unit.INSTANCE;
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            case 3: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }

}
