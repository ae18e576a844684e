/*
 * Holds the resumption state of BigTwoViewModel.resetScores. invokeSuspend stores the resumed
 * value in result, flags state and re-enters resetScores with this object as its continuation.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BigTwoResetScoresContinuation extends ContinuationImpl {
    /**
     * The view model whose resetScores is resumed, fixed at construction.
     */
    public final BigTwoViewModel this$0;
    public BigTwoViewModel receiver = null;
    public Object result = null;
    public int state;

    public BigTwoResetScoresContinuation(BigTwoViewModel bigTwoViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = bigTwoViewModel;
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
