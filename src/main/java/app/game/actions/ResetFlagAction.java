/*
 * Wraps a Boolean setter so that a UI element can clear a flag with a zero-argument callback; the
 * index only decides whether the setter runs.
 */
package app.game.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Zero-argument action. Cases 0 to 4 pass false to the setter; any other index does nothing.
 */
public final class ResetFlagAction extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * Receives Boolean.FALSE on each invocation for indexes 0 to 4 and is never given true.
     */
    public final Function1 flagSetter;

    public ResetFlagAction(int caseIndex, Function1 flagSetter) {
        super(0);
        this.caseIndex = caseIndex;
        this.flagSetter = flagSetter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.flagSetter.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.flagSetter.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.flagSetter.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.flagSetter.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.flagSetter.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Example: an index of 5 or -1 returns Unit without calling flagSetter.
            default:
                return Unit.INSTANCE;
        }
    }
}
