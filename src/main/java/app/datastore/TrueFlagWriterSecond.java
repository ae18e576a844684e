package app.datastore;

/**
 * Sets secondFlagKey to true. It matches the other true-flag writers except for the key, and it
 * captures no value.
 */
public final class TrueFlagWriterSecond extends c5.i_2 implements j5.e {
    public final GameEngine owner;
    public Object result;

    public TrueFlagWriterSecond(GameEngine gameEngine, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        TrueFlagWriterSecond trueFlagWriterSecond = (TrueFlagWriterSecond) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        trueFlagWriterSecond.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        TrueFlagWriterSecond trueFlagWriterSecond = new TrueFlagWriterSecond(this.owner, continuationCallback);
        trueFlagWriterSecond.result = receiver;
        return trueFlagWriterSecond;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        // If S4.x_2.y throws, the flag is not written.
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.secondFlagKey, Boolean.TRUE);
        return W4.m_2.a;
    }
}
