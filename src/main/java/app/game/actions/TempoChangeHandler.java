package app.game.actions;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import events.GameEvent;
import events.GameVariant;

import deck.GameAction;
import deck.TempoSetting;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.game.GameViewModel2;
import app.game.TempoDelayCoroutine;

import kotlin.Unit;

/**
 * Case 0 receives a numeric tempo, and any other index receives a GameEvent.
 */
public final class TempoChangeHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final GameViewModel2 viewModel;

    public TempoChangeHandler(GameViewModel2 gameViewModel2, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = gameViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GameViewModel2 gameViewModel2 = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                gameViewModel2.getClass();
                TempoSetting tempo = TempoSetting.GameTempo;
                // The float is truncated to long before the coroutine starts, so 1.9 becomes 1.
                // The coroutine runs in the view model scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gameViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TempoDelayCoroutine(gameViewModel2, (long) floatValue));
                return unit;
            default:
                GameEvent event = (GameEvent) obj;
                // A null event is treated like HumanOnTurn and triggers the Stack action.
                if (event == GameEvent.HumanOnTurn || event == null) {
                    GameAction gameAction = GameAction.Stack;
                    GameVariant variant = GameViewModel2.variant;
                    gameViewModel2.processAction(gameAction, true, null);
                }
                return unit;
        }
    }
}
