package app.game;

import game.GameMode;

public abstract class ModeTable {
    /**
     * Entries follow GameMode declaration order, captured once when the class loads.
     */
    public static final d5.a_2 modes = S4.y_2.q(GameMode.values());
}
