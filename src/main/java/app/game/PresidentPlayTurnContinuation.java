/*
 * Holds the resumption state of PresidentViewModel.playTurn. On resume, invokeSuspend stores the
 * resumed value in result, then calls playTurn again with this object as its continuation.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.game.player.BasePlayer;

public final class PresidentPlayTurnContinuation extends ContinuationImpl {
    public BasePlayer savedArg;
    public final PresidentViewModel this$0;
    public PresidentViewModel receiver = null;
    public Object result = null;
    public int state;

    /**
     * continuationCallback goes to ContinuationImpl as the caller to resume once playTurn
     * finishes.
     */
    public PresidentPlayTurnContinuation(PresidentViewModel presidentViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = presidentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // playTurn is re-entered with null as its first argument, after state gets its sign bit.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.playTurn(null, this);
    }
}
