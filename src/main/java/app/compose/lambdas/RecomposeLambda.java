package app.compose.lambdas;

/**
 * Arity 2 wrapper. Mode 0 renders through AndroidViewContent; every other mode renders through
 * w.m_2.a with the same content.
 */
public final class RecomposeLambda extends k5.k_2 implements j5.e {
	public final int mode;
	public final W.m_2 content;
	public final int changed;
	
    public RecomposeLambda(W.m_2 modifier, int changedValue, int lambdaMode) {
		super(2);
        mode = lambdaMode;
        content = modifier;
        changed = changedValue;
	}
	
	@Override
	public final Object g(Object obj, Object obj2) {
        int mode = this.mode;
        K.q_2 composer = (K.q_2) obj;
        ((Number) obj2).intValue();
		switch(mode) {
            case 0: {
                // The low bit of changed is forced on before b0, so changed 4 reaches b0 as 5.
                int changedFlags = K.d_2.b0(changed | 1);
                app.ui.ComposeUtilsKt.AndroidViewContent(content, composer, changedFlags);
                return W4.m_2.a;
            }
            default: {
            	int changedFlags = K.d_2.b0(changed | 1);
                w.m_2.a(content, composer, changedFlags);
            	return W4.m_2.a;
            }
		}
	}
}
