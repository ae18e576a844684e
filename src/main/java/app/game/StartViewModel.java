package app.game;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.datastore.GameEngine;
import deck.GameType;
import kotlin.jvm.internal.Intrinsics;

public final class StartViewModel extends ViewModel {
    public static final GameType gameType;
    public final GameEngine repository;

    static {
        // Takes the GameType at index 2 of StartGameTypes, so reordering GameType constants changes
        // the game.
        gameType = (GameType) StartGameTypes.entries.get(2);
    }

    public StartViewModel(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.repository = new GameEngine(context);
    }
}
