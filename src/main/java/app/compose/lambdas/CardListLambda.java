/*
 * Stores the arguments of one CardList call and replays it when invoked. invoke casts its first
 * argument to the Composer and unboxes the second only to check that it is a Number. It then
 * derives the changed value from flags and calls CardList with the stored fields. The fields are
 * final, so every replay passes the same values.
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
 * Arity 2 wrapper that replays CardList with the stored arguments.
 */
public final class CardListLambda extends Lambda implements Function2 {
	public final float width, height, padding;
	public final deck.CardDeckType style;
	/**
	 * Captured changed value of the original call; invoke reads it without changing it, so each
	 * replay starts from the same bits.
	 */
	public final int flags;
	public final deck.CardFaceStyle config;
	public final boolean enabled;
	public final List items;
	public final Function0 itemContent;
	public final Boolean selected;

	public CardListLambda(final List items,
			final Function0 itemContent,
			final boolean enabled,
			final Boolean selected,
			final float width,
			final float height,
			final float padding,
			final deck.CardDeckType style,
			final deck.CardFaceStyle config,
			final int flags) {
		// Arity 2 matches invoke, which takes the Composer and an int.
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
	public final Object invoke(Object obj, Object obj2) {
		final Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// Only flags feeds the changed value, with its low bit forced on: flags 6 reach updateChangedFlags as 7.
		final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		final float height = this.height, padding = this.padding;
		// width, height and padding are all floats, so a swapped order still compiles. Keep them
		// in CardList's order.
		app.cards.ui.CardLists.CardList(items, itemContent, enabled, selected, width, height, padding, style, config, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
