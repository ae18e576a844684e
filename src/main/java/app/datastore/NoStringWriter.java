package app.datastore;

import game.Answer;

/**
 * Writes the literal "No" under answerKey whatever the receiver held. The string is not tied to
 * the Answer enum, so renaming a constant does not change it.
 */
public final class NoStringWriter extends c5.i_2 implements j5.e {
    public final GameEngine owner;
    public Object result;

    public NoStringWriter(GameEngine gameEngine, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        NoStringWriter noStringWriter = (NoStringWriter) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        noStringWriter.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        NoStringWriter noStringWriter = new NoStringWriter(this.owner, continuationCallback);
        noStringWriter.result = receiver;
        return noStringWriter;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        S4.x_2.y(outcome);
        C1.b_2 preferences = (C1.b_2) this.result;
        C1.e key = this.owner.answerKey;
        Answer answer = Answer.Yes;
        preferences.d(key, "No");
        return W4.m_2.a;
    }
}
