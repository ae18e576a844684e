/*
 * Holds one in-memory set of the game's settings as plain public fields, with no logic beyond the
 * defaults assigned at construction.
 */
package app.datastore;

import app.ui.main.GameConstants;
import deck.CardDeckType;
import deck.CardFaceStyle;
import deck.Difficulty;
import game.Answer;
import game.StackingMode;

public final class PrefsSnapshot {
    /**
     * Boxed fields like this start as null until assigned, unlike the primitive reverseAsSkip and
     * loaded, which start false. Unboxing a null one throws NullPointerException.
     */
    public Boolean soundEnabled;
    public Boolean lastCardRule;
    public boolean reverseAsSkip;
    public Boolean stackSkip;
    public Boolean stackDrawTwo;
    public Boolean stackDrawFour;
    public String[] tags;
    public Boolean onlyDrawnCard;
    public Boolean suitBeforeDrawFour;
    public Boolean shuffleDeck;
    public Boolean drawAndPlay;
    public Boolean specialFirstCardAllowed;
    /**
     * Primitive, so it reads false on a new snapshot until some code sets it.
     */
    public boolean loaded;
    public Integer cardsToDeal;
    /**
     * Like the Boolean fields, this and the other fields typed from the game and deck packages
     * start as null.
     */
    public Answer drawTwoSameSuit;
    public Boolean endWithSpecialCard;
    public Boolean alternativeLayout;
    public Boolean darkThemeEnabled;
    public Boolean swapOnZero;
    public StackingMode matchRule;
    public Boolean swapOnSeven;
    public Boolean drawUntilPlayable;
    public Boolean sameValueRequired;
    public Boolean sameSuitRequired;
    public Difficulty difficulty;
    public CardDeckType cardDeckType;
    public CardFaceStyle faceStyle;
    public Boolean messagesOn;
    public Boolean undoEnabled;
    public Boolean startWithThree;
    /**
     * level starts at 1 rather than 0.
     */
    public int level = 1;
    public long stageDelay;

    public PrefsSnapshot() {
        float cardSize = GameConstants.baseSize;
        // stageDelay takes its default from GameConstants; every other field keeps its Java
        // default.
        this.stageDelay = GameConstants.shortDurationMs;
    }
}
