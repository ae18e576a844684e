package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSettingsContinuation extends ContinuationImpl {
    public final GameEngine owner;
    public Object result;
    public GameEngine stage;
    public int label;

    public ReadSettingsContinuation(GameEngine gameEngine, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label, keeping its lower bits, before handing this object back to
        // initialize.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(this);
    }
}
