/*
 * A suspend lambda for a preferences edit that saves the captured StackingMode. invoke casts the
 * receiver to MutablePreferences, binds a copy to it and the completion through create, runs that
 * copy with Unit and returns Unit. The copy's body rethrows a failed outcome, then stores
 * option.name() under the key from the owner's getColorRankAndEvaluation.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import game.StackingMode;
import kotlin.ResultKt;

/**
 * Stores the stacking mode by its constant name. Renaming a StackingMode constant changes what is
 * written, and older stored names will no longer match.
 */
public final class ColorRuleWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The stacking mode to save. create passes it to each copy.
     */
    public final StackingMode option;
    public final GameEngine owner;
    /**
     * The receiver set by create and cast to MutablePreferences in invokeSuspend.
     */
    public Object result;

    public ColorRuleWriter(GameEngine gameEngine, StackingMode stackingMode, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.option = stackingMode;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        ColorRuleWriter colorRuleWriter = (ColorRuleWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        colorRuleWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        // owner and option are final, so create builds a new instance per run instead of reusing
        // this one. The receiver goes into result afterwards.
        ColorRuleWriter colorRuleWriter = new ColorRuleWriter(this.owner, this.option, continuationCallback);
        colorRuleWriter.result = receiver;
        return colorRuleWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If throwOnFailure throws, nothing is written. A null option fails on name() after it.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getColorRankAndEvaluation(), this.option.name());
        return Unit.INSTANCE;
    }
}
