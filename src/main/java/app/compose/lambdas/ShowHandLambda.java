/*
 * Captures the arguments of one showHand call and replays them on each invoke, so the hand UI can
 * be recomposed without its caller. The runtime calls invoke with a Composer and an int. invoke
 * rebuilds two changed masks from the captured changed and flags, then calls HandUiKt.showHand
 * with every captured value, followed by the composer and the two masks. No field changes after
 * construction, so repeated invokes make identical calls.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;

public final class ShowHandLambda extends Lambda implements Function2 {
	public final boolean enabled, checked;
	public final String title;
	public final float width, height, padding;
	public final List items;
	public final deck.CardDeckType style;
	/**
	 * changed and flags are the two masks captured from the original call. They are kept in
	 * separate fields and reach showHand as its last two arguments, in that order.
	 */
	public final int index, count, flags, changed;
	public final deck.CardFaceStyle config;
	public final Function0 leading, trailing;
	public final Modifier modifier;
	/**
	 * This is a boxed Boolean, unlike enabled and checked, so it can carry null through to
	 * showHand unchanged.
	 */
	public final Boolean selected;
	public ShowHandLambda(final List items,
			final String title,
			final int count,
			final Function0 leading,
			final Function0 trailing,
			final int index,
			final boolean enabled,
			final Boolean selected,
			final boolean checked,
			final float width,
			final float height,
			final float padding,
			final deck.CardDeckType style,
			final deck.CardFaceStyle config,
			final Modifier modifier,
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
		this.modifier = modifier;
		this.changed = changed;
		this.flags = flags;
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// Only changed gets its low bit forced before updateChangedFlags, while flags goes through it as is.
		// Example: changed 4 and flags 4 reach updateChangedFlags as 5 and 4.
		final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags);
		final deck.CardFaceStyle config = this.config;
		final Modifier modifier = this.modifier;
		// Fifteen positional arguments come before composer, including two Function0 and three
		// floats. Their order must match showHand, because a swap still compiles.
		app.game.hand.HandUiKt.showHand(items, title, count, leading, trailing, index, enabled, selected, checked, width, height, padding, style, config, modifier, composer, changedFlags, changedFlags2);
		return Unit.INSTANCE;
	}
}
