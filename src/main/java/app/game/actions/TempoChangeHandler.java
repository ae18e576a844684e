/*
 * Reacts to two kinds of change from the UI for the view model. A new tempo value launches a
 * coroutine that receives it, and a turn-phase change asks the view model to process the stack
 * pane when the human is on turn or no phase is set.
 */
package app.game.actions;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import events.ClimbingTurnPhase;
import events.GameVariant;

import deck.CardPane;
import deck.TempoSetting;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.game.BigTwoViewModel;
import app.game.BigTwoTempoCoroutine;

import kotlin.Unit;

/**
 * Case 0 receives a numeric tempo, and any other index receives a ClimbingTurnPhase.
 */
public final class TempoChangeHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final BigTwoViewModel viewModel;

    public TempoChangeHandler(BigTwoViewModel viewModel, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        BigTwoViewModel viewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                // The float is truncated to a long for the coroutine, so 2.9 becomes 2 and -0.5
                // becomes 0.
                float floatValue = ((Number) arg).floatValue();
                viewModel.getClass();
                TempoSetting tempo = TempoSetting.GameTempo;
                // Each call launches a new coroutine in viewModelScope, which is cancelled when
                // the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BigTwoTempoCoroutine(viewModel, (long) floatValue));
                return unit;
            default:
                ClimbingTurnPhase event = (ClimbingTurnPhase) arg;
                // A null phase is treated the same as HumanOnTurn.
                if (event == ClimbingTurnPhase.HumanOnTurn || event == null) {
                    CardPane pane = CardPane.Stack;
                    GameVariant variant = BigTwoViewModel.variant;
                    viewModel.processAction(pane, true, null);
                }
                return unit;
        }
    }
}
