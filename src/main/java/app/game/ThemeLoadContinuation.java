package app.game;

public final class ThemeLoadContinuation extends c5.c_2 {
    public final SyncStore this$0;
    public SyncStore receiver = null;
    public Object result = null;
    public int state;

    public ThemeLoadContinuation(SyncStore syncStore, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = syncStore;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 2 becomes -2147483646 before
        // startNewRound re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.startNewRound(this);
    }
}
