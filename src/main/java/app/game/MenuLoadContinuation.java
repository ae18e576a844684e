package app.game;

public final class MenuLoadContinuation extends c5.c_2 {
    public final GameViewModel this$0;
    public GameViewModel receiver = null;
    public Object result = null;
    public int state;

    public MenuLoadContinuation(GameViewModel gameViewModel, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 2 becomes -2147483646 before
        // loadMenu re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadMenu(this);
    }
}
