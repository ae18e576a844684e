/*
 * Holds every argument of one ComposeHelpers.CardView call and replays it when Compose runs this
 * body with a Composer and a boxed Number. All fourteen fields are fixed at construction, so each
 * replay passes the same values.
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
import deck.CardDeckType;
import deck.CardFaceStyle;
import cards.Card;

/**
 * Forwards every captured field to ComposeHelpers.CardView. The second argument of invoke is unboxed
 * and ignored.
 */
public final class ItemLayoutLambda extends Lambda implements Function2 {
    public final float width;
    public final float height;
    public final Function0 content;
    public final Modifier modifier;
    public final Card item;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    public final boolean expanded;
    /**
     * There are three flag words for CardView. flags gets its low bit forced on before
     * updateChangedFlags, extraFlags goes through updateChangedFlags unchanged, and lastFlags is
     * passed raw.
     */
    public final int flags;
    public final int extraFlags;
    public final int lastFlags;

    public ItemLayoutLambda(float width, float height, Function0 content, Modifier modifier, Card item, boolean selected,
            boolean enabled, boolean checked, CardDeckType deckType, CardFaceStyle cardFace, boolean expanded, int flags,
            int extraFlags, int lastFlags) {
        super(2);
        this.width = width;
        this.height = height;
        this.content = content;
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.checked = checked;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.expanded = expanded;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.lastFlags = lastFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match CardView's parameters. Four of the fields are booleans, so
        // swapping any two of them would still compile and silently change the result.
        ComposeHelpers.CardView(this.width, this.height, this.content,
            this.modifier, this.item, this.selected, this.enabled,
            this.checked, this.deckType, this.cardFace, this.expanded, composer,
            RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
            RecomposeScopeImplKt.updateChangedFlags(this.extraFlags),
            this.lastFlags);
        return Unit.INSTANCE;
    }
}
