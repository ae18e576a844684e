/*
 * Stores a fixed long value under a fixed preferences key, as a two-argument suspending function
 * whose first argument is the MutablePreferences to change. Each invoke goes through create, which
 * builds a fresh instance with the same key and value and keeps the preferences in result, then
 * runs invokeSuspend on it, which writes the value without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LongValueWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key key;
    public final long timestamp;
    /**
     * Holds the MutablePreferences receiver and is set only by create; invokeSuspend casts it
     * back, so create must run first.
     */
    public Object result;

    public LongValueWriter(Preferences.Key key, long timestamp, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        LongValueWriter longValueWriter = (LongValueWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on the new instance; Unit is a successful outcome, so
        // throwOnFailure lets it through.
        longValueWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        LongValueWriter longValueWriter = new LongValueWriter(this.key, this.timestamp, continuationCallback);
        longValueWriter.result = receiver;
        return longValueWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(outcome);
        MutablePreferences preferences = (MutablePreferences) this.result;
        Preferences.Key key = this.key;
        Long value = new Long(this.timestamp);
        preferences.set(key, value);
        return Unit.INSTANCE;
    }
}
