package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MenuLoadContinuation extends ContinuationImpl {
    public final GameViewModel this$0;
    public GameViewModel receiver = null;
    public Object result = null;
    public int state;

    public MenuLoadContinuation(GameViewModel gameViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 2 becomes -2147483646 before
        // startRound re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.startRound(this);
    }
}
