/*
 * Builds tables in the static initializer that turn an enum ordinal into a case number counted
 * from 1: one for GameMode, one for CardPane, one for Suit and one for PassDirection. Only the
 * Suit table is kept, in difficultyCases, and it is filled once when the class loads.
 */
package app.game;

import deck.CardPane;
import deck.PassDirection;
import deck.Suit;
import game.GameMode;

public abstract class EnumSwitchMaps {
    /**
     * Entry i holds i + 1 for i from 0 to 3 and keeps the array default 0 at any higher index, so
     * ordinal 2 reads case 3 and ordinal 5, if the enum has one, reads 0.
     */
    public static final int[] difficultyCases;

    static {
        // Writes use literal indexes 0 to 5, so GameMode needs at least six constants; a shorter
        // enum makes loading the class fail with an out-of-bounds error that the NoSuchFieldError
        // catches do not stop.
        int[] modeMap = new int[GameMode.values().length];
        try {
            // Ordinal 2 gets case 1 while ordinals 0 and 1 get cases 2 and 3, so the case numbers
            // here do not follow declaration order.
            modeMap[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GameMode mode = GameMode.MauMau;
            modeMap[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GameMode mode = GameMode.MauMau;
            modeMap[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GameMode mode = GameMode.MauMau;
            modeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GameMode mode = GameMode.MauMau;
            modeMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GameMode mode = GameMode.MauMau;
            modeMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // CardPane ordinals 0 to 4 map to 1 to 5, so CardPane needs at least five constants.
        int[] playerKindMap = new int[CardPane.values().length];
        try {
            playerKindMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CardPane kind = CardPane.Human;
            playerKindMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CardPane kind = CardPane.Human;
            playerKindMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CardPane kind = CardPane.Human;
            playerKindMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CardPane kind = CardPane.Human;
            playerKindMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        // Suit (pile type) ordinal i maps to i + 1 for i from 0 to 3.
        int[] suitMap = new int[Suit.values().length];
        try {
            suitMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Suit[] suits = Suit.values();
            suitMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Suit[] suits = Suit.values();
            suitMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Suit[] suits = Suit.values();
            suitMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // The field takes the table sized by Suit; Gamer.penalizePlayer indexes it by difficulty
        // ordinal.
        difficultyCases = suitMap;
        // PassDirection ordinals 0 and 1 map to cases 1 and 2, so the enum needs at least two
        // constants.
        int[] directionMap = new int[PassDirection.values().length];
        try {
            directionMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PassDirection direction = PassDirection.Clockwise;
            directionMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
