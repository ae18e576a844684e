package app.compose.lambdas;

import app.game.ui.ComposeHelpers;
import deck.CardDeckType;
import deck.ItemRequest;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * Restart lambda that re-invokes TurnCardsRow with the captured arguments.
 */
public final class CardLayoutLambda extends Lambda implements Function2 {
    public final List items;
    public final List secondaryItems;
    public final String title;
    public final String subtitle;
    public final Integer startCount;
    public final Integer endCount;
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
    public final CardDeckType modifier;
    public final ItemRequest alignment;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameter names don't describe the fields: modifier becomes title, alignment subtitle,
     * symbols startCount, icons endCount, onClick leadingIcon, modifierTop flags, getOffset
     * singleLine, typeParams modifier and result alignment.
     */
    public CardLayoutLambda(List items, List layout, String modifier, String alignment, Integer symbols, Integer icons, Function0 onClick, Function0 calculateSize, Function0 optionalComposable, Function0 arrange, int modifierTop, boolean getOffset, Boolean alignmentLineColor, boolean selected, boolean focused, float iconParameters, float position, CardDeckType typeParams, ItemRequest result, int changedFlags, int changedFlags2) {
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
        this.modifier = typeParams;
        this.alignment = result;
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
        CardDeckType cardDeckType = this.modifier;
        ItemRequest itemRequest = this.alignment;
        // Nineteen values precede the composer, and their order must mirror TurnCardsRow.
        // startCount, endCount and nullableFlag are nullable and passed through as stored.
        ComposeHelpers.TurnCardsRow(items, secondaryItems, title, subtitle, startCount, endCount, leadingIcon, trailingIcon, prefix, suffix, flags, singleLine, nullableFlag, selected, focused, width, height, cardDeckType, itemRequest, composer, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
