package app.game.player;

import android.content.Context;

import app.game.GameViewModel;

/**
 * Adds nothing to BasePlayer; all player behaviour is inherited.
 */
public final class AndroidPlayer extends BasePlayer {
    public AndroidPlayer(GameViewModel gameViewModel, Context context, String str) {
        super(gameViewModel, context, str);
    }
}
