package app.datastore;

/**
 * Puts the numbers array, passed through X4.k_2.v0, under the owner's numbersKey. The array is
 * stored by reference.
 */
public final class IntegerArrayWriter extends c5.i_2 implements j5.e {
    public final Integer[] numbers;
    public final GameEngine owner;
    public Object result;

    public IntegerArrayWriter(GameEngine gameEngine, Integer[] numbers, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.numbers = numbers;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        IntegerArrayWriter integerArrayWriter = (IntegerArrayWriter) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        integerArrayWriter.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        // Copies share one array by reference, so a change to it before q runs changes what gets
        // written.
        IntegerArrayWriter integerArrayWriter = new IntegerArrayWriter(this.owner, this.numbers, continuationCallback);
        integerArrayWriter.result = receiver;
        return integerArrayWriter;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.numbersKey, X4.k_2.v0(this.numbers));
        return W4.m_2.a;
    }
}
