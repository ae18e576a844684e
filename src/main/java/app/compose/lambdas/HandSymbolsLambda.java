/*
 * Stores the arguments of one showHandSymbols call and replays it when invoked. invoke casts its
 * first argument to the Composer and checks that the second is a Number without using its value.
 * It recomputes three changed masks from the captured ones and hands every stored value, plus the
 * Composer and the masks, to showHandSymbols. The fields are final, so repeated invocations pass
 * identical arguments and masks.
 */
package app.compose.lambdas;

import app.game.ui.GameUiHelpers;
import deck.CardDeckType;
import deck.CardFaceStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes showHandSymbols with the captured arguments.
 */
public final class HandSymbolsLambda extends Lambda implements Function2 {
    public final List items;
    public final List secondaryItems;
    public final List tertiaryItems;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Integer startCount;
    public final Integer endCount;
    public final Integer badgeCount;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 prefix;
    public final Function0 suffix;
    /**
     * actionA and actionB, like the other four Function0 fields, are only forwarded; this wrapper
     * never invokes any of them.
     */
    public final Function0 actionA;
    public final Function0 actionB;
    /**
     * A plain int passed as the sixteenth value of showHandSymbols, after the six actions; unlike
     * the changed masks it is never altered.
     */
    public final int flags;
    public final boolean singleLine;
    /**
     * The only nullable Boolean; selected, focused and enabled are primitives and cannot be null.
     */
    public final Boolean nullableFlag;
    public final boolean selected;
    public final boolean focused;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    /**
     * First changed mask; invoke ORs 1 into it, so a captured 6 goes to updateChangedFlags as 7.
     */
    public final int changedFlags;
    /**
     * The second and third masks pass to updateChangedFlags unchanged, so a captured 6 goes in as
     * 6.
     */
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The arguments come in showHandSymbols' order, each stored in the field of its name: three
     * lists, three strings, three counts, six actions, the flags and switches, the two sizes,
     * the deck type and card face, and the three changed masks last. Only the position counts
     * at the call site.
     */
    public HandSymbolsLambda(List items, List secondaryItems, List tertiaryItems, String title, String subtitle, String caption, Integer startCount, Integer endCount, Integer badgeCount, Function0 leadingIcon, Function0 trailingIcon, Function0 prefix, Function0 suffix, Function0 actionA, Function0 actionB, int flags, boolean singleLine, Boolean nullableFlag, boolean selected, boolean focused, boolean enabled, float width, float height, CardDeckType deckType, CardFaceStyle cardFace, int changedFlags, int changedFlags2, int changedFlags3) {
        // Arity 2 matches invoke, which receives the Composer and an int.
        super(2);
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.startCount = startCount;
        this.endCount = endCount;
        this.badgeCount = badgeCount;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.actionA = actionA;
        this.actionB = actionB;
        this.flags = flags;
        this.singleLine = singleLine;
        this.nullableFlag = nullableFlag;
        this.selected = selected;
        this.focused = focused;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before any mask is
        // computed.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first of the three masks gets bit 0. The other two go through updateChangedFlags as
        // captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The three mask locals are all ints, so a swap between them in the call below would
        // compile without complaint.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        CardDeckType cardDeckType = this.deckType;
        CardFaceStyle faceStyle = this.cardFace;
        // Twenty-five values precede the composer, and their order must match showHandSymbols. The
        // nullable Integer and Boolean fields are passed as stored, including null.
        GameUiHelpers.showHandSymbols(items, secondaryItems, tertiaryItems, title, subtitle, caption, startCount, endCount, badgeCount, leadingIcon, trailingIcon, prefix, suffix, actionA, actionB, flags, singleLine, nullableFlag, selected, focused, enabled, width, height, cardDeckType, faceStyle, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
