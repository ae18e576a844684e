/*
 * Holds the arguments of one SelectableCardGrid call so the Compose runtime can run that call
 * again, as a two-argument function taking a Composer and an int. The constructor captures
 * everything once. Each invoke casts the first argument to Composer, computes a changed mask from
 * the captured one and forwards all captured values to ComposeCalls.selectableCardGrid, then
 * returns Unit.
 */
package app.compose.lambdas;

import app.common.ComposeCalls;
import deck.CardDeckType;
import deck.CardFaceStyle;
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
 * captured arguments.
 */
public final class SelectableCardGridLambda extends Lambda implements Function2 {
    public final List items;
    public final long fogColor;
    public final boolean isMobile;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    public final Function1 callback;
    /**
     * The changed mask of the original call. invoke never writes it back, so every restart starts
     * from this same value.
     */
    public final int changedFlags;

    /**
     * items must be an ArrayList because invoke casts it back.
     */
    public SelectableCardGridLambda(ArrayList items, long fogColor, boolean isMobile, CardDeckType deckType, CardFaceStyle cardFace, Function1 callback, int changedFlags) {
        // Arity 2 matches Function2: the Composer and an int.
        super(2);
        this.items = items;
        this.fogColor = fogColor;
        this.isMobile = isMobile;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on each restart. fogColor, isMobile and the rest are passed exactly as
        // captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CardDeckType cardDeckType = this.deckType;
        ComposeCalls.selectableCardGrid((ArrayList) items, fogColor, isMobile, cardDeckType, cardFace, callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
