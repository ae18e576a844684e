package app.datastore;

/**
 * Puts the names array, passed through X4.k_2.v0, under the owner's namesKey. Only the array
 * reference is held; this class makes no copy of it.
 */
public final class StringArrayWriter extends c5.i_2 implements j5.e {
    public final GameEngine owner;
    public final String[] names;
    public Object result;

    public StringArrayWriter(GameEngine gameEngine, String[] names, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.names = names;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        // The write runs on a fresh copy bound to this receiver, so this instance's own result
        // stays unset.
        StringArrayWriter stringArrayWriter = (StringArrayWriter) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        stringArrayWriter.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        StringArrayWriter stringArrayWriter = new StringArrayWriter(this.owner, this.names, continuationCallback);
        stringArrayWriter.result = receiver;
        return stringArrayWriter;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.namesKey, X4.k_2.v0(this.names));
        return W4.m_2.a;
    }
}
