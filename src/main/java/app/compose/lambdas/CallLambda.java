package app.compose.lambdas;

/**
 * Arity 2 wrapper that replays PlayerBadge with the stored arguments.
 */
public final class CallLambda extends k5.k_2 implements j5.e {
	public final boolean enabled, selected;
	public final int changed, size, flags;
	public final j5.a_2 leading, trailing;
	public final String label;
	public final Integer index;
	public final W.m_2 content;
	
    public CallLambda(final boolean enabled,
			final Integer index,
			final String label,
			final int size,
			final j5.a_2 leading,
			final j5.a_2 trailing,
			final boolean selected,
			final W.m_2 content,
			final int changed,
			final int flags) {
		super(2);
		this.enabled = enabled;
		this.index = index;
		this.label = label;
		this.size = size;
		this.leading = leading;
		this.trailing = trailing;
		this.selected = selected;
		this.content = content;
		this.changed = changed;
		this.flags = flags;
	}
	
	@Override
	public final Object g(Object obj, Object obj2) {
		final K.q_2 composer = (K.q_2) obj;
		((Number) obj2).intValue();
		final int changedFlags = K.d_2.b0(changed | 1);
		final boolean selected = this.selected; final W.m_2 content = this.content;
		// leading and trailing share a type, so swapping them compiles silently. changed goes
		// through b0 with its low bit set, while flags is passed on unchanged as the last
		// argument.
		app.ui.ComposeUtilsKt.PlayerBadge(enabled, index, label, size, leading, trailing, selected, content, composer, changedFlags, flags);
		return W4.m_2.a;
	}
}
