package app.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A one-argument function that checks its list is not null ("it") and ignores the contents.
 */
public final class ListSinkLambda extends Lambda implements Function1 {
    public static final ListSinkLambda INSTANCE = new ListSinkLambda(1);

    public ListSinkLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }
}
