package app.game.actions;

import coroutines.ScopeHolder;

import coroutines.BuildersKt;

import scopes.CoroutineScopeHolder;

import app.game.GameViewModel2;

import functions.ActionRef;

import support.Lambda;

import core.Unit;

/**
 * Launches a coroutine on the captured scope. Case 0 runs LaunchGameBlock and any other index runs
 * LaunchGameFallbackBlock.
 */
public final class LaunchGameAction extends Lambda implements ActionRef {
    public final int caseIndex;
    public final ScopeHolder scope;
    public final GameViewModel2 viewModel;

    public LaunchGameAction(CoroutineScopeHolder coroutineScopeHolder, GameViewModel2 gameViewModel2, int i) {
        super(0);
        this.caseIndex = i;
        this.scope = coroutineScopeHolder;
        this.viewModel = gameViewModel2;
    }

    @Override // functions.ActionRef
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Returns right after launching; the block's work finishes later on that scope.
                BuildersKt.launch(this.scope, null, 0, new LaunchGameBlock(this.viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, null, 0, new LaunchGameFallbackBlock(this.viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
