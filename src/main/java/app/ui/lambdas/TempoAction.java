package app.ui.lambdas;

import app.game.GameViewModel;
import app.game.TempoCoroutine;
import deck.GameAction;
import deck.TempoSetting;
import events.GameEvent;

import androidx.lifecycle.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u5.y_2;

/**
 * Kind 0 handles a tempo change. Every other kind reacts to a game event.
 */
public final class TempoAction extends Lambda implements Function1 {
    public final int kind;
    public final GameViewModel viewModel;

    public TempoAction(GameViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        GameViewModel viewModel1 = this.viewModel;
        switch (this.kind) {
            case 0: {
                float f = ((Number) value).floatValue();
                TempoSetting tempo = TempoSetting.GameTempo;
                // The float is truncated toward zero: 1500.9f becomes 1500 and -0.5f becomes 0.
                // Each call launches its own TempoCoroutine.
                y_2.q(M_2.l(viewModel1), null, 0, new TempoCoroutine(viewModel1, (long) f, null), 3);
                return unit;
            }
            default: {
                GameEvent event = (GameEvent) value;
                // Only HumanOnTurn or a null event selects the stack. Every other event is
                // ignored.
                if (!(event == GameEvent.HumanOnTurn || event == null)) return unit;
                GameAction area = GameAction.Stack;
                int i = GameViewModel.DEFAULT_FLAGS;
                viewModel1.selectArea(area, true, null);
                return unit;
            }
        }
    }
}
