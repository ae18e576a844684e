package app.compose.lambdas;

import app.game.ui.GameUiHelpers;
import deck.CardDeckType;
import deck.ItemRequest;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes showHandSymbols with the captured arguments.
 */
public final class CardHeaderLambda extends Lambda implements Function2 {
    public final List items;
    public final List secondaryItems;
    public final List tertiaryItems;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Integer startCount;
    public final Integer endCount;
    public final Integer badgeCount;
    public final j5.a_2 leadingIcon;
    public final j5.a_2 trailingIcon;
    public final j5.a_2 prefix;
    public final j5.a_2 suffix;
    public final j5.a_2 actionA;
    public final j5.a_2 actionB;
    public final int flags;
    public final boolean singleLine;
    public final Boolean nullableFlag;
    public final boolean selected;
    public final boolean focused;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final CardDeckType modifier;
    public final ItemRequest alignment;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Two parameters share the name alignmentLineColor: the String one becomes caption and
     * alignmentLineColor2 becomes nullableFlag. highlighted fills enabled, alignment fills
     * tertiaryItems, hotkey fills subtitle, and icons, symbols and searchQuery fill the three
     * counts.
     */
    public CardHeaderLambda(List items, List layout, List alignment, String modifier, String hotkey, String alignmentLineColor, Integer icons, Integer symbols, Integer searchQuery, j5.a_2 onClick, j5.a_2 calculateSize, j5.a_2 optionalComposable, j5.a_2 arrange, j5.a_2 composableContent, j5.a_2 layoutId, int modifierTop, boolean getOffset, Boolean alignmentLineColor2, boolean selected, boolean focused, boolean highlighted, float iconParameters, float position, CardDeckType typeParams, ItemRequest result, int changedFlags, int changedFlags2, int changedFlags3) {
        super(2);
        this.items = items;
        this.secondaryItems = layout;
        this.tertiaryItems = alignment;
        this.title = modifier;
        this.subtitle = hotkey;
        this.caption = alignmentLineColor;
        this.startCount = icons;
        this.endCount = symbols;
        this.badgeCount = searchQuery;
        this.leadingIcon = onClick;
        this.trailingIcon = calculateSize;
        this.prefix = optionalComposable;
        this.suffix = arrange;
        this.actionA = composableContent;
        this.actionB = layoutId;
        this.flags = modifierTop;
        this.singleLine = getOffset;
        this.nullableFlag = alignmentLineColor2;
        this.selected = selected;
        this.focused = focused;
        this.enabled = highlighted;
        this.width = iconParameters;
        this.height = position;
        this.modifier = typeParams;
        this.alignment = result;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first of the three masks gets bit 0. The other two go through K.d_2.b0 as
        // captured.
        int updateChangedFlags = K.d_2.b0(this.changedFlags | 1);
        int updateChangedFlags2 = K.d_2.b0(this.changedFlags2);
        int updateChangedFlags3 = K.d_2.b0(this.changedFlags3);
        CardDeckType cardDeckType = this.modifier;
        ItemRequest itemRequest = this.alignment;
        // Twenty-five values precede the composer, and their order must match showHandSymbols. The
        // nullable Integer and Boolean fields are passed as stored, including null.
        GameUiHelpers.showHandSymbols(items, secondaryItems, tertiaryItems, title, subtitle, caption, startCount, endCount, badgeCount, leadingIcon, trailingIcon, prefix, suffix, actionA, actionB, flags, singleLine, nullableFlag, selected, focused, enabled, width, height, cardDeckType, itemRequest, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
