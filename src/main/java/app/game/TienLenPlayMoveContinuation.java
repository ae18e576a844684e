/*
 * Holds the suspended progress of TienLenViewModel.playMove, with savedArg able to keep a
 * TienLenPlayer across the pause. On resumption invokeSuspend stores the value in result, sets the
 * sign bit of state and calls playMove again with this continuation instead of a player.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tienlen.TienLenPlayer;

public final class TienLenPlayMoveContinuation extends ContinuationImpl {
    public TienLenPlayer savedArg;
    public final TienLenViewModel this$0;
    public TienLenViewModel receiver = null;
    public Object result = null;
    public int state;

    public TienLenPlayMoveContinuation(TienLenViewModel tienLenViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = tienLenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // playMove is re-entered with null as its first argument, after state gets its sign bit.
        return this.this$0.playMove(null, this);
    }
}
