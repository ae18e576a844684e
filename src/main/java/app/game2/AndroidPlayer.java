package app.game2;

import app.game.GameSession;

import android.content.Context;

/**
 * Instance of this class represents AI player.
 */
public final class AndroidPlayer extends Player {

    /**
     * Adds no state of its own; all behaviour comes from Player.
     */
    public AndroidPlayer(final GameSession gameSession, final Context context, final String name) {
        super(gameSession, context, name);
    }
}
