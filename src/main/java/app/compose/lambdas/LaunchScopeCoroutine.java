/*
 * Launches a StartViewModelJob for the stored StartViewModel in the stored CoroutineScope and
 * returns Unit without waiting for that job. invoke asks create for a new instance that carries
 * the same scope and view model, then runs invokeSuspend on it, so the receiver passed to invoke
 * never replaces the stored scope.
 */
package app.compose.lambdas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScopeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final app.game.StartViewModel state;
    public final CoroutineScope scope;
	
    public LaunchScopeCoroutine(CoroutineScope contextScope, app.game.StartViewModel viewModel, Continuation completion) {
		// Arity 2 matches Function2. The completion is kept so the finished lambda can hand its
		// result back.
		super(2, completion);

        this.scope = contextScope;
		this.state = viewModel;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope receiverScope = (CoroutineScope) obj;
		// The receiver argument is ignored. create builds a fresh instance bound to the stored
		// scope, and invokeSuspend runs on that copy.
		return ((LaunchScopeCoroutine) create(receiverScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Continuation create(Object obj, Continuation completion) {
		app.game.StartViewModel state = this.state;
        return new LaunchScopeCoroutine(scope, state, completion);
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result in obj is rethrown here, before any job is launched.
        ResultKt.throwOnFailure(obj);
        // The job gets no continuation of its own, since launch starts it and owns it.
        StartViewModelJob block = new StartViewModelJob(state, null);
        // The result of this call is discarded, so invokeSuspend always yields Unit.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
		return Unit.INSTANCE;
	}
}
