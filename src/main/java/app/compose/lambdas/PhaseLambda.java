package app.compose.lambdas;

/**
 * Arity 0 lambda. c() returns W4.m_2.a for every phase, so the seven shared instances differ only
 * in identity and phase.
 */
public final class PhaseLambda extends k5.k_2 implements j5.a_2 {
	public final int phase;
	
    public PhaseLambda(int arity, int phase) {
		super(arity);
        this.phase = phase;
	}
	
	@Override
	public final Object c() {
		switch(phase) {
			case 0:
				return W4.m_2.a;
			case 1:
				return W4.m_2.a;
			case 2:
				return W4.m_2.a;
			case 3:
				return W4.m_2.a;
			case 4:
				return W4.m_2.a;
			case 5:
				return W4.m_2.a;
			default:
                // Phase 6, and any value without its own case, lands here.
                return W4.m_2.a;
		}
	}
	
	public static final PhaseLambda phase0 = new PhaseLambda(0, 0);
	public static final PhaseLambda phase1 = new PhaseLambda(0, 1);
	public static final PhaseLambda phase2 = new PhaseLambda(0, 2);
	public static final PhaseLambda phase3 = new PhaseLambda(0, 3);
	public static final PhaseLambda phase4 = new PhaseLambda(0, 4);
	public static final PhaseLambda phase5 = new PhaseLambda(0, 5);
	public static final PhaseLambda phase6 = new PhaseLambda(0, 6);
}
