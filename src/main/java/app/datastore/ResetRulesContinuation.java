/*
 * Continuation for the owner's resetRules. Each resume records the outcome and calls resetRules
 * with this same object, returning whatever resetRules returns.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import game.GameMode;

public final class ResetRulesContinuation extends ContinuationImpl {
    public final GameEngine owner;
    public GameEngine engine;
    public GameMode gameMode;
    public Object result;
    /**
     * OR-ing in Integer.MIN_VALUE sets only the top bit. For example, label 1 becomes 0x80000001.
     */
    public int label;

    public ResetRulesContinuation(GameEngine gameEngine, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Stores outcome before resetRules runs, since resetRules gets only null and this; engine and
        // gameMode are not set here.
        this.result = outcome;
        // Marks the continuation as resumed before re-entering resetRules.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetRules(null, this);
    }
}
