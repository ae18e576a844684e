package app.datastore;

import C1.b_2;
import S4.x_2;
import W4.m_2;
import a5.d_2;
import b5.a_2;
import c5.i_2;
import j5.e;

// Sets the flagS setting to true.
public final class FlagSetterS extends i_2 implements e {
    public final GameEngine owner;
    public Object result;

    public FlagSetterS(GameEngine gameEngine, d_2 continuationCallback) {
        this.owner = gameEngine;
        super(2, continuationCallback);
    }

    @Override
    public final Object g(Object value, Object completion) {
        // Runs a fresh copy bound to completion, with value as the settings object to write into.
        return ((FlagSetterS)this.j((d_2)completion, value)).q(m_2.a);
    }

    @Override
    public final d_2 j(d_2 continuationCallback, Object value) {
        FlagSetterS flagSetterS = new FlagSetterS(this.owner, continuationCallback);
        flagSetterS.result = value;
        return flagSetterS;
    }

    @Override
    public final Object q(Object outcome) {
        a_2 suspendMarker = a_2.COROUTINE_SUSPENDED;
        x_2.y(outcome);
        // The value passed to g or j must be a b_2, or this cast throws.
        b_2 settings = (b_2)this.result;
        settings.d(this.owner.flagS, Boolean.TRUE);
        return m_2.a;
    }
}
