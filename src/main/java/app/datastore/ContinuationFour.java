package app.datastore;

import a5.d_2;
import c5.c_2;
import game.GameMode;

public final class ContinuationFour extends c_2 {
    public final GameEngine owner;
    public GameEngine engine;
    public GameMode gameMode;
    public Object result;
    public int label;

    public ContinuationFour(GameEngine gameEngine, d_2 continuationCallback) {
        this.owner = gameEngine;
        super(continuationCallback);
    }

    @Override
    public final Object q(Object outcome) {
        // Stores outcome before dispatch runs, since dispatch gets only null and this; engine and
        // gameMode are not set here.
        this.result = outcome;
        // Marks the continuation as resumed before re-entering dispatch.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
