/*
 * Builds the item list of a horizontal lazy row of cards. invoke receives the LazyListScope, wraps
 * the stored list and card settings in an item lambda chosen by mode, turns that into a composable
 * lambda, and registers it with the scope along with the list size. Each item lambda later gets
 * its position from the lazy list and reads its card from the shared list itself.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListScope;
import app.common.ComposeCalls;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Arity 1 LazyRow body. The constructor chosen sets mode, and mode decides what extra and content
 * hold. Mode 0 keeps the selected Boolean and a Function0; mode 1 keeps a Function1 and a Modifier. The
 * casts in invoke rely on this pairing.
 */
public final class LazyRowLambda extends Lambda implements Function1 {
    /**
     * Only the constructors set it, to 0 or 1. invoke treats any value other than 0 like 1.
     */
    public final int mode;
    public final List items;
    /**
     * Both are passed unchanged to the item lambda as its spacing and padding.
     */
    public final float spacing, padding;
    /**
     * In mode 0 this becomes the enabled argument of ListItemLambda.
     */
    public final boolean reverse;
    public final Object extra, content;
    public final deck.CardDeckType style;
    public final deck.CardFaceStyle config;
    /**
     * In mode 0 this becomes the flags of ListItemLambda, which repacks them for CardView.
     */
    public final int index;
	/**
	 * Mode 0 constructor. selected may be null, and ListItemLambda then renders the card as not
	 * selected.
	 */
	public LazyRowLambda(final List items,
			final Boolean selected,
			final float spacing,
			final float padding, 
            final Function0 itemContent,
			final deck.CardDeckType style,
			final deck.CardFaceStyle config,
			final boolean reverse,
			final int index) {
		super(1);
        mode = 0;
        this.items = items;
		extra = selected;
		this.spacing = spacing;
		this.padding = padding;
		content = itemContent;
		this.style = style;
		this.config = config;
		this.reverse = reverse;
		this.index = index;
	}

    /**
     * Mode 1 constructor. Its parameter order differs from the mode 0 one: content comes before
     * index, and modifier comes after it.
     */
    public LazyRowLambda(final List items,
			final float spacing,
			final float padding,
			final Function1 content,
			final int index,
			final Modifier modifier,
			final boolean reverse,
			final deck.CardDeckType style,
			final deck.CardFaceStyle config) {
		super(1);
        mode = 1;
        this.items = items;
		this.spacing = spacing;
		this.padding = padding;
		extra = content;
        this.index = index;
		this.content = modifier;
		this.reverse = reverse;
        this.style = style;
        this.config = config;
	}


	@Override
	public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                LazyListScope scope = (LazyListScope) obj;
                // A null scope throws here, before any items are registered.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                // The count is read each time invoke runs. Each item lambda keeps the same list, so
                // items are read when composed rather than copied here.
                final int size = items.size();
                // Fields are copied into locals, and the item lambda keeps these copies, not this
                // object.
                final boolean reverse = this.reverse;
                final int index = this.index;
                final List items = this.items;
                final Boolean extra = (Boolean)this.extra;
                final float spacing = this.spacing, padding = this.padding;
                final Function0 content = (Function0) this.content;
                final deck.CardDeckType style = this.style;
                final deck.CardFaceStyle config = this.config;
                // The argument order matches the ListItemLambda constructor, so reverse becomes
                // enabled and index becomes flags.
                final ListItemLambda itemLambda = new ListItemLambda(items, extra, spacing, padding, content, style, config, reverse, index);
                // The wrapper lets Compose call the item lambda as a four-argument function with
                // the Composer and changed flags, which the Function4 cast on the next line relies
                // on.
                final ComposableLambda composableItem = ComposableLambdaKt.composableLambdaInstance(397797271, true, itemLambda);
                ComposeCalls.lazyItems(scope, size, (Function4) composableItem);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here.
            default: {
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                final List items = this.items;
                // The size is read once per invoke call, so elements added to the list later are
                // not shown until invoke runs again.
                final int size = items.size();
                final ItemKeyLambda keyLambda = new ItemKeyLambda(0, items);
                final Modifier content = (Modifier) this.content;
                final boolean reverse = this.reverse;
                final float spacing = this.spacing, padding = this.padding;
                final Function1 extra = (Function1) this.extra;
                final int index = this.index;
                final deck.CardDeckType style = this.style;
                final deck.CardFaceStyle config = this.config;
                // The argument order follows the second constructor: the Function1 goes before
                // index, and the Modifier goes after it.
                final RowItemLambda rowItem = new RowItemLambda(items, spacing, padding,extra, index, content, reverse, style, config);
                final ComposableLambda composableItem = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, rowItem);
                // No key; the key lambda goes in as the content type, with the content and size.
                scope.items(size, null, keyLambda, (Function4) composableItem);
                return Unit.INSTANCE;
            }
        }       
	}
}
