/*
 * Provides four shared zero-argument callbacks: three that do nothing and return Unit, and one
 * that ends the process through System.exit(0).
 */
package app.game.actions;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ExitAppAction extends Lambda implements Function0 {
    public static final ExitAppAction NO_OP_ONE = new ExitAppAction(0, 0);
    public static final ExitAppAction NO_OP_TWO = new ExitAppAction(0, 1);
    public static final ExitAppAction NO_OP_THREE = new ExitAppAction(0, 2);
    /**
     * Index 3 reaches the default branch, as would any index outside 0 to 2.
     */
    public static final ExitAppAction EXIT = new ExitAppAction(0, 3);
    public final int caseIndex;

    public ExitAppAction(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                System.exit(0);
                // Runs only if System.exit returns instead of halting, which turns that case into
                // an exception.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
