package app.compose.lambdas;

import app.game.ui.ComposeHelpers;
import deck.CardDeckType;
import deck.ItemRequest;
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
public final class CardTitleLambda extends Lambda implements Function2 {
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
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 prefix;
    public final Function0 suffix;
    public final int flags;
    public final boolean singleLine;
    public final Boolean nullableFlag;
    public final boolean selected;
    public final boolean focused;
    public final float width;
    public final float height;
    public final float paddingStart;
    public final float paddingEnd;
    public final CardDeckType modifier;
    public final ItemRequest alignment;
    public final Modifier shape;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Argument names are off by role: gap fills paddingStart, animateScrollToItem paddingEnd,
     * integerQuestion shape, typeParams modifier and result alignment. The three changed masks
     * come last, in order.
     */
    public CardTitleLambda(List items, List layout, String modifier, String alignment, int symbols, int icons, Function0 onClick, Function0 calculateSize, Function0 optionalComposable, Function0 arrange, int modifierTop, boolean getOffset, Boolean alignmentLineColor, boolean selected, boolean focused, float iconParameters, float position, float gap, float animateScrollToItem, CardDeckType typeParams, ItemRequest result, Modifier integerQuestion, int changedFlags, int changedFlags2, int changedFlags3) {
        super(2);
        this.items = items;
        this.secondaryItems = layout;
        this.title = modifier;
        this.subtitle = alignment;
        this.startCount = symbols;
        this.endCount = icons;
        this.leadingIcon = onClick;
        this.trailingIcon = calculateSize;
        this.prefix = optionalComposable;
        this.suffix = arrange;
        this.flags = modifierTop;
        this.singleLine = getOffset;
        this.nullableFlag = alignmentLineColor;
        this.selected = selected;
        this.focused = focused;
        this.width = iconParameters;
        this.height = position;
        this.paddingStart = gap;
        this.paddingEnd = animateScrollToItem;
        this.modifier = typeParams;
        this.alignment = result;
        this.shape = integerQuestion;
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
        ItemRequest itemRequest = this.alignment;
        // The local named modifier holds shape and goes in the slot after alignment. The
        // CardDeckType goes earlier, and 22 values precede the composer in TurnCardsColumn's
        // order.
        Modifier modifier = this.shape;
        CardDeckType cardDeckType = this.modifier;
        ComposeHelpers.TurnCardsColumn(items, secondaryItems, title, subtitle, startCount, endCount, leadingIcon, trailingIcon, prefix, suffix, flags, singleLine, nullableFlag, selected, focused, width, height, paddingStart, paddingEnd, cardDeckType, itemRequest, modifier, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return kotlin.Unit.INSTANCE;
    }
}
