package app.ui.lambdas;

import app.game.GameViewModel;
import app.game.player.HumanPlayer;
import events.GameEvent;
import app.ui.state.GameUiState;

import K.X0_2;
import K.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds read the game event when invoked rather than when constructed. The action therefore
 * always runs against the current event, never a stale one.
 */
public final class HandCardSync extends Lambda implements Function0 {
    public final int kind;
    public final GameViewModel viewModel;
    public final Function0 action;
    public final X0_2 state;

    public HandCardSync(GameViewModel viewModel, Function0 action, c0_2 state, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GameEvent gameEvent = ((GameUiState) this.state.getValue()).gameEvent;
                HumanPlayer.runForEvent(gameEvent, this.action);
                return Unit.INSTANCE;
            }
            default: {
                GameEvent gameEvent = ((GameUiState) this.state.getValue()).gameEvent;
                HumanPlayer.runForEvent(gameEvent, this.action);
                return Unit.INSTANCE;
            }
        }
    }
}
