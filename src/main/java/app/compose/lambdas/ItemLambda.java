package app.compose.lambdas;

import java.util.List;

/**
 * Arity 2 wrapper that replays CardList with the stored arguments.
 */
public final class ItemLambda extends k5.k_2 implements j5.e {
	public final float width, height, padding;
	public final deck.CardDeckType style;
	public final int flags;
	public final deck.ItemRequest config;
	public final boolean enabled;
	public final List items;
	public final j5.a_2 itemContent;
	public final Boolean selected;

	public ItemLambda(final List items,
			final j5.a_2 itemContent,
			final boolean enabled,
			final Boolean selected,
			final float width,
			final float height,
			final float padding,
			final deck.CardDeckType style,
			final deck.ItemRequest config,
			final int flags) {
		super(2);
		this.items = items;
		this.itemContent = itemContent;
		this.enabled = enabled;
		this.selected = selected;
		this.width = width;
		this.height = height;
		this.padding = padding;
		this.style = style;
		this.config = config;
		this.flags = flags;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		final K.q_2 composer = (K.q_2) obj;
		((Number) obj2).intValue();
		// Only flags feeds the changed value, with its low bit forced on: flags 6 reach b0 as 7.
		final int changedFlags = K.d_2.b0(flags | 1);
		final float height = this.height, padding = this.padding;
		// width, height and padding are all floats, so a swapped order still compiles. Keep them
		// in CardList's order.
		app.cards.ui.GameScreenKt.CardList(items, itemContent, enabled, selected, width, height, padding, style, config, composer, changedFlags);
		return W4.m_2.a;
	}
}
