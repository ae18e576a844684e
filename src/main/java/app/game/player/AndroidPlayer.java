package app.game.player;

import android.content.Context;

import app.game.PageViewModel;

/**
 * Adds nothing to BasePlayer; all player behaviour is inherited.
 */
public final class AndroidPlayer extends BasePlayer {
    public AndroidPlayer(PageViewModel gameViewModel, Context context, String str) {
        super(gameViewModel, context, str);
    }
}
