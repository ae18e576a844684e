/*
 * Holds the suspended progress of ZhengShangyouViewModel.resolveTurnWinner, which suspends while
 * reading humanWinsFlow, in playTurn and in resetScores. savedArg and savedViewModel hold a Player
 * and a view model across a pause. invokeSuspend stores the resumed value, flags state and passes
 * itself back to resolveTurnWinner.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import zhengshangyou.Player;

public final class ZhengShangyouResolveTurnWinnerContinuation extends ContinuationImpl {
    public Player savedArg;
    public final ZhengShangyouViewModel this$0;
    public ZhengShangyouViewModel receiver = null;
    public ZhengShangyouViewModel savedViewModel;
    public Object result = null;
    public int state;

    public ZhengShangyouResolveTurnWinnerContinuation(ZhengShangyouViewModel zhengShangyouViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = zhengShangyouViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state 1 becomes -2147483647 before
        // resolveTurnWinner re-enters.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resolveTurnWinner(this);
    }
}
