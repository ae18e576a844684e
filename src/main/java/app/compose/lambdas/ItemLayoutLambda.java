package app.compose.lambdas;

import app.game.ui.GameUiHelpers;
import deck.CardDeckType;
import deck.ItemRequest;
import cards.Card;

/**
 * Forwards every captured field to GameUiHelpers.CardPanel. The second argument of g is unboxed
 * and ignored.
 */
public final class ItemLayoutLambda extends k5.k_2 implements j5.e {
    public final float width;
    public final float height;
    public final j5.a_2 content;
    public final W.m_2 modifier;
    public final Card item;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;
    public final CardDeckType params;
    public final ItemRequest insets;
    public final boolean expanded;
    public final int flags;
    public final int extraFlags;
    public final int lastFlags;

    public ItemLayoutLambda(float width, float height, j5.a_2 content, W.m_2 modifier, Card item, boolean selected,
            boolean enabled, boolean checked, CardDeckType params, ItemRequest insets, boolean expanded, int flags,
            int extraFlags, int lastFlags) {
        this.width = width;
        this.height = height;
        this.content = content;
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.checked = checked;
        this.params = params;
        this.insets = insets;
        this.expanded = expanded;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.lastFlags = lastFlags;
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        K.q_2 composer = (K.q_2) obj;
        ((Number) obj2).intValue();
        GameUiHelpers.CardPanel(this.width, this.height, this.content,
            this.modifier, this.item, this.selected, this.enabled,
            this.checked, this.params, this.insets, this.expanded, composer,
            K.d_2.b0(this.flags | 1),
            K.d_2.b0(this.extraFlags),
            this.lastFlags);
        return W4.m_2.a;
    }
}
