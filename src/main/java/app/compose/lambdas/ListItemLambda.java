/*
 * Composes one card of the lazy row. Compose calls it with the item scope, the item's position,
 * the Composer and the changed flags. It either skips the item's group or looks up the card at
 * that position in the shared list and renders it through CardView with the stored sizes, action,
 * style and selection. LazyRowLambda creates it in mode 0.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import java.util.List;

public final class ListItemLambda extends Lambda implements Function4 {
	public final float spacing, padding;
	public final boolean enabled;
	public final List items;
	public final int flags;
	public final deck.CardDeckType style;
	public final deck.CardFaceStyle config;
	public final Boolean selected;
	public final Function0 itemContent;

	public ListItemLambda(final List items,
			final Boolean selected,
			final float spacing,
			final float padding,
			final Function0 itemContent,
			final deck.CardDeckType style,
			final deck.CardFaceStyle config,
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
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		LazyItemScope itemScope = (LazyItemScope) obj;
		int itemIndex = ((Number) obj2).intValue();
		Composer composer = (Composer) obj3;
		int changed = ((Number) obj4).intValue();
		Intrinsics.checkNotNullParameter(itemScope, "$this$items");
		// Folds the index change into the flags before deciding whether to skip
		if ((((changed & 0x70) == 0 ? changed | (composer.changed(itemIndex) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The position comes from the lazy list. If it is not a valid position in items, get
			// throws.
			final cards.Card item = (cards.Card) items.get(itemIndex);
			final Boolean _selected = selected;
			// A null selected value counts as not selected.
			final boolean selected = _selected != null ? _selected.booleanValue() : false;
			// flags are repacked for CardView, with 0x8000 always set. Example: flags 0x40
			// give 0x8200, and the second packed value is 0.
			app.game.ui.ComposeHelpers.CardView(spacing, padding, itemContent, null, item, false, selected, false, style, config, enabled, composer,
					flags >> 12 & 0x7e | flags << 3 & 0x380 | 0x8000 | 0xe000000 & flags << 3 | flags << 3 & 0x70000000, flags >> 0x6 & 0b1110, 0b10101000);
			
		}
		return Unit.INSTANCE;
	}
}
