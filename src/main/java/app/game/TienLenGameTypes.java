package app.game;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import deck.GameType;

public abstract class RankTable {
    /**
     * Entries follow GameType declaration order, captured once when the class loads.
     */
    public static final EnumEntries levels = EnumEntriesKt.enumEntries(GameType.values());
}
