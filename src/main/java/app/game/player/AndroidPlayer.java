/*
 * Player type that adds nothing to BasePlayer; construction passes the view model, context and
 * name straight up.
 */
package app.game.player;

import android.content.Context;

import app.game.PresidentViewModel;

public final class AndroidPlayer extends BasePlayer {
    public AndroidPlayer(PresidentViewModel gameViewModel, Context context, String name) {
        super(gameViewModel, context, name);
    }
}
