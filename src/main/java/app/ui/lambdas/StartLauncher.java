package app.ui.lambdas;

import app.game.GameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u5.x_2;
import u5.y_2;

/**
 * Kind 0 starts StartRoutine and every other kind starts StartRoutineAlt. Each call builds a fresh
 * routine object, so repeated calls never share one.
 */
public final class StartLauncher extends Lambda implements Function0 {
    public final int kind;
    public final x_2 scope;
    public final GameViewModel viewModel;

    public StartLauncher(z5.d_2 scope, GameViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StartRoutine routine = new StartRoutine(this.viewModel, null);
                y_2.q(this.scope, null, 0, routine, 3);
                return Unit.INSTANCE;
            }
            default: {
                StartRoutineAlt routineAlt = new StartRoutineAlt(this.viewModel, null);
                y_2.q(this.scope, null, 0, routineAlt, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
