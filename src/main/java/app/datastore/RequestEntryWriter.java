package app.datastore;

import C1.b_2;
import S4.x_2;
import W4.m_2;
import a5.d_2;
import b5.a_2;
import c5.i_2;
import deck.RequestEntry;
import j5.e;

// Stores the name of the chosen request entry in the settings.
public final class RequestEntryWriter extends i_2 implements e {
    public final GameEngine owner;
    public final RequestEntry requestEntry;
    public Object result;

    public RequestEntryWriter(GameEngine gameEngine, RequestEntry requestEntry, d_2 continuationCallback) {
        this.owner = gameEngine;
        this.requestEntry = requestEntry;
        super(2, continuationCallback);
    }

    @Override
    public final Object g(Object value, Object completion) {
        // Runs a fresh copy bound to completion, with value as the settings object to write into.
        return ((RequestEntryWriter)this.j((d_2)completion, value)).q(m_2.a);
    }

    @Override
    public final d_2 j(d_2 continuationCallback, Object value) {
        RequestEntryWriter requestEntryWriter = new RequestEntryWriter(this.owner, this.requestEntry, continuationCallback);
        requestEntryWriter.result = value;
        return requestEntryWriter;
    }

    @Override
    public final Object q(Object outcome) {
        a_2 suspendMarker = a_2.COROUTINE_SUSPENDED;
        x_2.y(outcome);
        // The value passed to g or j must be a b_2, or this cast throws.
        b_2 settings = (b_2)this.result;
        // Saves name() under requestEntryKey; a null requestEntry throws here.
        settings.d(this.owner.requestEntryKey, this.requestEntry.name());
        return m_2.a;
    }
}
