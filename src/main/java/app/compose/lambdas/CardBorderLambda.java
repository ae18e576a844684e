package app.compose.lambdas;

import app.common.ComposeCalls;
import deck.CardDeckType;
import deck.ItemRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes SelectableCardGrid (app.cards.ui, through ComposeCalls) with the
 * captured arguments: duration holds the fog colour and enabled isMobile.
 */
public final class CardBorderLambda extends Lambda implements Function2 {
    public final List items;
    public final long duration;
    public final boolean enabled;
    public final CardDeckType modifier;
    public final ItemRequest alignment;
    public final Function1 callback;
    public final int changedFlags;

    /**
     * alignment fills modifier, size fills alignment and segmentIndex fills callback. items must
     * be an ArrayList because invoke casts it back.
     */
    public CardBorderLambda(ArrayList items, long duration, boolean enabled, CardDeckType alignment, ItemRequest size, Function1 segmentIndex, int changedFlags) {
        super(2);
        this.items = items;
        this.duration = duration;
        this.enabled = enabled;
        this.modifier = alignment;
        this.alignment = size;
        this.callback = segmentIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on each restart. duration, enabled and the rest are passed exactly as
        // captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CardDeckType cardDeckType = this.modifier;
        ComposeCalls.selectableCardGrid((ArrayList) items, duration, enabled, cardDeckType, alignment, callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
