package app.datastore;

public final class ReadSettingsContinuation extends c5.c_2 {
    public final GameEngine owner;
    public Object result;
    public GameEngine stage;
    public int label;

    public ReadSettingsContinuation(GameEngine gameEngine, a5.d_2 continuationCallback) {
        super(continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object q(Object outcome) {
        this.result = outcome;
        // Sets the top bit of label, keeping its lower bits, before handing this object back to
        // readSettings.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readSettings(this);
    }
}
