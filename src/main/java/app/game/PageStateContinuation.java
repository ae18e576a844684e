package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.game.player.BasePlayer;

/**
 * Resumption object for PageViewModel.playUntilWinner; this$0 is the view model it resumes.
 */
public final class PageStateContinuation extends ContinuationImpl {
    public BasePlayer savedArg;
    public final PageViewModel this$0;
    public PageViewModel receiver = null;
    public PageViewModel savedViewModel;
    public Object result = null;
    public int state;

    public PageStateContinuation(PageViewModel pageViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = pageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.playUntilWinner(this);
    }
}
