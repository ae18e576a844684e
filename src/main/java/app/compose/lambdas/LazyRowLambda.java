package app.compose.lambdas;

import java.util.List;

/**
 * Arity 1 LazyRow body. The constructor chosen sets mode, and mode decides what extra and content
 * hold. Mode 0 keeps the selected Boolean and a j5.a_2; mode 1 keeps a j5.c_2 and a W.m_2. The
 * casts in i rely on this pairing.
 */
public final class LazyRowLambda extends k5.k_2 implements j5.c_2 {
    public final int mode;
    public final List items;
    public final float spacing, padding;
    public final boolean reverse;
    public final Object extra, content;
    public final deck.CardDeckType style;
    public final deck.ItemRequest config;
    public final int index;
	public LazyRowLambda(final List items,
			final Boolean selected,
			final float spacing,
			final float padding, 
            final j5.a_2 itemContent,
			final deck.CardDeckType style,
			final deck.ItemRequest config,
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

    public LazyRowLambda(final List items,
			final float spacing,
			final float padding,
			final j5.c_2 content,
			final int index,
			final W.m_2 modifier,
			final boolean reverse,
			final deck.CardDeckType style,
			final deck.ItemRequest config) {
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
	public final Object i(Object obj) {
        switch (mode) {
            case 0: {
                x.g_2 scope = (x.g_2) obj;
                k5.j_2.f(scope, "$this$LazyRow");
                // The count is read each time i runs. Each item lambda keeps the same list, so
                // items are read when composed rather than copied here.
                final int size = items.size();
                final boolean reverse = this.reverse;
                final int index = this.index;
                final List items = this.items;
                final Boolean extra = (Boolean)this.extra;
                final float spacing = this.spacing, padding = this.padding;
                final j5.a_2 content = (j5.a_2) this.content;
                final deck.CardDeckType style = this.style;
                final deck.ItemRequest config = this.config;
                // Argument order differs from this class: reverse becomes ListItemLambda's
                // enabled, and index becomes its flags.
                final ListItemLambda itemLambda = new ListItemLambda(items, extra, spacing, padding, content, style, config, reverse, index);
                final S.a_2 composableItem = new S.a_2(397797271, itemLambda, true);
                // Mode 0 registers size items with the composable alone. Mode 1 also supplies
                // ItemKeyLambda over the same list.
                x.g_2.Y(scope, size, composableItem);
                return W4.m_2.a;
            }
            default: {
                x.g_2 scope = (x.g_2) obj;
                k5.j_2.f(scope, "$this$LazyRow");
                final List items = this.items;
                final int size = items.size();
                final ItemKeyLambda keyLambda = new ItemKeyLambda(0, items);
                final W.m_2 content = (W.m_2) this.content;
                final boolean reverse = this.reverse;
                final float spacing = this.spacing, padding = this.padding;
                final j5.c_2 extra = (j5.c_2) this.extra;
                final int index = this.index;
                final deck.CardDeckType style = this.style;
                final deck.ItemRequest config = this.config;
                final RowItemLambda rowItem = new RowItemLambda(items, spacing, padding,extra, index, content, reverse, style, config);
                final S.a_2 composableItem = new S.a_2(-1091073711, rowItem, true);
                final x.f_2 interval = new x.f_2(null, keyLambda, composableItem);
                // The interval, with a null first argument, the key lambda and the content, goes
                // to scope.d.c together with size.
                scope.d.c(size, interval);
                return W4.m_2.a;
            }
        }       
	}
}
