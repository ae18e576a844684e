package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import game.players.BasePlayer;

public final class GameStateContinuation extends ContinuationImpl {
    public BasePlayer savedArg;
    public final GameViewModel2 this$0;
    public GameViewModel2 receiver = null;
    public GameViewModel2 savedViewModel;
    public Object result = null;
    public int state;

    public GameStateContinuation(GameViewModel2 gameViewModel2, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameViewModel2;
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
