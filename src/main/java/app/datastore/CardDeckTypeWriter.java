package app.datastore;

import C1.b_2;
import S4.x_2;
import W4.m_2;
import a5.d_2;
import b5.a_2;
import c5.i_2;
import deck.CardDeckType;
import j5.e;

// Stores the name of the chosen deck type in the settings.
public final class CardDeckTypeWriter extends i_2 implements e {
    public final GameEngine owner;
    public final CardDeckType deckType;
    public Object result;

    public CardDeckTypeWriter(GameEngine gameEngine, CardDeckType cardDeckType, d_2 continuationCallback) {
        this.owner = gameEngine;
        this.deckType = cardDeckType;
        super(2, continuationCallback);
    }

    @Override
    public final Object g(Object value, Object completion) {
        // Runs a fresh copy bound to completion, with value as the settings object to write into.
        return ((CardDeckTypeWriter)this.j((d_2)completion, value)).q(m_2.a);
    }

    @Override
    public final d_2 j(d_2 continuationCallback, Object value) {
        CardDeckTypeWriter cardDeckTypeWriter = new CardDeckTypeWriter(this.owner, this.deckType, continuationCallback);
        cardDeckTypeWriter.result = value;
        return cardDeckTypeWriter;
    }

    @Override
    public final Object q(Object outcome) {
        a_2 suspendMarker = a_2.COROUTINE_SUSPENDED;
        x_2.y(outcome);
        // The value passed to g or j must be a b_2, or this cast throws.
        b_2 settings = (b_2)this.result;
        // Saves name() under cardDeckKey; a null deckType throws here.
        settings.d(this.owner.cardDeckKey, this.deckType.name());
        return m_2.a;
    }
}
