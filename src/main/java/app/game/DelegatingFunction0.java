package app.game;

public final class DelegatingFunction0 extends k5.k_2 implements j5.a_2 {
    public final int kind;
    public final j5.a_2 delegate;

    public DelegatingFunction0(j5.a_2 actionRef, int i) {
        super(0);
        this.kind = i;
        this.delegate = actionRef;
    }

    @Override
    public final Object c() {
        // Kinds 0 to 2 run the delegate only for its effect and drop its result; kinds 3, 4 and
        // any other value return it.
        switch (this.kind) {
            case 0:
                this.delegate.c();
                return W4.m_2.a;
            case 1:
                this.delegate.c();
                return W4.m_2.a;
            case 2:
                this.delegate.c();
                return W4.m_2.a;
            case 3:
                return this.delegate.c();
            case 4:
                return this.delegate.c();
            default:
                return this.delegate.c();
        }
    }
}
