package app.datastore;

/**
 * Puts the timestamp, boxed as a Long, under the given key. Key and value are fixed at
 * construction.
 */
public final class LongValueWriter extends c5.i_2 implements j5.e {
    public final C1.e key;
    public final long timestamp;
    public Object result;

    public LongValueWriter(C1.e key, long timestamp, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        LongValueWriter longValueWriter = (LongValueWriter) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        longValueWriter.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        // Every copy carries the same key and timestamp, so repeated runs write the same value.
        LongValueWriter longValueWriter = new LongValueWriter(this.key, this.timestamp, continuationCallback);
        longValueWriter.result = receiver;
        return longValueWriter;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        S4.x_2.y(outcome);
        C1.b_2 preferences = (C1.b_2) this.result;
        C1.e key = this.key;
        Long value = new Long(this.timestamp);
        preferences.d(key, value);
        return W4.m_2.a;
    }
}
