package game.players;

import app.game.GameViewModel2;

import android.content.Context;

/**
 * Adds nothing to BasePlayer; every field and method is inherited.
 */
public final class AiPlayer extends BasePlayer {
    public AiPlayer(GameViewModel2 viewModel, Context context, String name) {
        super(viewModel, context, name);
    }
}
