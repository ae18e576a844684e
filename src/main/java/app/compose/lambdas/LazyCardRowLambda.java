/*
 * Supplies the content of a LazyRow with one item per card in items, each drawn by
 * LazyCardItemLambda from the settings captured here. invoke runs in the LazyListScope. It reads
 * the card count, builds the item lambda from the same fields and registers it through
 * ComposeCalls.lazyItems as a composable lambda instance.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import app.common.ComposeCalls;

import deck.CardDeckType;
import deck.CardFaceStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * LazyRow content: adds one item per card.
 */
public final class LazyCardRowLambda extends Lambda implements Function1 {
    public final List items;
    /**
     * Each item passes this value to CardView as both of its first two arguments.
     */
    public final float spacing;
    public final boolean enabled;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    public final int changedFlags;
    /**
     * Passed on to every item, which wraps it with the clicked card in a CardClickLambda.
     */
    public final Function1 callback;

    /**
     * items must be an ArrayList; changedFlags is the changed mask each item forwards to
     * CardView.
     */
    public LazyCardRowLambda(ArrayList items, float spacing, boolean enabled, CardDeckType deckType, CardFaceStyle cardFace, int changedFlags, Function1 callback) {
        super(1);
        this.items = items;
        this.spacing = spacing;
        this.enabled = enabled;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.changedFlags = changedFlags;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyRowScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        // The size is read on every call, and the item lambda gets the same list, so the indexes
        // it looks up match this count.
        int size = items.size();
        LazyCardItemLambda lazyCardItemLambda = new LazyCardItemLambda((ArrayList) items, spacing, enabled, deckType, cardFace, changedFlags, callback);
        // 991661533 is the key of the composable lambda instance, and true turns on tracking. A
        // new item lambda is built on each invoke, so it always carries the current field values.
        ComposeCalls.lazyItems(lazyRowScope, size, (Function4) ComposableLambdaKt.composableLambdaInstance(991661533, true, lazyCardItemLambda));
        return Unit.INSTANCE;
    }
}
