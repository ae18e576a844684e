/*
 * Stores the 26 arguments of one OpponentHands call plus three changed masks, and replays the call
 * when invoked. invoke casts its first argument to the Composer and checks that the second is a
 * Number without using it. It derives three fresh masks from the captured ones and passes
 * everything to OpponentHands. The fields are final, so each replay uses the same inputs.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;

/**
 * Arity 2 wrapper that replays OpponentHands (the three-opponents panel, GameBoard) with 26 stored
 * arguments and three changed words.
 */
public final class OpponentHandsLambda extends Lambda implements Function2 {
	public final List items, secondary;
	public final boolean visible, checked, enabled, expanded;
	public final String title, subtitle, caption;
	public final float height, width;
	public final Function0 trailing, leading, start, end, top, bottom;
	/**
	 * index is a plain value forwarded after height; changed, changed1 and changed2 are the
	 * captured masks, in that order.
	 */
	public final int index, changed, changed1, changed2;
	public final Function0 action;
	public final List tertiary;
	/**
	 * selected, badge, count and rank are nullable and reach OpponentHands as stored, null
	 * included.
	 */
	public final Boolean selected;
	public final Integer badge, count, rank;
	public final deck.CardDeckType style;
	public final deck.CardFaceStyle config;
	/**
	 * Parameters come in OpponentHands' order, which differs from the field declarations above;
	 * each value goes to the field of its name.
	 */
	public OpponentHandsLambda(final List items,
			final List secondary,
			final List tertiary,
			final String title,
			final String subtitle,
			final String caption,
			final Integer badge,
			final Integer count,
			final Integer rank,
			final Function0 leading,
			final Function0 trailing,
			final Function0 start,
			final Function0 end,
			final Function0 top,
			final Function0 bottom,
			final Function0 action,
			final boolean enabled,
			final Boolean selected,
			final boolean checked,
			final boolean expanded,
			final boolean visible,
			final float width,
			final float height,
			final int index,
			final deck.CardDeckType style,
			final deck.CardFaceStyle config,
			final int changed,
			final int changed1,
			final int changed2) {
		// Arity 2 matches invoke, which receives the Composer and an int.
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
	public final Object invoke(Object obj, Object obj2) {
		// A first argument that is not a Composer throws ClassCastException before any mask is
		// computed.
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// Only changed has its low bit forced. changed1 and changed2 pass through updateChangedFlags as they are,
		// so 0, 0, 0 become 1, 0, 0 before updateChangedFlags.
		final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		// Unlike changed, these two get no bit added: a captured 2 goes in as 2.
		final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
		final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
		final float height = this.height;
		final int index = this.index;
		// Argument order must match OpponentHands exactly. Three Lists, three Strings, three Integers
		// and seven Function0 each share a type, so a swap compiles and routes values to the wrong
		// parameter without error.
		app.cards.ui.TablePartsKt.OpponentHands(items, secondary, tertiary, title, subtitle, caption, badge, count, rank, leading, trailing, start, end, top, bottom, action, enabled, selected, checked, expanded, visible, width, height, index, style, config, composer, changedFlags, changedFlags1, changedFlags2);
		return Unit.INSTANCE;
	}
}
