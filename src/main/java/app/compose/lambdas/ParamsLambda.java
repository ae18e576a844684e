package app.compose.lambdas;

import java.util.List;

public final class ParamsLambda extends k5.k_2 implements j5.e {
	public final boolean enabled, checked;
	public final String title;
	public final float width, height, padding;
	public final List items;
	public final deck.CardDeckType style;
	public final int index, count, flags, changed;
	public final deck.ItemRequest config;
	public final j5.a_2 leading, trailing;
	public final W.m_2 content;
	public final Boolean selected;
	public ParamsLambda(final List items,
			final String title,
			final int count,
			final j5.a_2 leading,
			final j5.a_2 trailing,
			final int index,
			final boolean enabled,
			final Boolean selected,
			final boolean checked,
			final float width,
			final float height,
			final float padding,
			final deck.CardDeckType style,
			final deck.ItemRequest config,
			final W.m_2 content,
			final int changed,
			final int flags) {
		super(2);
		this.items = items;
		this.title = title;
		this.count = count;
		this.leading = leading;
		this.trailing = trailing;
		this.index = index;
		this.enabled = enabled;
		this.selected = selected;
		this.checked = checked;
		this.width = width;
		this.height = height;
		this.padding = padding;
		this.style = style;
		this.config = config;
		this.content = content;
		this.changed = changed;
		this.flags = flags;
	}
	@Override
	public final Object g(Object obj, Object obj2) {
		K.q_2 composer = (K.q_2) obj;
		((Number) obj2).intValue();
		// Only changed gets its low bit forced before b0, while flags goes through b0 as is.
		// Example: changed 4 and flags 4 reach b0 as 5 and 4.
		final int changedFlags = K.d_2.b0(changed | 1);
		final int changedFlags2 = K.d_2.b0(flags);
		final deck.ItemRequest config = this.config;
		final W.m_2 content = this.content;
		// Fifteen positional arguments come before composer, including two j5.a_2 and three
		// floats. Their order must match showHand, because a swap still compiles.
		app.game.hand.HandUiKt.showHand(items, title, count, leading, trailing, index, enabled, selected, checked, width, height, padding, style, config, content, composer, changedFlags, changedFlags2);
		return W4.m_2.a;
	}
}
