/*
 * Saves a list of player names as one string under the owner's playerNames key, as a two-argument
 * suspend block over a MutablePreferences. invoke casts the receiver and lets create build a copy
 * that shares the owner and the names array. The copy's invokeSuspend joins the names and stores
 * them in one pass, without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.ArraysKt;

/**
 * Puts the names array, joined with commas, under the owner's playerNames key. Only the array
 * reference is held; this class makes no copy of it.
 */
public final class PlayerNamesWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    public final String[] names;
    public Object result;

    public PlayerNamesWriter(GameEngine gameEngine, String[] names, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.names = names;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        // The write runs on a fresh copy bound to this receiver, so this instance's own result
        // stays unset.
        PlayerNamesWriter playerNamesWriter = (PlayerNamesWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        playerNamesWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        // The copy gets the same array reference, so a change to its elements before the write
        // shows up in the stored string.
        PlayerNamesWriter playerNamesWriter = new PlayerNamesWriter(this.owner, this.names, continuationCallback);
        playerNamesWriter.result = receiver;
        return playerNamesWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getPlayerNames(), ArraysKt.joinToString(this.names, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
