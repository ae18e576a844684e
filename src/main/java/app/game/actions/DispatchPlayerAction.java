package app.game.actions;

import runtime.CacheHandle;
import runtime.CacheRef;

import uistate.GameUiState;

import functions.ActionRef;

import support.Lambda;

import events.GameEvent;

import game.players.HumanPlayer;

import app.game.GameViewModel2;

import core.Unit;

/**
 * Both cases read the event when invoked, not when constructed, and pass it with the captured
 * action to showMenuUnlessDealing. The menu therefore reflects the latest state.
 */
public final class DispatchPlayerAction extends Lambda implements ActionRef {
    public final int caseIndex;
    public final ActionRef action;
    public final CacheHandle state;
    public final GameViewModel2 viewModel;

    public DispatchPlayerAction(GameViewModel2 viewModel, ActionRef actionRef, CacheRef stateBinder, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.action = actionRef;
        this.state = stateBinder;
    }

    @Override // functions.ActionRef
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                HumanPlayer humanPlayer = this.viewModel.humanPlayer;
                GameEvent event = ((GameUiState) this.state.getValue()).event;
                humanPlayer.getClass();
                HumanPlayer.showMenuUnlessDealing(event, this.action);
                return Unit.INSTANCE;
            default:
                HumanPlayer humanPlayer2 = this.viewModel.humanPlayer;
                GameEvent event2 = ((GameUiState) this.state.getValue()).event;
                humanPlayer2.getClass();
                HumanPlayer.showMenuUnlessDealing(event2, this.action);
                return Unit.INSTANCE;
        }
    }
}
