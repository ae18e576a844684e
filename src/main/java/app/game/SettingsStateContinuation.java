package app.game;

import app.game2.Player;

public final class SettingsStateContinuation extends c5.c_2 {
    public Player savedArg;
    public final GameSession this$0;
    public GameSession receiver = null;
    public GameSession savedViewModel;
    public Object result = null;
    public int state;

    public SettingsStateContinuation(GameSession gameSession, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes -2147483647 before
        // decideWinner re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.decideWinner(this);
    }
}
