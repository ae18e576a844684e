package app.compose.lambdas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Arity 3 suspend lambda. Every mode runs the same body, so mode changes no behaviour and is only
 * carried into each new instance by invoke.
 */
public final class SuspendDispatchCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
	public SuspendDispatchCoroutine(int arity, Continuation completion, int mode) {
		super(arity, completion);
        this.mode = mode;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// The first two arguments are ignored. Only the completion in obj3 and mode go into the
		// fresh instance, which runs at once with Unit.INSTANCE.
		SuspendDispatchCoroutine coroutine = new SuspendDispatchCoroutine(3, (Continuation)obj3, mode);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        // The return value of invokeSuspend is dropped, so invoke always yields Unit.INSTANCE.
        return result;

	}
    @Override
	public final Object invokeSuspend(Object obj) {
        Unit result = Unit.INSTANCE;
		// Each branch only passes obj to throwOnFailure and returns Unit.INSTANCE. Unlisted modes take
		// the default branch with the same effect.
		switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }       
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return result;
            }        
		}
	}
}
