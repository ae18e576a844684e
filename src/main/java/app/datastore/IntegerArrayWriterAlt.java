package app.datastore;

/**
 * Works like IntegerArrayWriter but stores under otherNumbersKey, so the two arrays live under
 * separate keys.
 */
public final class IntegerArrayWriterAlt extends c5.i_2 implements j5.e {
    public final Integer[] numbers;
    public final GameEngine owner;
    public Object result;

    public IntegerArrayWriterAlt(GameEngine gameEngine, Integer[] numbers, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.numbers = numbers;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        IntegerArrayWriterAlt integerArrayWriterAlt = (IntegerArrayWriterAlt) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        integerArrayWriterAlt.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        // The copy shares the same array by reference.
        IntegerArrayWriterAlt integerArrayWriterAlt = new IntegerArrayWriterAlt(this.owner, this.numbers, continuationCallback);
        integerArrayWriterAlt.result = receiver;
        return integerArrayWriterAlt;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        // If S4.x_2.y throws, the write below never runs.
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.otherNumbersKey, X4.k_2.v0(this.numbers));
        return W4.m_2.a;
    }
}
