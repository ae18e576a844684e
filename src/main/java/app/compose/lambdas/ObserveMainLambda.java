/*
 * Replays ObserveMainViewModel with a captured target when invoked. invoke casts its first
 * argument to the Composer, checks that the second is a Number, sets bit 0 of the captured changed
 * value and passes the target cast to StartViewModel.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ObserveMainLambda extends Lambda implements Function2 {
    public final int mode;
	public final Object target;
	public final int changed;
    /**
     * target must be the StartViewModel, or invoke throws ClassCastException.
     */
    public ObserveMainLambda(final Object target, final int changed, final int mode) {
		super(2);
        this.mode = mode;
        this.target = target;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Every mode restarts ObserveMainViewModel; mode is not read.
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		// A captured changed of 0 goes to updateChangedFlags as 1; the field itself never changes.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		game.GameUiHelpers.ObserveMainViewModel((app.game.StartViewModel) target, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
