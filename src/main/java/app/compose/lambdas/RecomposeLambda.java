package app.compose.lambdas;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 2 wrapper. Mode 0 renders through AndroidViewContent; every other mode renders through
 * Box with the same modifier.
 */
public final class RecomposeLambda extends Lambda implements Function2 {
	public final int mode;
	public final Modifier modifier;
	public final int changed;
	
    public RecomposeLambda(Modifier modifier, int changed, int mode) {
		super(2);
        this.mode = mode;
        this.modifier = modifier;
        this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
		switch(mode) {
            case 0: {
                // The low bit of changed is forced on before updateChangedFlags, so changed 4 reaches it as 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                app.ui.ComposeUtilsKt.AndroidViewContent(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
            	int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BoxKt.Box(modifier, composer, changedFlags);
            	return Unit.INSTANCE;
            }
		}
	}
}
