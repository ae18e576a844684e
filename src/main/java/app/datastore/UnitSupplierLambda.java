package app.datastore;

/**
 * A zero-argument function that does nothing and always returns W4.m_2.a. One INSTANCE is shared.
 */
public final class UnitSupplierLambda extends k5.k_2 implements j5.a_2 {
    public static final UnitSupplierLambda INSTANCE = new UnitSupplierLambda(0);

    public UnitSupplierLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return W4.m_2.a;
    }
}
