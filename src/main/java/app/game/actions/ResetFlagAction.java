package app.game.actions;

import animation.AnimationState;

import transitions.TransitionHolder;

import functions.ActionRef;
import functions.Function1;

import support.Lambda;

import core.Unit;

/**
 * Zero-argument action. Cases 0 to 4 pass false to the setter, and any other index passes the
 * shared DefaultAnimation state.
 */
public final class ResetFlagAction extends Lambda implements ActionRef {
    public final int caseIndex;
    public final Function1 flagSetter;

    public ResetFlagAction(int i, Function1 function1) {
        super(0);
        this.caseIndex = i;
        this.flagSetter = function1;
    }

    @Override // functions.ActionRef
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
            default:
                // The setter receives the state before its value is recomputed from start, end and
                // velocity, so it sees the previous value. The state is static, so the update
                // reaches every user of DefaultAnimation.
                AnimationState animationState = TransitionHolder.DefaultAnimation;
                this.flagSetter.invoke(animationState);
                animationState.value = animationState.spec.calculate(animationState.start, animationState.end, animationState.velocity);
                return Unit.INSTANCE;
        }
    }
}
