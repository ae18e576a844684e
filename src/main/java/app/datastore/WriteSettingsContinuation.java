package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteSettingsContinuation extends ContinuationImpl {
    public final GameEngine owner;
    public Object result;
    public GameEngine stage;
    public int label;

    public WriteSettingsContinuation(GameEngine gameEngine, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label, keeping its lower bits, before handing this object back to
        // refresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
