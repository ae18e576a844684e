package app.game;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.datastore.GameEngine;
import deck.GameType;
import kotlin.jvm.internal.Intrinsics;

public final class StartViewModel extends ViewModel {
    public static final GameType initialLevel;
    public final GameEngine repository;

    static {
        // Takes the GameType at index 2 of LevelTable, so reordering GameType constants changes
        // the start level.
        initialLevel = (GameType) LevelTable.levels.get(2);
    }

    public StartViewModel(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.repository = new GameEngine(context);
    }
}
