/*
 * Holds the arguments of one AppUtils.render call. invoke(composer, int) replays it with the
 * stored checked and enabled states, colours, scale and action object, plus flags from
 * updateChangedFlags on $$changed with bit 0 set.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.game.ui.GameInitActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for AppUtils.render. Both cases make the same call, so caseId has no effect.
 */
public final class SwitchLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the first case and anything else takes the default.
     */
    public final int caseId;
    public final int $$changed;
    /**
     * Typed Function0, but only ever assigned the GameInitActions from the constructor, so the
     * cast back in invoke always succeeds.
     */
    public final Function0 $actionRef;
    public final float $scale;
    public final Boolean $enabled;
    public final long $activeColor;
    public final long $inactiveColor;
    /**
     * This is a plain boolean, so unlike the boxed $enabled it is never null.
     */
    public final boolean $checked;

    /**
     * Constructor order is the argument order of render, with the composer and flags added after
     * the action.
     */
    public SwitchLambda(boolean checked, Boolean enabled, long activeColor, long inactiveColor, float scale, GameInitActions actionRef, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        $checked = checked;
        $enabled = enabled;
        $activeColor = activeColor;
        $inactiveColor = inactiveColor;
        $scale = scale;
        $actionRef = actionRef;
        $$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The captured flags with bit 0 set pass through updateChangedFlags. The int in p2 is
                // ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                final long inactiveColor = $inactiveColor;
                Object actions = $actionRef;
                // render receives checked, enabled, both colours, scale and the action, then the
                // composer and the flags computed above.
                AppUtils.render($checked, $enabled, $activeColor, inactiveColor, $scale, (GameInitActions) actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                final long inactiveColor = $inactiveColor;
                Object actions = $actionRef;
                AppUtils.render($checked, $enabled, $activeColor, inactiveColor, $scale, (GameInitActions) actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
