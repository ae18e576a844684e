/*
 * Provides three shared single-argument callbacks that accept a value, act on nothing and return
 * Unit. Ignore casts its argument to Offset and reads the packed value. Tick and Reset cast theirs
 * to Number and read intValue.
 */
package app.ui.lambdas;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopConsumer extends Lambda implements Function1 {
    public static final NoopConsumer Ignore = new NoopConsumer(1, 0);
    public static final NoopConsumer Tick = new NoopConsumer(1, 1);
    public static final NoopConsumer Reset = new NoopConsumer(1, 2);
    public final int kind;

    public NoopConsumer(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires an Offset. Kinds 1 and 2 require any Number.
                long packedValue = ((Offset) value).getPackedValue();
                // An argument of the wrong type throws ClassCastException, so these callbacks
                // still fail on unexpected input.
                return Unit.INSTANCE;
            case 1:
                ((Number) value).intValue();
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here, and this is the path Reset takes.
            default:
                ((Number) value).intValue();
        }
        return Unit.INSTANCE;
    }
}
