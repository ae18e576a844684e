/*
 * A suspend lambda that a preferences edit runs with a MutablePreferences. invoke makes a bound
 * copy through create, runs its body with Unit and returns Unit. The body rethrows a failed
 * outcome. Otherwise it stores Boolean.TRUE under the key from the owner's getCallUno, the same
 * key CallUnoClearer sets to FALSE.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Sets the owner's callUno to true. It captures no value, so every run writes the same thing.
 */
public final class CallUnoSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    /**
     * Set by create and read by invokeSuspend. The constructor leaves it null.
     */
    public Object result;

    public CallUnoSetter(GameEngine gameEngine, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        CallUnoSetter callUnoSetter = (CallUnoSetter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        callUnoSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        // A copy keeps only the owner; the receiver is attached afterwards through result.
        CallUnoSetter callUnoSetter = new CallUnoSetter(this.owner, continuationCallback);
        callUnoSetter.result = receiver;
        return callUnoSetter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed outcome is rethrown here, so the flag is written only after a successful
        // resume.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getCallUno(), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
