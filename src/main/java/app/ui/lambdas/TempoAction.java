/*
 * Two single-argument callbacks on the president view model, chosen by kind. Kind 0 takes a
 * number, converts it to a long and launches a new DelayRoundContinuation with it in the view
 * model's scope. Any other kind takes a stage and, only when that stage is HumanOnTurn or null,
 * calls handleButton for the stack pane with true.
 */
package app.ui.lambdas;

import app.game.DelayRoundContinuation;
import app.game.PresidentViewModel;
import deck.CardPane;
import deck.TempoSetting;
import events.ClimbingTurnPhase;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TempoAction extends Lambda implements Function1 {
    public final int kind;
    public final PresidentViewModel viewModel;

    public TempoAction(PresidentViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PresidentViewModel presidentViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                float f = ((Number) value).floatValue();
                TempoSetting tempo = TempoSetting.GameTempo;
                // The float is truncated toward zero: 1500.9f becomes 1500 and -0.5f becomes 0.
                // Each call launches its own DelayRoundContinuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(presidentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayRoundContinuation(presidentViewModel, (long) f));
                return unit;
            }
            default: {
                // A non-null argument that is not a ClimbingTurnPhase throws ClassCastException
                // here.
                ClimbingTurnPhase event = (ClimbingTurnPhase) value;
                // Any other stage returns without acting. A null stage, for example, still presses
                // the stack button, while every phase except HumanOnTurn is ignored.
                if (!(event == ClimbingTurnPhase.HumanOnTurn || event == null)) return unit;
                CardPane area = CardPane.Stack;
                int i = PresidentViewModel.DEFAULT_STATE;
                presidentViewModel.handleButton(area, true, null);
                return unit;
            }
        }
    }
}
