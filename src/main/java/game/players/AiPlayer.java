/*
 * Adds no behaviour of its own: it builds a BasePlayer from the same three arguments.
 */
package game.players;

import app.game.BigTwoViewModel;

import android.content.Context;

public final class AiPlayer extends BasePlayer {
    public AiPlayer(BigTwoViewModel viewModel, Context context, String name) {
        super(viewModel, context, name);
    }
}
