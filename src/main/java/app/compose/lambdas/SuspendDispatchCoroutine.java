package app.compose.lambdas;

/**
 * Arity 3 suspend lambda. Every mode runs the same body, so mode changes no behaviour and is only
 * carried into each new instance by e.
 */
public final class SuspendDispatchCoroutine extends c5.i_2 implements j5.f_2 {
    public final int mode;
	public SuspendDispatchCoroutine(int arity, a5.d_2 completion, int mode) {
		super(arity, completion);
        this.mode = mode;
	}

	@Override
	public final Object e(Object obj, Object obj2, Object obj3) {
		// The first two arguments are ignored. Only the completion in obj3 and mode go into the
		// fresh instance, which runs at once with W4.m_2.a.
		SuspendDispatchCoroutine coroutine = new SuspendDispatchCoroutine(3, (a5.d_2)obj3, mode);
        W4.m_2 result = W4.m_2.a;
        coroutine.q(result);
        // The return value of q is dropped, so e always yields W4.m_2.a.
        return result;

	}
    @Override
	public final Object q(Object obj) {
        W4.m_2 result = W4.m_2.a;
		// Each branch only passes obj to throwOnFailure and returns W4.m_2.a. Unlisted modes take
		// the default branch with the same effect.
		switch (mode) {
            case 0: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 1: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }       
            case 2: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 3: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 4: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 5: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 6: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 7: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 8: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 9: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            case 10: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }
            default: {
                b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
                app.common.ResultHelpers.throwOnFailure(obj);
                return result;
            }        
		}
	}
}
