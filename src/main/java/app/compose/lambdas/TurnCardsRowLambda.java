/*
 * Replays one TurnCardsRow call for the Compose runtime. The constructor stores nineteen UI
 * arguments and two changed masks. Each invoke with a Composer and an int forwards them to
 * ComposeHelpers.TurnCardsRow, together with the composer and two freshly computed masks. Unlike
 * the column variant it has no padding floats or Modifier, and only two masks. All fields are
 * final, so every invoke repeats the same arguments.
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
import java.util.List;

/**
 * Restart lambda that re-invokes TurnCardsRow with the captured arguments.
 */
public final class TurnCardsRowLambda extends Lambda implements Function2 {
    public final List items;
    public final List secondaryItems;
    public final String title;
    public final String subtitle;
    /**
     * These are kept as Integer objects and never unboxed in this class, so a null stored here
     * cannot throw here. It reaches TurnCardsRow as is.
     */
    public final Integer startCount;
    public final Integer endCount;
    /**
     * Four Function0 values come in the order leadingIcon, trailingIcon, prefix, suffix. A swap
     * among them still compiles, so the order must track TurnCardsRow.
     */
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 prefix;
    public final Function0 suffix;
    /**
     * A plain int argument in the eleventh slot. It is distinct from the changed masks and never
     * passed through updateChangedFlags.
     */
    public final int flags;
    public final boolean singleLine;
    public final Boolean nullableFlag;
    public final boolean selected;
    public final boolean focused;
    /**
     * The row has only width and height here and no padding floats, so it passes two float
     * arguments where the column passes four.
     */
    public final float width;
    public final float height;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    public final int changedFlags;
    /**
     * The second mask. The row call takes two masks after the composer; the column call takes
     * three.
     */
    public final int changedFlags2;

    /**
     * The arguments come in TurnCardsRow's order, each stored in the field of its name; the two
     * changed masks come last. startCount, endCount and nullableFlag may be null, as in
     * TurnCardsRow.
     */
    public TurnCardsRowLambda(List items, List secondaryItems, String title, String subtitle, Integer startCount, Integer endCount, Function0 leadingIcon, Function0 trailingIcon, Function0 prefix, Function0 suffix, int flags, boolean singleLine, Boolean nullableFlag, boolean selected, boolean focused, float width, float height, CardDeckType deckType, CardFaceStyle cardFace, int changedFlags, int changedFlags2) {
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
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced only on the first mask. changedFlags2 goes to updateChangedFlags untouched, and
        // the fields stay as captured across restarts.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        CardDeckType cardDeckType = this.deckType;
        CardFaceStyle faceStyle = this.cardFace;
        // Nineteen values precede the composer, and their order must mirror TurnCardsRow.
        // startCount, endCount and nullableFlag are nullable and passed through as stored.
        ComposeHelpers.TurnCardsRow(items, secondaryItems, title, subtitle, startCount, endCount, leadingIcon, trailingIcon, prefix, suffix, flags, singleLine, nullableFlag, selected, focused, width, height, cardDeckType, faceStyle, composer, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
