/*
 * Stores true under the key from the owner's getSwapOnSevenPlayed, in a MutablePreferences passed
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
 * Sets swapOnSevenPlayed to true. It matches the other flag setters except for the key, and it
 * captures no value.
 */
public final class SwapOnSevenPlayedSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    public Object result;

    public SwapOnSevenPlayedSetter(GameEngine gameEngine, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A receiver of any other type throws ClassCastException here, before create runs.
        MutablePreferences preferences = (MutablePreferences) receiver;
        SwapOnSevenPlayedSetter swapOnSevenPlayedSetter = (SwapOnSevenPlayedSetter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The copy's return value is dropped. Its only effect is the set call.
        swapOnSevenPlayedSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        SwapOnSevenPlayedSetter swapOnSevenPlayedSetter = new SwapOnSevenPlayedSetter(this.owner, continuationCallback);
        swapOnSevenPlayedSetter.result = receiver;
        return swapOnSevenPlayedSetter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If throwOnFailure throws, the flag is not written.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getSwapOnSevenPlayed(), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
