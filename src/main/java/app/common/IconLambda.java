package app.common;

import G.Z_2;
import app.game.ui.ComposeHelpers;
import app.game.ui2.GameFlowActions;
import game.StackingMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for ComposeHelpers.ColorRankList. Both cases make the identical call, so caseId
 * has no effect on the output.
 */
public final class IconLambda extends Lambda implements Function2 {
    public final int caseId;
    public final int $$changed;
    public final float $elevation;
    /**
     * Declared as Function1, but the constructor only accepts GameFlowActions, so the casts in
     * invoke always succeed.
     */
    public final Function1 $actions;
    public final Boolean $enabled;
    public final long $color;
    public final long $contentColor;
    public final long $disabledColor;
    public final boolean $selected;
    public final Z_2 $style;
    public final StackingMode $stackingMode;

    public IconLambda(boolean selected, Boolean enabled, long color, long contentColor, long disabledColor, float elevation, Z_2 style, StackingMode stackingMode, GameFlowActions actions, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        $selected = selected;
        $enabled = enabled;
        $color = color;
        $contentColor = contentColor;
        $disabledColor = disabledColor;
        $elevation = elevation;
        $style = style;
        $stackingMode = stackingMode;
        $actions = actions;
        $$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                // The captured flags with bit 0 set are passed through K.d_2.b0. The int in p2 is
                // ignored.
                int changedFlags = K.d_2.b0($$changed | 1);
                final boolean selected = $selected;
                Boolean enabled = $enabled;
                final long color = $color;
                final long contentColor = $contentColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                Z_2 style = $style;
                final StackingMode stackingMode = $stackingMode;
                final GameFlowActions actions = (GameFlowActions) $actions;
                // Arguments go in the target's parameter order, which differs from the field
                // order: stackingMode comes after style, then actions.
                ComposeHelpers.ColorRankList(selected, enabled, color, contentColor, disabledColor, elevation, style, stackingMode, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                int changedFlags = K.d_2.b0($$changed | 1);
                final boolean selected = $selected;
                Boolean enabled = $enabled;
                final long color = $color;
                final long contentColor = $contentColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                Z_2 style = $style;
                final StackingMode stackingMode = $stackingMode;
                final GameFlowActions actions = (GameFlowActions) $actions;
                ComposeHelpers.ColorRankList(selected, enabled, color, contentColor, disabledColor, elevation, style, stackingMode, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
