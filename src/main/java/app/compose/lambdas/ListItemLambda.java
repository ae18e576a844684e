package app.compose.lambdas;

import java.util.List;

public final class ListItemLambda extends k5.k_2 implements j5.g_2 {
	public final float spacing, padding;
	public final boolean enabled;
	public final List items;
	public final int flags;
	public final deck.CardDeckType style;
	public final deck.ItemRequest config;
	public final Boolean selected;
	public final j5.a_2 itemContent;

	public ListItemLambda(final List items,
			final Boolean selected,
			final float spacing,
			final float padding,
			final j5.a_2 itemContent,
			final deck.CardDeckType style,
			final deck.ItemRequest config,
			final boolean enabled,
			final int flags) {
		super(4);
		this.items = items;
		this.selected = selected;
		this.spacing = spacing;
		this.padding = padding;
		this.itemContent = itemContent;
		this.style = style;
		this.config = config;
		this.enabled = enabled;
		this.flags = flags;
	}

	@Override
	public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
		x.c_2 itemScope = (x.c_2) obj;
		int intValue = ((Number) obj2).intValue();
		K.q_2 composer = (K.q_2) obj3;
		int intValue2 = ((Number) obj4).intValue();
		k5.j_2.f(itemScope, "$this$items");
		// Folds the index change into the flags before deciding whether to skip
		if ((((intValue2 & 0x70) == 0 ? intValue2 | (composer.e(intValue) ? 32 : 16) : intValue2) & 0x2d1) == 144 && composer.A()) {
			composer.P();
		} else {
			// An index outside items throws IndexOutOfBoundsException.
			final cards.Card item = (cards.Card) items.get(intValue);
			final Boolean _selected = selected;
			// A null selected counts as false.
			final boolean selected = _selected != null ? _selected.booleanValue() : false;
			// flags are repacked for showActionButton, with 0x8000 always set. Example: flags 0x40
			// give 0x8200, and the second packed value is 0.
			app.game.ui.GameUiHelpers.showActionButton(spacing, padding, itemContent, null, item, false, selected, false, style, config, enabled, composer,
					flags >> 12 & 0x7e | flags << 3 & 0x380 | 0x8000 | 0xe000000 & flags << 3 | flags << 3 & 0x70000000, flags >> 0x6 & 0b1110, 0b10101000);
			
		}
		return W4.m_2.a;
	}
}
