/*
 * Gives every item of a lazy row a null content type. invoke first reads the list at the index, so
 * an index outside the list throws IndexOutOfBoundsException instead of returning null.
 */
package app.compose.lambdas;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The content type of an item of a lazy row over items: the default of LazyListScope.items(list),
 * null for every item.
 */
public final class ItemKeyLambda extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemKeyLambda(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
