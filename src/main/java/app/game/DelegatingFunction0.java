/*
 * Wraps a Function0 and forwards each invoke to it, with kind choosing what comes back to the
 * caller.
 */
package app.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingFunction0 extends Lambda implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public DelegatingFunction0(Function0 actionRef, int i) {
        super(0);
        this.kind = i;
        this.delegate = actionRef;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 drop the delegate's result and return Unit; any other kind, such as 3
        // or -1, returns the delegate's value unchanged.
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                return this.delegate.invoke();
            case 4:
                return this.delegate.invoke();
            default:
                return this.delegate.invoke();
        }
    }
}
