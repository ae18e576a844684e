/*
 * A suspend lambda for a preferences edit that saves the captured Difficulty. invoke binds a copy
 * to the settings object and the completion through create, and returns the result of its
 * invokeSuspend, which is Unit. The body rethrows a failed outcome, then stores difficulty.name()
 * as a string under the key from the owner's getSelectedDifficulty. A renamed constant therefore
 * no longer matches strings already stored.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import deck.Difficulty;
import kotlin.jvm.functions.Function2;

// Stores the name of the chosen request entry in the settings.
public final class DifficultyWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    /**
     * The difficulty to save. create hands the same reference to every copy.
     */
    public final Difficulty difficulty;
    /**
     * The settings receiver set by create. It is null until then.
     */
    public Object result;

    public DifficultyWriter(GameEngine gameEngine, Difficulty difficulty, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.difficulty = difficulty;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs a fresh copy bound to completion, with value as the settings object to write into.
        return ((DifficultyWriter)this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        DifficultyWriter difficultyWriter = new DifficultyWriter(this.owner, this.difficulty, continuationCallback);
        difficultyWriter.result = value;
        return difficultyWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed outcome rethrows here, before the cast and the write.
        ResultKt.throwOnFailure(outcome);
        // The value passed to invoke or create must be a MutablePreferences, or this cast throws.
        MutablePreferences settings = (MutablePreferences)this.result;
        // Saves name() under selectedDifficulty; a null difficulty throws here.
        settings.set(this.owner.getSelectedDifficulty(), this.difficulty.name());
        return Unit.INSTANCE;
    }
}
