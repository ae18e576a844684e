/*
 * Reads the current stage from the table state and passes it, together with the stored action, to
 * HumanPlayer.showMenuIfIdle. Both kinds run identical code, so the kind value does not change
 * what invoke does.
 */
package app.ui.lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.game.PresidentViewModel;
import app.table.TableState;

import app.game.player.HumanPlayer;
import events.ClimbingTurnPhase;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandCardSync extends Lambda implements Function0 {
    public final int kind;
    public final PresidentViewModel viewModel;
    public final Function0 action;
    public final State state;

    public HandCardSync(PresidentViewModel viewModel, Function0 action, State state, int kind) {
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
                // The stage is forwarded as read, including null. What happens next is decided
                // inside showMenuIfIdle.
                ClimbingTurnPhase gameEvent = ((TableState) this.state.getValue()).getStage();
                HumanPlayer.showMenuIfIdle(gameEvent, this.action);
                return Unit.INSTANCE;
            }
            default: {
                ClimbingTurnPhase gameEvent = ((TableState) this.state.getValue()).getStage();
                HumanPlayer.showMenuIfIdle(gameEvent, this.action);
                return Unit.INSTANCE;
            }
        }
    }
}
