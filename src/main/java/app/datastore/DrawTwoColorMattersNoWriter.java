/*
 * Writes a fixed string under the owner's draw2ColorMatters key, as a two-argument suspend block
 * over a MutablePreferences. invoke casts its receiver, has create build a copy holding the owner
 * and that receiver, and runs the copy once. It returns Unit itself, and since nothing suspends,
 * the write is done when invoke returns.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import game.Answer;

/**
 * Writes the literal "No" under draw2ColorMatters whatever the receiver held. The string is not tied to
 * the Answer enum, so renaming a constant does not change it.
 */
public final class DrawTwoColorMattersNoWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    public Object result;

    public DrawTwoColorMattersNoWriter(GameEngine gameEngine, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A receiver that is not a MutablePreferences throws ClassCastException here, before any
        // copy exists.
        MutablePreferences preferences = (MutablePreferences) receiver;
        DrawTwoColorMattersNoWriter drawTwoColorMattersNoWriter = (DrawTwoColorMattersNoWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The copy's return value is dropped. Its only effect is the set call.
        drawTwoColorMattersNoWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        DrawTwoColorMattersNoWriter drawTwoColorMattersNoWriter = new DrawTwoColorMattersNoWriter(this.owner, continuationCallback);
        drawTwoColorMattersNoWriter.result = receiver;
        return drawTwoColorMattersNoWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(outcome);
        MutablePreferences preferences = (MutablePreferences) this.result;
        Preferences.Key key = this.owner.getDraw2ColorMatters();
        // set replaces whatever string was stored. A later DrawTwoColorMattersWriter run
        // overwrites this value, and a later run of this class overwrites that one.
        preferences.set(key, "No");
        return Unit.INSTANCE;
    }
}
