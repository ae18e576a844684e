/*
 * Holds the arguments of one composable call so the runtime can re-run it on recomposition. The
 * four-argument constructor stores a label for PlayerLabel, and the three-argument one stores a
 * back action for BackHandlerEffect. Both fill the shared content, enabled and changedFlags
 * fields. The mode fixed at construction picks the branch in invoke, which casts content back to
 * the type that branch expects.
 */
package app.compose.lambdas;

import app.game.actions.NavigationAction;
import app.game.ui.ComposeHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import app.common.CardGameComposables;
import kotlin.Unit;

/**
 * Restart lambda for PlayerLabel (modes 0 and 1) or BackHandlerEffect (mode 2).
 */
public final class CardIconLambda extends Lambda implements Function2 {
    public final int mode;
    /**
     * Holds a String for modes 0 and 1 and a NavigationAction for any other mode, so the cast in
     * invoke throws if mode and content don't match.
     */
    public final Object content;
    public final boolean enabled;
    public final int changedFlags;

    public CardIconLambda(boolean enabled, app.game.actions.NavigationAction onBack, int changedFlags) {
        super(2);
        this.mode = 2;
        this.enabled = enabled;
        this.content = onBack;
        this.changedFlags = changedFlags;
    }

    /**
     * flags is stored as mode, so any value but 0 or 1 sends this String to the NavigationAction
     * branch.
     */
    public CardIconLambda(int changedFlags, int flags, String label, boolean enabled) {
        super(2);
        this.mode = flags;
        this.content = label;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed above only to check that it is a Number; only mode
        // decides the branch.
        switch (mode) {
            case 0:
                // Bit 0 is set before the update, so changedFlags 6 enters updateChangedFlags as
                // 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpers.PlayerLabel((String) this.content, this.enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpers.PlayerLabel((String) this.content, this.enabled, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                // Unlike modes 0 and 1, this branch passes the mask with bit 0 set straight
                // through, without updateChangedFlags.
                int changed = this.changedFlags | 1;
                CardGameComposables.BackHandlerEffect(this.enabled, (NavigationAction) this.content, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
