package app.datastore;

import app.ui.main.GameConstants;
import deck.CardDeckType;
import deck.ItemRequest;
import deck.RequestEntry;
import game.Answer;
import game.StackingMode;

public final class PrefsSnapshot {
    /**
     * Boxed fields start as null, so unboxing one that was never filled throws
     * NullPointerException; loaded starts false.
     */
    public Boolean soundEnabled;
    public Boolean musicEnabled;
    public Boolean vibrationEnabled;
    public Boolean animationsEnabled;
    public Boolean hintsEnabled;
    public Boolean autoPlayEnabled;
    public String[] entries;
    public Boolean tutorialShown;
    public Boolean rulesShown;
    public Boolean timerShown;
    public Boolean scoreShown;
    public Boolean autoSortEnabled;
    public boolean loaded;
    public Integer selection;
    public Answer answer;
    public Boolean confirmMovesEnabled;
    public Boolean keepScreenOn;
    public Boolean darkThemeEnabled;
    public Boolean largeCardsEnabled;
    public StackingMode stackingMode;
    public Boolean leftHandedEnabled;
    public Boolean fastDealEnabled;
    public Boolean notificationsEnabled;
    public Boolean ratingPromptShown;
    public RequestEntry requestEntry;
    public CardDeckType cardDeckType;
    public ItemRequest itemRequest;
    public Boolean statsEnabled;
    public Boolean undoEnabled;
    public Boolean drawThreeEnabled;
    /**
     * count starts at 1 rather than 0.
     */
    public int count = 1;
    public long durationMs;

    public PrefsSnapshot() {
        float cardSize = GameConstants.baseSize;
        // durationMs takes its default from GameConstants; every other field keeps its Java
        // default.
        this.durationMs = GameConstants.shortDurationMs;
    }
}
