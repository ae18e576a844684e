/*
 * Captures the arguments of one ComposeHelpers.CardItem call, so the same call can be replayed
 * later as a Compose body that takes a Composer and a boxed Number.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.game.ui.ComposeHelpers;
import app.runtime.ReceiverAction;
import app.cards.switcher.FakeCard;
import deck.CardDeckType;

/**
 * Forwards every captured argument to ComposeHelpers.CardItem. The second argument of invoke is unboxed but otherwise
 * ignored.
 */
public final class ContentWrapperLambda extends Lambda implements Function2 {
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final Modifier modifier;
    public final FakeCard card;
    public final CardDeckType deckType;
    /**
     * The caller's changed bits. invoke forces the low bit on and passes the result through
     * updateChangedFlags on each replay.
     */
    public final int changed;

    public ContentWrapperLambda(float width, float height, ReceiverAction onClick, Modifier modifier, FakeCard card,
            CardDeckType deckType, int changed) {
        super(2);
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.modifier = modifier;
        this.card = card;
        this.deckType = deckType;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // With changed 4, the value passed in is updateChangedFlags(5). The field itself is never
        // altered, so repeated invokes start from the same input.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        // The cast holds because the only constructor accepts a ReceiverAction for this field.
        ReceiverAction onClick = (ReceiverAction) this.onClick;
        ComposeHelpers.CardItem(this.width, this.height, onClick, modifier, this.card, this.deckType, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
