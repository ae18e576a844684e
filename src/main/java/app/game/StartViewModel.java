package app.game;

import android.content.Context;
import app.datastore.GameEngine;
import deck.GameType;

public final class StartViewModel extends androidx.lifecycle.T_2 {
    public static final GameType initialLevel;
    public final GameEngine repository;

    static {
        // Takes the GameType at index 2 of LevelTable, so reordering GameType constants changes
        // the start level.
        initialLevel = (GameType) LevelTable.levels.get(2);
    }

    public StartViewModel(Context context) {
        super();
        k5.j_2.f(context, "context");
        this.repository = new GameEngine(context);
    }
}
