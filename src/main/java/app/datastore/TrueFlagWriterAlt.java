package app.datastore;

/**
 * Sets altFlagKey to true. It matches TrueFlagWriter except for the key, and each writes only its
 * own key.
 */
public final class TrueFlagWriterAlt extends c5.i_2 implements j5.e {
    public final GameEngine owner;
    public Object result;

    public TrueFlagWriterAlt(GameEngine gameEngine, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        TrueFlagWriterAlt trueFlagWriterAlt = (TrueFlagWriterAlt) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        trueFlagWriterAlt.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        TrueFlagWriterAlt trueFlagWriterAlt = new TrueFlagWriterAlt(this.owner, continuationCallback);
        trueFlagWriterAlt.result = receiver;
        return trueFlagWriterAlt;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        // If S4.x_2.y throws, nothing is written.
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.altFlagKey, Boolean.TRUE);
        return W4.m_2.a;
    }
}
