/*
 * Holds the twenty-two arguments and three changed masks of one TurnCardsColumn call, and replays
 * that call whenever the Compose runtime invokes it with a Composer and an int. The constructor
 * only stores values. invoke computes three fresh masks from the stored ones, reads the card face,
 * modifier and deck type into locals, and passes everything to ComposeHelpers.TurnCardsColumn in
 * its declared order. Nothing is modified after construction, so each replay sees the values of
 * the first call. It mirrors TurnCardsRowLambda but adds paddingStart, paddingEnd, a Modifier and
 * a third mask.
 */
package app.compose.lambdas;

import app.game.ui.ComposeHelpers;
import deck.CardDeckType;
import deck.CardFaceStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * Restart lambda that re-invokes TurnCardsColumn with the captured arguments.
 */
public final class TurnCardsColumnLambda extends Lambda implements Function2 {
    public final List items;
    public final List secondaryItems;
    public final String title;
    public final String subtitle;
    /**
     * Unlike the row variant, startCount and endCount here are primitive ints, so no null can
     * reach TurnCardsColumn through them.
     */
    public final int startCount;
    public final int endCount;
    /**
     * Four Function0 values come in a row: leadingIcon, trailingIcon, prefix, suffix. The compiler
     * cannot catch a swap among them, so their order here and in the call must match
     * TurnCardsColumn.
     */
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 prefix;
    public final Function0 suffix;
    /**
     * flags is an ordinary int argument passed in the eleventh slot. It is separate from the
     * changed masks and never goes through updateChangedFlags.
     */
    public final int flags;
    public final boolean singleLine;
    /**
     * Boxed so it can be null, unlike the primitive booleans around it. It sits between singleLine
     * and selected in the call.
     */
    public final Boolean nullableFlag;
    public final boolean selected;
    public final boolean focused;
    /**
     * Four floats follow in the order width, height, paddingStart, paddingEnd. As with the lambdas
     * above, a swap among them would still compile.
     */
    public final float width;
    public final float height;
    public final float paddingStart;
    public final float paddingEnd;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    public final Modifier modifier;
    /**
     * The three masks keep the order they arrive in and feed the three trailing mask parameters
     * after the composer.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The arguments come in TurnCardsColumn's order, each stored in the field of its name. The
     * three changed masks
     * come last, in order.
     */
    public TurnCardsColumnLambda(List items, List secondaryItems, String title, String subtitle, int startCount, int endCount, Function0 leadingIcon, Function0 trailingIcon, Function0 prefix, Function0 suffix, int flags, boolean singleLine, Boolean nullableFlag, boolean selected, boolean focused, float width, float height, float paddingStart, float paddingEnd, CardDeckType deckType, CardFaceStyle cardFace, Modifier modifier, int changedFlags, int changedFlags2, int changedFlags3) {
        super(2);
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.title = title;
        this.subtitle = subtitle;
        this.startCount = startCount;
        this.endCount = endCount;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.flags = flags;
        this.singleLine = singleLine;
        this.nullableFlag = nullableFlag;
        this.selected = selected;
        this.focused = focused;
        this.width = width;
        this.height = height;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the first mask only. changedFlags2 and changedFlags3 go to updateChangedFlags
        // as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        CardFaceStyle faceStyle = this.cardFace;
        // The Modifier goes in the slot after the card face. The CardDeckType goes earlier, and
        // 22 values precede the composer in TurnCardsColumn's
        // order.
        Modifier modifier = this.modifier;
        CardDeckType cardDeckType = this.deckType;
        ComposeHelpers.TurnCardsColumn(items, secondaryItems, title, subtitle, startCount, endCount, leadingIcon, trailingIcon, prefix, suffix, flags, singleLine, nullableFlag, selected, focused, width, height, paddingStart, paddingEnd, cardDeckType, faceStyle, modifier, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return kotlin.Unit.INSTANCE;
    }
}
