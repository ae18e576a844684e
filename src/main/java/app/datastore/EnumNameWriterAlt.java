package app.datastore;

import game.Answer;

/**
 * Stores the Answer by its constant name under answerKey. NoStringWriter also writes to answerKey,
 * using the literal "No".
 */
public final class EnumNameWriterAlt extends c5.i_2 implements j5.e {
    public final Answer choice;
    public final GameEngine owner;
    public Object result;

    public EnumNameWriterAlt(GameEngine gameEngine, Answer answer, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.choice = answer;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        EnumNameWriterAlt enumNameWriterAlt = (EnumNameWriterAlt) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        enumNameWriterAlt.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        EnumNameWriterAlt enumNameWriterAlt = new EnumNameWriterAlt(this.owner, this.choice, continuationCallback);
        enumNameWriterAlt.result = receiver;
        return enumNameWriterAlt;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        // If S4.x_2.y throws, nothing is written. A null choice fails on name().
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.answerKey, this.choice.name());
        return W4.m_2.a;
    }
}
