package app.game;

import tienlen.TienLenPlayer;

public final class ThemeRefreshContinuation extends c5.c_2 {
    public TienLenPlayer savedArg;
    public final SyncStore this$0;
    public SyncStore receiver = null;
    public Object result = null;
    public int state;

    public ThemeRefreshContinuation(SyncStore syncStore, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = syncStore;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // recordPlay is re-entered with null as its first argument, after state gets its sign bit.
        return this.this$0.recordPlay(null, this);
    }
}
