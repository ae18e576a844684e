/*
 * Stores the arguments of one PlayerBadge call and replays it when invoked. invoke casts its first
 * argument to the Composer and checks that the second is a Number. It builds a changed value from
 * the captured one and calls PlayerBadge with the stored fields, the Composer, that value and
 * flags.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 2 wrapper that replays PlayerBadge with the stored arguments.
 */
public final class PlayerBadgeLambda extends Lambda implements Function2 {
	public final boolean enabled, selected;
	/**
	 * changed is the only field rewritten in invoke, as changed | 1, so 0 goes in as 1; size and
	 * flags pass through as plain ints.
	 */
	public final int changed, size, flags;
	public final Function0 leading, trailing;
	public final String label;
	/**
	 * Nullable; null reaches PlayerBadge unchanged.
	 */
	public final Integer index;
	public final Modifier modifier;
	
    public PlayerBadgeLambda(final boolean enabled,
			final Integer index,
			final String label,
			final int size,
			final Function0 leading,
			final Function0 trailing,
			final boolean selected,
			final Modifier modifier,
			final int changed,
			final int flags) {
		// Arity 2 matches invoke, which receives the Composer and an int.
		super(2);
		this.enabled = enabled;
		this.index = index;
		this.label = label;
		this.size = size;
		this.leading = leading;
		this.trailing = trailing;
		this.selected = selected;
		this.modifier = modifier;
		this.changed = changed;
		this.flags = flags;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		final Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		final boolean selected = this.selected; final Modifier modifier = this.modifier;
		// leading and trailing share a type, so swapping them compiles silently. changed goes
		// through updateChangedFlags with its low bit set, while flags is passed on unchanged as the last
		// argument.
		app.game.ui.ComposeHelpers.PlayerBadge(enabled, index, label, size, leading, trailing, selected, modifier, composer, changedFlags, flags);
		return Unit.INSTANCE;
	}
}
