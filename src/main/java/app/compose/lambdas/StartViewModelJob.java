/*
 * A two-argument suspend lambda that the coroutine machinery runs by calling invoke. invoke builds
 * a fresh copy through create and runs that copy's invokeSuspend with Unit.
 */
package app.compose.lambdas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.game.StartViewModel;

/**
 * The job LaunchScopeCoroutine starts once for the home menu, bound to the StartViewModel. It
 * completes at once without touching the view model.
 */
public final class StartViewModelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartViewModel viewModel;

    public StartViewModelJob(StartViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartViewModelJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored. The copy keeps only the captured view model and the new
        // completion.
        return new StartViewModelJob(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // This rethrows if outcome holds a failure. Otherwise the body returns Unit without
        // suspending.
        ResultKt.throwOnFailure(outcome);
        return Unit.INSTANCE;
    }
}
