/*
 * Keeps the arguments of one SettingRows.MatchRuleSetting call so Compose can rerun it.
 * invoke(composer, int) copies every captured field into a local, then calls MatchRuleSetting with
 * them in constructor order and with flags from updateChangedFlags applied to $$changed with bit 0
 * set.
 */
package app.common;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.settings.SettingRows;
import game.StackingMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for the match rule list SettingRows.MatchRuleSetting. Both cases make the identical call, so caseId
 * has no effect on the output.
 */
public final class IconLambda extends Lambda implements Function2 {
    /**
     * Chooses the switch branch in invoke: 0 takes the first case and every other value takes the
     * default.
     */
    public final int caseId;
    /**
     * Change flags of the original call, stored once and reused on each restart.
     */
    public final int $$changed;
    public final float $elevation;
    /**
     * Receives the callback passed into the row, which is handed on unchanged.
     */
    public final Function1 $actions;
    public final Boolean $enabled;
    public final long $color;
    public final long $contentColor;
    public final long $disabledColor;
    /**
     * This is a plain boolean, unlike the nullable Boolean $enabled, so it can never be null.
     */
    public final boolean $selected;
    public final RadioButtonColors $style;
    /**
     * The stacking mode shown by the row, passed as the eighth argument.
     */
    public final StackingMode $stackingMode;

    /**
     * Constructor order is the call's argument order, and the composer and the derived flags are
     * appended after actions.
     */
    public IconLambda(boolean selected, Boolean enabled, long color, long contentColor, long disabledColor, float elevation, RadioButtonColors style, StackingMode stackingMode, Function1 actions, int flags, int caseId) {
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
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The captured flags with bit 0 set are passed through updateChangedFlags. The int in p2 is
                // ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // The locals only copy the fields, so reading the fields directly would pass
                // identical values.
                final boolean selected = $selected;
                Boolean enabled = $enabled;
                final long color = $color;
                final long contentColor = $contentColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                RadioButtonColors style = $style;
                final StackingMode stackingMode = $stackingMode;
                final Function1 actions = (Function1) $actions;
                SettingRows.MatchRuleSetting(selected, enabled, color, contentColor, disabledColor, elevation, style, stackingMode, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Mirrors case 0 line for line, so an edit made to only one branch would make the
            // result depend on caseId.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                final boolean selected = $selected;
                Boolean enabled = $enabled;
                final long color = $color;
                final long contentColor = $contentColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                RadioButtonColors style = $style;
                final StackingMode stackingMode = $stackingMode;
                final Function1 actions = (Function1) $actions;
                SettingRows.MatchRuleSetting(selected, enabled, color, contentColor, disabledColor, elevation, style, stackingMode, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
