/*
 * Seven shared no-argument callbacks that each do nothing and return Unit, for use wherever a
 * Function0 is needed as an empty action.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0 lambda. invoke() returns Unit.INSTANCE for every phase, so the seven shared instances differ only
 * in identity and phase.
 */
public final class PhaseLambda extends Lambda implements Function0 {
	public final int phase;
	
    /**
     * The arity goes to Lambda, and every shared instance passes 0 to match Function0.
     */
    public PhaseLambda(int arity, int phase) {
		super(arity);
        this.phase = phase;
	}
	
	@Override
	public final Object invoke() {
		switch(phase) {
			case 0:
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
			case 2:
				return Unit.INSTANCE;
			case 3:
				return Unit.INSTANCE;
			case 4:
				return Unit.INSTANCE;
			case 5:
				return Unit.INSTANCE;
			default:
                return Unit.INSTANCE;
		}
	}
	
	/**
	 * All seven are created once, when the class is initialised.
	 */
	public static final PhaseLambda phase0 = new PhaseLambda(0, 0);
	public static final PhaseLambda phase1 = new PhaseLambda(0, 1);
	public static final PhaseLambda phase2 = new PhaseLambda(0, 2);
	public static final PhaseLambda phase3 = new PhaseLambda(0, 3);
	public static final PhaseLambda phase4 = new PhaseLambda(0, 4);
	public static final PhaseLambda phase5 = new PhaseLambda(0, 5);
	public static final PhaseLambda phase6 = new PhaseLambda(0, 6);
}
