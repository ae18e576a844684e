/*
 * Holds the resumption state of BigTwoViewModel.decideWinner. When the coroutine resumes,
 * invokeSuspend stores the resumed value in result, flags state with the sign bit and calls
 * decideWinner again with this object as its continuation.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import game.players.BasePlayer;

public final class BigTwoDecideWinnerContinuation extends ContinuationImpl {
    public BasePlayer savedArg;
    /**
     * The view model whose decideWinner is resumed, fixed at construction.
     */
    public final BigTwoViewModel this$0;
    public BigTwoViewModel receiver = null;
    public BigTwoViewModel savedViewModel;
    public Object result = null;
    public int state;

    public BigTwoDecideWinnerContinuation(BigTwoViewModel bigTwoViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = bigTwoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes -2147483647 before
        // decideWinner re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.decideWinner(this);
    }
}
