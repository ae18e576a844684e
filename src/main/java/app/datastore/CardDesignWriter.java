/*
 * A suspend lambda for a preferences edit that saves the captured CardDeckType. invoke builds a
 * copy bound to the settings object and the completion through create, and returns what that
 * copy's invokeSuspend returns, which is Unit. The body rethrows a failed outcome, then writes the
 * constant's name() as a string under the key from the owner's getSelectedCardDesign. A constant
 * is therefore stored under its declared name, and a renamed constant no longer matches strings
 * already saved.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import deck.CardDeckType;
import kotlin.jvm.functions.Function2;

// Stores the name of the chosen deck type in the settings.
public final class CardDesignWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    /**
     * The deck type to store. create passes it to each copy unchanged.
     */
    public final CardDeckType deckType;
    /**
     * The settings object attached by create, then read and cast by invokeSuspend.
     */
    public Object result;

    public CardDesignWriter(GameEngine gameEngine, CardDeckType cardDeckType, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.deckType = cardDeckType;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs a fresh copy bound to completion, with value as the settings object to write into.
        return ((CardDesignWriter)this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        CardDesignWriter cardDesignWriter = new CardDesignWriter(this.owner, this.deckType, continuationCallback);
        cardDesignWriter.result = value;
        return cardDesignWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(outcome);
        // The value passed to invoke or create must be a MutablePreferences, or this cast throws.
        MutablePreferences settings = (MutablePreferences)this.result;
        // Saves name() under selectedCardDesign; a null deckType throws here.
        settings.set(this.owner.getSelectedCardDesign(), this.deckType.name());
        return Unit.INSTANCE;
    }
}
