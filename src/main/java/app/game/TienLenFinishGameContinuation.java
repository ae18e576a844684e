/*
 * Holds the suspended progress of TienLenViewModel.finishGame. result receives the resumed value,
 * state records its step, and savedArg and savedViewModel keep a player and a view model across
 * the pause. invokeSuspend stores the value, flags state and passes itself back to finishGame.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tienlen.TienLenPlayer;

public final class TienLenFinishGameContinuation extends ContinuationImpl {
    public TienLenPlayer savedArg;
    public final TienLenViewModel this$0;
    public TienLenViewModel receiver = null;
    public TienLenViewModel savedViewModel;
    public Object result = null;
    public int state;

    public TienLenFinishGameContinuation(TienLenViewModel tienLenViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = tienLenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes -2147483647 before
        // finishGame re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.finishGame(this);
    }
}
