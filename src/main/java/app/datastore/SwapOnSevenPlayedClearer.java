/*
 * Stores false under the key from the owner's getSwapOnSevenPlayed, in a MutablePreferences passed
 * as the first argument of a two-argument suspend block. create makes a per-call copy that shares
 * the owner. The copy's invokeSuspend casts result, fetches the key at that moment and makes one
 * set call, then returns Unit without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Sets the swapOnSevenPlayed setting to false.
public final class SwapOnSevenPlayedClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    /**
     * Preferences to write into. Only create fills it, so an instance built by the constructor
     * alone has none.
     */
    public Object result;

    public SwapOnSevenPlayedClearer(GameEngine gameEngine, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs a fresh copy bound to completion, with value as the settings object to write into.
        return ((SwapOnSevenPlayedClearer)this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        SwapOnSevenPlayedClearer swapOnSevenPlayedClearer = new SwapOnSevenPlayedClearer(this.owner, continuationCallback);
        swapOnSevenPlayedClearer.result = value;
        return swapOnSevenPlayedClearer;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(outcome);
        // The value passed to invoke or create must be a MutablePreferences, or this cast throws. Writing FALSE again
        // leaves it unchanged.
        MutablePreferences settings = (MutablePreferences)this.result;
        // A stored true becomes false. set replaces the earlier value under this one key and
        // leaves other keys alone.
        settings.set(this.owner.getSwapOnSevenPlayed(), Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
