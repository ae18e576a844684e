/*
 * Holds the resumption state of BigTwoViewModel.recordPlay. On resume, invokeSuspend stores the
 * resumed value in result and flags state, then calls recordPlay again with this object as its
 * continuation.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import game.players.BasePlayer;

public final class BigTwoRecordPlayContinuation extends ContinuationImpl {
    public BasePlayer savedArg;
    public final BigTwoViewModel this$0;
    public BigTwoViewModel receiver = null;
    public Object result = null;
    public int state;

    /**
     * continuationCallback goes to ContinuationImpl as the caller to resume once recordPlay
     * finishes.
     */
    public BigTwoRecordPlayContinuation(BigTwoViewModel bigTwoViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = bigTwoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // recordPlay is re-entered with null as its first argument, after state gets its sign bit.
        return this.this$0.recordPlay(null, this);
    }
}
