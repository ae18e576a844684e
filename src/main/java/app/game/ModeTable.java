/*
 * Exposes every GameMode constant, in ordinal order, as one shared list built at class load.
 */
package app.game;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import game.GameMode;

public abstract class ModeTable {
    public static final EnumEntries<GameMode> modes = EnumEntriesKt.enumEntries(GameMode.values());
}
