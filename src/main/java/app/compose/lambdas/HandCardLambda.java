/*
 * Stores the arguments of one renderHandCard call and replays it when invoked. invoke casts its
 * first argument to the Composer and checks that the second is a Number without using its value.
 * It turns the two captured changed masks into fresh ones and passes everything to renderHandCard
 * in that function's order. Nothing is cached between calls: each replay recomputes the masks from
 * the unchanged final fields.
 */
package app.compose.lambdas;

import app.ui.compose.ComposeUtils;
import deck.CardDeckType;
import deck.CardFaceStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * Restart lambda that re-invokes renderHandCard with the captured arguments.
 */
public final class HandCardLambda extends Lambda implements Function2 {
    public final List items;
    public final String label;
    public final Integer count;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final int maxLines;
    public final boolean singleLine;
    /**
     * Nullable, unlike enabled; null reaches renderHandCard unchanged.
     */
    public final Boolean nullableFlag;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    /**
     * First changed mask of the original call; invoke ORs 1 into it, so 4 goes to
     * updateChangedFlags as 5.
     */
    public final int changedFlags;
    /**
     * Second changed mask; invoke adds no bit, so 4 goes to updateChangedFlags as 4.
     */
    public final int changedFlags2;

    /**
     * The arguments come in renderHandCard's order, each stored in the field of its name; only
     * the position counts.
     */
    public HandCardLambda(List items, String label, Integer count, Function0 leadingIcon, Function0 trailingIcon, int maxLines, boolean singleLine, Boolean nullableFlag, boolean enabled, float width, float height, CardDeckType deckType, CardFaceStyle cardFace, int changedFlags, int changedFlags2) {
        // Arity 2 matches invoke, which receives the Composer and an int.
        super(2);
        this.items = items;
        this.label = label;
        this.count = count;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.nullableFlag = nullableFlag;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before renderHandCard
        // runs.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed mask gets bit 0 set. The second goes to updateChangedFlags exactly as
        // captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        CardDeckType cardDeckType = this.deckType;
        CardFaceStyle faceStyle = this.cardFace;
        // Argument order must match renderHandCard exactly. count and nullableFlag are passed as
        // stored, including null.
        ComposeUtils.renderHandCard(items, label, count, leadingIcon, trailingIcon, maxLines, singleLine, nullableFlag, enabled, width, height, cardDeckType, faceStyle, composer, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
