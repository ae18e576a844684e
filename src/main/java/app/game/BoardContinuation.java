package app.game;

public final class BoardContinuation extends c5.c_2 {
    public final GameViewModel this$0;
    public GameViewModel receiver = null;
    public String savedName = null;
    public GameViewModel savedViewModel;
    public int savedPhase = 0;
    public Object result = null;
    public int state;

    public BoardContinuation(GameViewModel gameViewModel, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // selectBoard is re-entered with null and 0 for its middle arguments, whatever was first
        // passed. state gets its sign bit first.
        return GameViewModel.selectBoard(this.this$0, null, 0, this);
    }
}
