/*
 * Exposes the GameType constants as a static EnumEntries list, so callers can look one up by its
 * position.
 */
package app.game;

import deck.GameType;

public abstract class StartGameTypes {
    /**
     * Entries follow GameType declaration order, captured once when the class loads.
     */
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(GameType.values());
}
