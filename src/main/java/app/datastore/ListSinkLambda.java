package app.datastore;

import java.util.List;

/**
 * A one-argument function that passes its list to k5.j_2.f as "it" and ignores the contents.
 */
public final class ListSinkLambda extends k5.k_2 implements j5.c_2 {
    public static final ListSinkLambda INSTANCE = new ListSinkLambda(1);

    public ListSinkLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object value) {
        List list = (List) value;
        k5.j_2.f(list, "it");
        return W4.m_2.a;
    }
}
