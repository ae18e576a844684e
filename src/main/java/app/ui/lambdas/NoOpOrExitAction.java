/*
 * A zero-argument Kotlin function object whose kind field picks what invoke does: return Unit at
 * once, or halt the JVM with status 0. The four shared constants cover both outcomes, so a caller
 * can hand one of them to any code that expects a () -> Unit. The arity passed to Lambda is always
 * 0 for these constants.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 to 2 do nothing. Exit, and any kind from 3 upward, ends the process.
 */
public final class NoOpOrExitAction extends Lambda implements Function0 {
    public static final NoOpOrExitAction Idle = new NoOpOrExitAction(0, 0);
    public static final NoOpOrExitAction Ready = new NoOpOrExitAction(0, 1);
    public static final NoOpOrExitAction Done = new NoOpOrExitAction(0, 2);
    public static final NoOpOrExitAction Exit = new NoOpOrExitAction(0, 3);
    public final int kind;

    public NoOpOrExitAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0, 1 and 2 falls to the default branch, negative kinds included;
        // the three no-op cases return the same Unit instance.
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            default: {
                // Status 0 reports a normal end to the process.
                System.exit(0);
                // System.exit does not return normally. The throw gives this branch a definite
                // end, since invoke must otherwise return a value.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
