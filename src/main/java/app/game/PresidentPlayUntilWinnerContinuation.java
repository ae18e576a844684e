/*
 * On resume, invokeSuspend stores the resumed value in result, flags state with the sign bit and
 * calls playUntilWinner again with this object as its continuation.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.game.player.BasePlayer;

/**
 * Resumption object for PresidentViewModel.playUntilWinner; this$0 is the view model it resumes.
 */
public final class PresidentPlayUntilWinnerContinuation extends ContinuationImpl {
    public BasePlayer savedArg;
    public final PresidentViewModel this$0;
    public PresidentViewModel receiver = null;
    public PresidentViewModel savedViewModel;
    public Object result = null;
    public int state;

    /**
     * continuationCallback goes to ContinuationImpl as the caller to resume once playUntilWinner
     * finishes.
     */
    public PresidentPlayUntilWinnerContinuation(PresidentViewModel presidentViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = presidentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.playUntilWinner(this);
    }
}
