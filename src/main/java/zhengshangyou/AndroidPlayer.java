package zhengshangyou;

import app.game.ZhengShangyouViewModel;

import android.content.Context;

/**
 * Instance of this class represents AI player.
 */
public final class AndroidPlayer extends Player {

    /**
     * Adds no state of its own; all behaviour comes from Player.
     */
    public AndroidPlayer(final ZhengShangyouViewModel viewModel, final Context context, final String name) {
        super(viewModel, context, name);
    }
}
