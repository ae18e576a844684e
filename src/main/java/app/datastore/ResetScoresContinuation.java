/*
 * Continuation for the owner's resetScores. Each resume stores the outcome in result, flags label
 * and calls resetScores with this same object, returning whatever resetScores returns.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetScoresContinuation extends ContinuationImpl {
    public final GameEngine owner;
    public Object result;
    public GameEngine engine;
    /**
     * Integer.MIN_VALUE is only the top bit. For example, label 2 becomes 0x80000002.
     */
    public int label;

    public ResetScoresContinuation(GameEngine gameEngine, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label, keeping its lower bits, before handing this object back to
        // resetScores.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetScores(this);
    }
}
