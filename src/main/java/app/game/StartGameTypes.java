package app.game;

import deck.GameType;

public abstract class LevelTable {
    /**
     * Entries follow GameType declaration order, captured once when the class loads.
     */
    public static final kotlin.enums.EnumEntries levels = kotlin.enums.EnumEntriesKt.enumEntries(GameType.values());
}
