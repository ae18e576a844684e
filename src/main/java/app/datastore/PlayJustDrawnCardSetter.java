/*
 * Builds a one-shot suspend block that takes a MutablePreferences and sets the owner's
 * playJustDrawnCard key to true in it. invoke makes a copy through create, storing the argument in
 * the copy's result field, and runs that copy's invokeSuspend immediately. Nothing suspends, so
 * the call completes synchronously with Unit.INSTANCE.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Sets the playJustDrawnCard setting to true.
public final class PlayJustDrawnCardSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    public Object result;

    public PlayJustDrawnCardSetter(GameEngine gameEngine, Continuation continuationCallback) {
        // Arity 2 matches Function2: the preferences value and the completion continuation.
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    /**
     * Runs on a new copy, leaving this instance's result untouched.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PlayJustDrawnCardSetter)this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        PlayJustDrawnCardSetter playJustDrawnCardSetter = new PlayJustDrawnCardSetter(this.owner, continuationCallback);
        playJustDrawnCardSetter.result = value;
        return playJustDrawnCardSetter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only if the outcome is a failure; the Unit.INSTANCE from invoke passes.
        ResultKt.throwOnFailure(outcome);
        // The value passed to invoke or create must be a MutablePreferences, or this cast throws.
        MutablePreferences settings = (MutablePreferences)this.result;
        // Setting the key again simply overwrites it with TRUE, so repeats are harmless.
        settings.set(this.owner.getPlayJustDrawnCard(), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
