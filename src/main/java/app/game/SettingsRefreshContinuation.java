package app.game;

import app.game2.Player;

public final class SettingsRefreshContinuation extends c5.c_2 {
    public Player savedArg;
    public final GameSession this$0;
    public GameSession receiver = null;
    public Object result = null;
    public int state;

    public SettingsRefreshContinuation(GameSession gameSession, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // recordPlay is re-entered with null as its first argument, after state gets its sign bit.
        return this.this$0.recordPlay(null, this);
    }
}
