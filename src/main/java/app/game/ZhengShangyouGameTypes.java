/*
 * Exposes the GameType constants as a static EnumEntries list; ZhengShangyouViewModel reads its
 * third entry when the class initialises.
 */
package app.game;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import deck.GameType;

public abstract class ZhengShangyouGameTypes {
    /**
     * Entries follow GameType declaration order, captured once when the class loads.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(GameType.values());
}
