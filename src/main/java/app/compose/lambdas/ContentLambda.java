package app.compose.lambdas;

import java.util.List;

/**
 * Arity 2 wrapper that replays GameBoard with 26 stored arguments and three changed words.
 */
public final class ContentLambda extends k5.k_2 implements j5.e {
	public final List items, secondary;
	public final boolean visible, checked, enabled, expanded;
	public final String title, subtitle, caption;
	public final float height, width;
	public final j5.a_2 trailing, leading, start, end, top, bottom;
	public final int index, changed, changed1, changed2;
	public final j5.a_2 action;
	public final List tertiary;
	public final Boolean selected;
	public final Integer badge, count, rank;
	public final deck.CardDeckType style;
	public final deck.ItemRequest config;
	public ContentLambda(final List items,
			final List secondary,
			final List tertiary,
			final String title,
			final String subtitle,
			final String caption,
			final Integer badge,
			final Integer count,
			final Integer rank,
			final j5.a_2 leading,
			final j5.a_2 trailing,
			final j5.a_2 start,
			final j5.a_2 end,
			final j5.a_2 top,
			final j5.a_2 bottom,
			final j5.a_2 action,
			final boolean enabled,
			final Boolean selected,
			final boolean checked,
			final boolean expanded,
			final boolean visible,
			final float width,
			final float height,
			final int index,
			final deck.CardDeckType style,
			final deck.ItemRequest config,
			final int changed,
			final int changed1,
			final int changed2) {
		super(2);
		this.items = items;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.title = title;
		this.subtitle = subtitle;
		this.caption = caption;
		this.badge = badge;
		this.count = count;
		this.rank = rank;
		this.leading = leading;
		this.trailing = trailing;
		this.start = start;
		this.end = end;
		this.top = top;
		this.bottom = bottom;
		this.action = action;
		this.enabled = enabled;
		this.selected = selected;
		this.checked = checked;
		this.expanded = expanded;
		this.visible = visible;
		this.width = width;
		this.height = height;
		this.index = index;
		this.style = style;
		this.config = config;
		this.changed = changed;
		this.changed1 = changed1;
		this.changed2 = changed2;
	}
	
	@Override
	public final Object g(Object obj, Object obj2) {
		K.q_2 composer = (K.q_2) obj;
		((Number) obj2).intValue();
		// Only changed has its low bit forced. changed1 and changed2 pass through b0 as they are,
		// so 0, 0, 0 become 1, 0, 0 before b0.
		final int changedFlags = K.d_2.b0(changed | 1);
		final int changedFlags3 = K.d_2.b0(changed1);
		final int changedFlags4 = K.d_2.b0(changed2);
		final float height = this.height;
		final int index = this.index;
		// Argument order must match GameBoard exactly. Three Lists, three Strings, three Integers
		// and seven j5.a_2 each share a type, so a swap compiles and routes values to the wrong
		// parameter without error.
		app.game.board.GameBoardKt.GameBoard(items, secondary, tertiary, title, subtitle, caption, badge, count, rank, leading, trailing, start, end, top, bottom, action, enabled, selected, checked, expanded, visible, width, height, index, style, config, composer, changedFlags, changedFlags3, changedFlags4);
		return W4.m_2.a;
	}
}
