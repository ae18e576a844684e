package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoardContinuation extends ContinuationImpl {
    public final GameViewModel this$0;
    public GameViewModel receiver = null;
    public String savedName = null;
    public GameViewModel savedViewModel;
    public int savedPhase = 0;
    public Object result = null;
    public int state;

    public BoardContinuation(GameViewModel gameViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // declareTotalWinner is re-entered with null and 0 for its first arguments, whatever was
        // first passed. state gets its sign bit first.
        return this.this$0.declareTotalWinner(null, 0, this);
    }
}
