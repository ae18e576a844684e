/*
 * Does nothing with the Offset it receives: it reads the packed value, discards it and returns
 * Unit. One shared instance serves every caller.
 */
package app.game.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.geometry.Offset;

public final class ProgressLambda extends Lambda implements Function1 {
    public static final ProgressLambda INSTANCE = new ProgressLambda(1);

    @Override
    public final Object invoke(Object progress) {
        long value = ((Offset) progress).getPackedValue();
        return Unit.INSTANCE;
    }

    public ProgressLambda(int arity) {
        super(arity);
    }
}
