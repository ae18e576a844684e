/*
 * Turns one callback argument into a view model action chosen by switchIndex. Index 0 writes an
 * int into the game state, 1 launches a tempo coroutine, and 2 saves a counter. Index 3 and the
 * default open a pane only for the human's phase. The captured view model is the only state the
 * branches share.
 */
package app.game.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.datastore.PrefsSnapshot;

import game.MauTurnPhase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import deck.TempoSetting;
import deck.CardPane;
import deck.StoredCounter;
import deck.Difficulty;

import app.game.DelayTempoContinuation;
import app.game.GameViewModel;

/**
 * Settings and phase change callbacks, chosen by switchIndex.
 */
public final class TurnChangeHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction and checked on every invoke; any value other than 0 to 3, negatives
     * included, takes the default branch.
     */
    public final int switchIndex;
    public final GameViewModel viewModel;

    public TurnChangeHandler(GameViewModel viewModel, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Never reassigned, so the conditionals below pass true exactly when the Beginner and
        // level 1 test holds.
        boolean openPane = true;
        GameViewModel viewModel = this.viewModel;
        Unit result = Unit.INSTANCE;
        switch (switchIndex) {
            case 0: {
                // The argument must be a Number. Its int value goes in as the nineteenth of
                // twenty-one updateState arguments, and the rest are null.
                Integer integer = ((Number) arg).intValue();
                GameViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                viewModel2.updateState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, integer, null, null);
                return result;
            }
            case 1: {
                float floatValue = ((Number) arg).floatValue();
                viewModel.getClass();
                TempoSetting setting = TempoSetting.GameTempo;
                // The tempo is truncated toward zero, so 2.9 becomes 2.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DelayTempoContinuation(viewModel, (long) floatValue).run(continuation));
                // Returns before the coroutine runs, and the coroutine is cancelled with
                // viewModelScope.
                return result;
            }
            case 2: {
                int intValue = ((Number) arg).intValue();
                viewModel.getClass();
                // For example, an argument of 7 is saved as 7 under CardsCountToDeal.
                viewModel.saveStat(intValue, StoredCounter.CardsCountToDeal);
                return result;
            }
            case 3:
                // Index 3 and the default start a turn only on HumanOnTurn. The flag passed is
                // true only for Beginner skill with playerCount exactly 1.
                if ((MauTurnPhase) arg == MauTurnPhase.HumanOnTurn) {
                    // The pane is the only difference from the default branch besides its null
                    // handling: Deck here, Stack there.
                    CardPane action = CardPane.Deck;
                    PrefsSnapshot prefs = viewModel.getPrefs();
                    viewModel.showPane(action, prefs.difficulty == Difficulty.Beginner && prefs.level == 1 ? openPane : false, null);
                }
                return result;
            default: {
                MauTurnPhase phase = (MauTurnPhase) arg;
                // Unlike index 3, a null phase also starts a turn here. A non-MauTurnPhase argument
                // throws on the cast.
                if (phase == MauTurnPhase.HumanOnTurn || phase == null) {
                    CardPane action = CardPane.Stack;
                    PrefsSnapshot prefs = viewModel.getPrefs();
                    viewModel.showPane(action, prefs.difficulty == Difficulty.Beginner && prefs.level == 1 ? openPane : false, null);
                }
                return result;
            }
        }
    }
}
