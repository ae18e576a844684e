/*
 * Launches a start coroutine for the president view model in the scope supplied by the caller.
 * Kind 0 runs StartRoutine and any other kind runs StartRoutineAlt. The Job returned by launch is
 * discarded, and invoke returns without waiting for the routine to finish.
 */
package app.ui.lambdas;

import app.game.PresidentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartLauncher extends Lambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PresidentViewModel viewModel;

    public StartLauncher(CoroutineScope scope, PresidentViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A new routine object is created on every call, so invoking this twice starts two
                // independent coroutines.
                StartRoutine routine = new StartRoutine(this.viewModel);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, routine);
                return Unit.INSTANCE;
            }
            default: {
                StartRoutineAlt routineAlt = new StartRoutineAlt(this.viewModel);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, routineAlt);
                return Unit.INSTANCE;
            }
        }
    }
}
