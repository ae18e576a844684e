package app.datastore;

/**
 * Sets the owner's flagKey to true. It captures no value, so every run writes the same thing.
 */
public final class TrueFlagWriter extends c5.i_2 implements j5.e {
    public final GameEngine owner;
    public Object result;

    public TrueFlagWriter(GameEngine gameEngine, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        TrueFlagWriter trueFlagWriter = (TrueFlagWriter) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        trueFlagWriter.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        // A copy keeps only the owner; the receiver is attached afterwards through result.
        TrueFlagWriter trueFlagWriter = new TrueFlagWriter(this.owner, continuationCallback);
        trueFlagWriter.result = receiver;
        return trueFlagWriter;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.flagKey, Boolean.TRUE);
        return W4.m_2.a;
    }
}
