package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.game.player.BasePlayer;

public final class PageRefreshContinuation extends ContinuationImpl {
    public BasePlayer savedArg;
    public final PageViewModel this$0;
    public PageViewModel receiver = null;
    public Object result = null;
    public int state;

    public PageRefreshContinuation(PageViewModel pageViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = pageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // playTurn is re-entered with null as its first argument, after state gets its sign bit.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.playTurn(null, this);
    }
}
