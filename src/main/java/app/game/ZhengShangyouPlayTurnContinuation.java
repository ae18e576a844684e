/*
 * Holds the suspended progress of ZhengShangyouViewModel.playTurn, with savedArg able to keep a
 * Player across the pause. On resumption invokeSuspend stores the value in result, sets the sign
 * bit of state and calls playTurn again with this continuation instead of a player.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import zhengshangyou.Player;

public final class ZhengShangyouPlayTurnContinuation extends ContinuationImpl {
    public Player savedArg;
    public final ZhengShangyouViewModel this$0;
    public ZhengShangyouViewModel receiver = null;
    public Object result = null;
    public int state;

    public ZhengShangyouPlayTurnContinuation(ZhengShangyouViewModel zhengShangyouViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = zhengShangyouViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // playTurn is re-entered with null as its first argument, after state gets its sign bit.
        return this.this$0.playTurn(null, this);
    }
}
