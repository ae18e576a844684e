/*
 * Holds the suspended progress of TienLenViewModel.resetScores, which takes only its continuation.
 * invokeSuspend stores the resumed value in result, sets the sign bit of state and calls
 * resetScores again with this object, returning whatever that call returns.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TienLenResetScoresContinuation extends ContinuationImpl {
    public final TienLenViewModel this$0;
    public TienLenViewModel receiver = null;
    public Object result = null;
    public int state;

    public TienLenResetScoresContinuation(TienLenViewModel tienLenViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = tienLenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 2 becomes -2147483646 before
        // resetScores re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resetScores(this);
    }
}
