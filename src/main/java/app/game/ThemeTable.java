package app.game;

import deck.GameType;

public abstract class ThemeTable {
    /**
     * Entries follow GameType declaration order, captured once when the class loads.
     */
    public static final d5.a_2 levels = S4.y_2.q(GameType.values());
}
