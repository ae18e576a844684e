/*
 * A suspend lambda for editing settings. invoke takes the MutablePreferences to edit and a
 * completion, makes a bound copy through create, runs its body with Unit and returns Unit. The
 * body joins the captured Integer array with commas, with no prefix, suffix or length limit, and
 * stores that string under the key from the owner's getAndroidScores. For example, an array of 3,
 * 0 and 5 is stored as "3,0,5", and an empty array gives an empty string.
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
 * Works like BotWinsWriter but stores under androidScores, so the two arrays live under
 * separate keys.
 */
public final class BotScoresWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer[] numbers;
    public final GameEngine owner;
    /**
     * The receiver set by create: the MutablePreferences that invokeSuspend writes into. It is
     * null on an instance built directly by the constructor.
     */
    public Object result;

    public BotScoresWriter(GameEngine gameEngine, Integer[] numbers, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.numbers = numbers;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        BotScoresWriter botScoresWriter = (BotScoresWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        botScoresWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        // The copy shares the same array by reference.
        BotScoresWriter botScoresWriter = new BotScoresWriter(this.owner, this.numbers, continuationCallback);
        botScoresWriter.result = receiver;
        return botScoresWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If throwOnFailure throws, the write below never runs.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getAndroidScores(), ArraysKt.joinToString(this.numbers, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
