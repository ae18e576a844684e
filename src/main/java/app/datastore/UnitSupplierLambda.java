package app.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function that does nothing and always returns Unit.INSTANCE. One INSTANCE is shared.
 */
public final class UnitSupplierLambda extends Lambda implements Function0 {
    public static final UnitSupplierLambda INSTANCE = new UnitSupplierLambda(0);

    public UnitSupplierLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
