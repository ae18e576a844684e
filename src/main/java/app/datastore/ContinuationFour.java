package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import game.GameMode;

public final class ContinuationFour extends ContinuationImpl {
    public final GameEngine owner;
    public GameEngine engine;
    public GameMode gameMode;
    public Object result;
    public int label;

    public ContinuationFour(GameEngine gameEngine, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Stores outcome before handleEvent runs, since handleEvent gets only null and this; engine and
        // gameMode are not set here.
        this.result = outcome;
        // Marks the continuation as resumed before re-entering handleEvent.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
