package app.compose.lambdas;

/**
 * Arity 2 coroutine that launches StartViewModelJob in the scope given at construction.
 */
public final class LaunchScopeCoroutine extends c5.i_2 implements j5.e {
	public final app.game.StartViewModel state;
    public final u5.x_2 scope;
	
    public LaunchScopeCoroutine(z5.d_2 contextScope, app.game.StartViewModel viewModel, a5.d_2 completion) {
		super(2, completion);

        this.scope = contextScope;
		this.state = viewModel;
	}
	
	@Override
	public final Object g(Object obj, Object obj2) {
		u5.x_2 mainScheduler = (u5.x_2) obj;
		// The receiver argument is ignored. j builds a fresh instance bound to the stored scope,
		// and q runs on that copy.
		return ((LaunchScopeCoroutine) j((a5.d_2) obj2, mainScheduler)).q(W4.m_2.a);
	}
	
	@Override
	public final a5.d_2 j(a5.d_2 completion, Object obj) {
		app.game.StartViewModel state = this.state;
        return new LaunchScopeCoroutine((z5.d_2) scope, state, completion);
	}
	
	@Override
	public final Object q(Object obj) {
        b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
        app.common.ResultHelpers.throwOnFailure(obj);
        StartViewModelJob block = new StartViewModelJob(state, null);
        // The result of this call is discarded, so q always yields W4.m_2.a.
        u5.y_2.q(scope, null, 0, block, 3);
		return W4.m_2.a;
	}
}
