/*
 * Holds the resumption state of PresidentViewModel.dealCards. invokeSuspend stores the resumed
 * value in result, flags state and re-enters dealCards with this object as its continuation.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresidentDealCardsContinuation extends ContinuationImpl {
    /**
     * The view model whose dealCards is resumed, fixed at construction.
     */
    public final PresidentViewModel this$0;
    public PresidentViewModel receiver = null;
    public Object result = null;
    public int state;

    public PresidentDealCardsContinuation(PresidentViewModel presidentViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = presidentViewModel;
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
