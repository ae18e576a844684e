/*
 * A suspend lambda used as a preferences edit. invoke casts its first argument to
 * MutablePreferences, builds a copy bound to it through create and runs that copy's body at once
 * with Unit. The body rethrows a failed outcome. It then writes the captured Integer array, joined
 * by commas with no prefix, suffix or length limit, under the key returned by the owner's
 * getAndroidsWins. For example, 2, 7 and 1 are written as "2,7,1".
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.ArraysKt;

/**
 * Puts the numbers array, joined with commas, under the owner's androidsWins. The array is
 * stored by reference.
 */
public final class BotWinsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer[] numbers;
    public final GameEngine owner;
    /**
     * The receiver attached by create. invokeSuspend casts it to MutablePreferences, so it must be
     * set before the body runs.
     */
    public Object result;

    public BotWinsWriter(GameEngine gameEngine, Integer[] numbers, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.numbers = numbers;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        BotWinsWriter botWinsWriter = (BotWinsWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        botWinsWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        // Copies share one array by reference, so a change to it before invokeSuspend runs changes what gets
        // written.
        BotWinsWriter botWinsWriter = new BotWinsWriter(this.owner, this.numbers, continuationCallback);
        botWinsWriter.result = receiver;
        return botWinsWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed outcome rethrows here, before any write.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getAndroidsWins(), ArraysKt.joinToString(this.numbers, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
