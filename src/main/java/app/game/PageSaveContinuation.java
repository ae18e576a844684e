package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSaveContinuation extends ContinuationImpl {
    public final PageViewModel this$0;
    public PageViewModel receiver = null;
    public Object result = null;
    public int state;

    public PageSaveContinuation(PageViewModel pageViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = pageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 2 becomes -2147483646 before
        // dealCards re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.dealCards(this);
    }
}
