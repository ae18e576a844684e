/*
 * Wraps a no-argument callback: each invoke runs it once and returns Unit whatever the callback
 * returned. An exception from the callback reaches the caller of invoke.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A remembered click handler that runs the callback it was made with.
 */
public final class OnClickLambda extends Lambda implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public OnClickLambda(Function0 onClick, int kind) {
        super(0);
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
