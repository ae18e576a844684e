/*
 * A preferences-edit suspend lambda. invoke takes a MutablePreferences and a completion, runs a
 * bound copy built by create and returns Unit. The copy's body stores Boolean.FALSE under the key
 * from the owner's getCallUno. CallUnoSetter writes TRUE under the same key, so whichever runs
 * last decides the stored value.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Writes false under callUno on every run. It captures nothing but the owner.
 */
public final class CallUnoClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    /**
     * The preferences receiver that create attaches. invokeSuspend casts it to MutablePreferences
     * and writes into it.
     */
    public Object result;

    public CallUnoClearer(GameEngine gameEngine, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        CallUnoClearer callUnoClearer = (CallUnoClearer) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        callUnoClearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        // The receiver is not a constructor argument. It is set on the copy right after
        // construction, before invokeSuspend can read it.
        CallUnoClearer callUnoClearer = new CallUnoClearer(this.owner, continuationCallback);
        callUnoClearer.result = receiver;
        return callUnoClearer;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If throwOnFailure throws, the flag is not written.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getCallUno(), Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
