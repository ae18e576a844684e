/*
 * A suspend lambda for a preferences edit that saves the captured CardFaceStyle. invoke casts its
 * first argument to MutablePreferences and hands it, with the completion, to create. It then runs
 * the bound copy's body with Unit and returns Unit. The body rethrows a failed outcome and then
 * puts the constant's name() under the key from the owner's getSelectedCardFace.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import deck.CardFaceStyle;
import kotlin.ResultKt;

/**
 * Stores the item request by its constant name under selectedCardFace. Renaming an CardFaceStyle
 * constant changes the stored string, and older stored names will no longer match.
 */
public final class CardFaceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameEngine owner;
    /**
     * The face style to store. create copies the reference into each new instance.
     */
    public final CardFaceStyle setting;
    /**
     * The MutablePreferences attached by create. invokeSuspend writes into it.
     */
    public Object result;

    public CardFaceWriter(GameEngine gameEngine, CardFaceStyle faceStyle, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.setting = faceStyle;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        CardFaceWriter cardFaceWriter = (CardFaceWriter) create(preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cardFaceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuationCallback) {
        // A copy carries the owner and setting forward. The receiver is assigned on the next line,
        // not through the constructor.
        CardFaceWriter cardFaceWriter = new CardFaceWriter(this.owner, this.setting, continuationCallback);
        cardFaceWriter.result = receiver;
        return cardFaceWriter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If throwOnFailure throws, nothing is written. A null setting fails on name().
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) this.result).set(this.owner.getSelectedCardFace(), this.setting.name());
        return Unit.INSTANCE;
    }
}
