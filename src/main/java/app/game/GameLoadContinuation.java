package app.game;

public final class GameLoadContinuation extends c5.c_2 {
    public final GameViewModel2 this$0;
    public GameViewModel2 receiver = null;
    public Object result = null;
    public int state;

    public GameLoadContinuation(GameViewModel2 gameViewModel2, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameViewModel2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 2 becomes -2147483646 before
        // resetScores re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resetScores(this);
    }
}
