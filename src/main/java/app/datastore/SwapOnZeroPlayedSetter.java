/*
 * Stores true under the key from the owner's getSwapOnZeroPlayed, in a MutablePreferences passed
 * as the first argument of a two-argument suspend block. invoke casts that argument, has create
 * build a copy holding the owner and the receiver, runs the copy once and returns Unit without
 * suspending.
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
 * Sets swapOnZeroPlayed to true. It matches CallUnoSetter except for the key, and each writes only its
 * own key.
 */
public final class SwapOnZeroPlayedSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    public Object result;

    public SwapOnZeroPlayedSetter(GameEngine gameEngine, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A receiver of any other type throws ClassCastException here, before create runs.
        MutablePreferences preferences = (MutablePreferences) receiver;
        SwapOnZeroPlayedSetter swapOnZeroPlayedSetter = (SwapOnZeroPlayedSetter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The copy's return value is dropped. Its only effect is the set call.
        swapOnZeroPlayedSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        SwapOnZeroPlayedSetter swapOnZeroPlayedSetter = new SwapOnZeroPlayedSetter(this.owner, continuationCallback);
        swapOnZeroPlayedSetter.result = receiver;
        return swapOnZeroPlayedSetter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If throwOnFailure throws, nothing is written.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getSwapOnZeroPlayed(), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
