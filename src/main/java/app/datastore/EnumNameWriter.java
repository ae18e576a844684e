package app.datastore;

import game.StackingMode;

/**
 * Stores the stacking mode by its constant name. Renaming a StackingMode constant changes what is
 * written, and older stored names will no longer match.
 */
public final class EnumNameWriter extends c5.i_2 implements j5.e {
    public final StackingMode option;
    public final GameEngine owner;
    public Object result;

    public EnumNameWriter(GameEngine gameEngine, StackingMode stackingMode, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = gameEngine;
        this.option = stackingMode;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        C1.b_2 preferences = (C1.b_2) receiver;
        EnumNameWriter enumNameWriter = (EnumNameWriter) j((a5.d_2) completion, preferences);
        W4.m_2 unit = W4.m_2.a;
        enumNameWriter.q(unit);
        return unit;
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object receiver) {
        EnumNameWriter enumNameWriter = new EnumNameWriter(this.owner, this.option, continuationCallback);
        enumNameWriter.result = receiver;
        return enumNameWriter;
    }

    @Override
    public final Object q(Object outcome) {
        b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
        // If S4.x_2.y throws, nothing is written. A null option fails on name() after it.
        S4.x_2.y(outcome);
        ((C1.b_2) this.result).d(this.owner.stackingModeKey, this.option.name());
        return W4.m_2.a;
    }
}
