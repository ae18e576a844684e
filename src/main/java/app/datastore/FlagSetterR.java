package app.datastore;

import C1.b_2;
import S4.x_2;
import W4.m_2;
import a5.d_2;
import b5.a_2;
import c5.i_2;
import j5.e;

// Sets the flagR setting to true.
public final class FlagSetterR extends i_2 implements e {
    public final GameEngine owner;
    public Object result;

    public FlagSetterR(GameEngine gameEngine, d_2 continuationCallback) {
        this.owner = gameEngine;
        super(2, continuationCallback);
    }

    @Override
    public final Object g(Object value, Object completion) {
        // Runs a fresh copy bound to completion, with value as the settings object to write into.
        return ((FlagSetterR)this.j((d_2)completion, value)).q(m_2.a);
    }

    @Override
    public final d_2 j(d_2 continuationCallback, Object value) {
        FlagSetterR flagSetterR = new FlagSetterR(this.owner, continuationCallback);
        flagSetterR.result = value;
        return flagSetterR;
    }

    @Override
    public final Object q(Object outcome) {
        a_2 suspendMarker = a_2.COROUTINE_SUSPENDED;
        x_2.y(outcome);
        // The value passed to g or j must be a b_2, or this cast throws.
        b_2 settings = (b_2)this.result;
        settings.d(this.owner.flagR, Boolean.TRUE);
        return m_2.a;
    }
}
