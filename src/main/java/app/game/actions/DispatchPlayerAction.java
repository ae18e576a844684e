/*
 * Opens or closes the human player's menu from a zero-argument UI callback by passing the current
 * UI stage and a captured action to HumanPlayer.toggleMenu. Case 0 and every other index do
 * exactly the same thing.
 */
package app.game.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.state.UiState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import events.ClimbingTurnPhase;

import game.players.HumanPlayer;

import app.game.BigTwoViewModel;

import kotlin.Unit;

/**
 * Both cases read the event when invoked, not when constructed, and pass it with the captured
 * action to toggleMenu. The menu therefore reflects the latest state.
 */
public final class DispatchPlayerAction extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * Passed unchanged to toggleMenu on each invocation; this class never calls it itself.
     */
    public final Function0 action;
    public final State state;
    public final BigTwoViewModel viewModel;

    public DispatchPlayerAction(BigTwoViewModel viewModel, Function0 action, State state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                HumanPlayer humanPlayer = this.viewModel.humanPlayer;
                ClimbingTurnPhase event = ((UiState) this.state.getValue()).getStage();
                // Called only so that a null humanPlayer throws NullPointerException, since
                // toggleMenu is static and does not use the instance.
                humanPlayer.getClass();
                HumanPlayer.toggleMenu(event, this.action);
                return Unit.INSTANCE;
            default:
                HumanPlayer humanPlayer2 = this.viewModel.humanPlayer;
                ClimbingTurnPhase event2 = ((UiState) this.state.getValue()).getStage();
                humanPlayer2.getClass();
                HumanPlayer.toggleMenu(event2, this.action);
                return Unit.INSTANCE;
        }
    }
}
