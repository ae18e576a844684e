package app.game;

import game.players.BasePlayer;

public final class GameRefreshContinuation extends c5.c_2 {
    public BasePlayer savedArg;
    public final GameViewModel2 this$0;
    public GameViewModel2 receiver = null;
    public Object result = null;
    public int state;

    public GameRefreshContinuation(GameViewModel2 gameViewModel2, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameViewModel2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // recordPlay is re-entered with null as its first argument, after state gets its sign bit.
        return this.this$0.recordPlay(null, this);
    }
}
