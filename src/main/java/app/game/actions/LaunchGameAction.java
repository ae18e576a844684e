/*
 * Starts one of two game coroutines in the captured scope when invoked. Case 0 runs
 * LaunchGameBlock and any other index runs LaunchGameFallbackBlock, each given the view model. The
 * call returns as soon as the coroutine is launched and does not wait for it to finish.
 */
package app.game.actions;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.game.BigTwoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LaunchGameAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;
    public final BigTwoViewModel viewModel;

    public LaunchGameAction(CoroutineScope scope, BigTwoViewModel viewModel, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own
                // context and is cancelled along with it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchGameBlock(this.viewModel));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchGameFallbackBlock(this.viewModel));
                return Unit.INSTANCE;
        }
    }
}
