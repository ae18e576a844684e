/*
 * Stores a chosen Answer as a string under the owner's draw2ColorMatters key, as a two-argument
 * suspend block over a MutablePreferences. The Answer is fixed at construction. create copies it
 * and the owner into each per-call copy along with the receiver, and invoke runs that copy once,
 * so the write finishes before invoke returns.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import game.Answer;
import kotlin.ResultKt;

/**
 * Stores the Answer by its constant name under draw2ColorMatters. DrawTwoColorMattersNoWriter also writes to draw2ColorMatters,
 * using the literal "No".
 */
public final class DrawTwoColorMattersWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved through name(), which gives the constant's declared name rather than toString(), so
     * overriding toString does not change what is stored.
     */
    public final Answer choice;
    public final GameEngine owner;
    public Object result;

    public DrawTwoColorMattersWriter(GameEngine gameEngine, Answer answer, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.choice = answer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A receiver of any other type fails this cast before create runs.
        MutablePreferences preferences = (MutablePreferences) receiver;
        DrawTwoColorMattersWriter drawTwoColorMattersWriter = (DrawTwoColorMattersWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        drawTwoColorMattersWriter.invokeSuspend(unit);
        // Unit is returned directly; the copy's own return value is not used.
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        DrawTwoColorMattersWriter drawTwoColorMattersWriter = new DrawTwoColorMattersWriter(this.owner, this.choice, continuationCallback);
        drawTwoColorMattersWriter.result = receiver;
        return drawTwoColorMattersWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If throwOnFailure throws, nothing is written. A null choice fails on name().
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getDraw2ColorMatters(), this.choice.name());
        return Unit.INSTANCE;
    }
}
