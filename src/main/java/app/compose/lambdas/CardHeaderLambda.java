package app.compose.lambdas;

import app.game.ui.GameUiHelpers;
import deck.CardDeckType;
import deck.ItemRequest;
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
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 prefix;
    public final Function0 suffix;
    public final Function0 actionA;
    public final Function0 actionB;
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
    public CardHeaderLambda(List items, List layout, List alignment, String modifier, String hotkey, String alignmentLineColor, Integer icons, Integer symbols, Integer searchQuery, Function0 onClick, Function0 calculateSize, Function0 optionalComposable, Function0 arrange, Function0 composableContent, Function0 layoutId, int modifierTop, boolean getOffset, Boolean alignmentLineColor2, boolean selected, boolean focused, boolean highlighted, float iconParameters, float position, CardDeckType typeParams, ItemRequest result, int changedFlags, int changedFlags2, int changedFlags3) {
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
        // Only the first of the three masks gets bit 0. The other two go through updateChangedFlags as
        // captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        CardDeckType cardDeckType = this.modifier;
        ItemRequest itemRequest = this.alignment;
        // Twenty-five values precede the composer, and their order must match showHandSymbols. The
        // nullable Integer and Boolean fields are passed as stored, including null.
        GameUiHelpers.showHandSymbols(items, secondaryItems, tertiaryItems, title, subtitle, caption, startCount, endCount, badgeCount, leadingIcon, trailingIcon, prefix, suffix, actionA, actionB, flags, singleLine, nullableFlag, selected, focused, enabled, width, height, cardDeckType, itemRequest, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
