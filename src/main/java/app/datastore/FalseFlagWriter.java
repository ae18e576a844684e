package app.datastore;

/**
 * Writes false under clearedFlagKey on every run. It captures nothing but the owner.
 */
public final class FalseFlagWriter extends c5.i_2 implements j5.e {
    public final GameEngine owner;
    public Object result;

    public FalseFlagWriter(GameEngine gameEngine, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        FalseFlagWriter falseFlagWriter = (FalseFlagWriter) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        falseFlagWriter.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        FalseFlagWriter falseFlagWriter = new FalseFlagWriter(this.owner, continuationCallback);
        falseFlagWriter.result = receiver;
        return falseFlagWriter;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        // If S4.x_2.y throws, the flag is not written.
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.clearedFlagKey, Boolean.FALSE);
        return W4.m_2.a;
    }
}
