/*
 * Holds the arguments of one GameUiHelpers.GameModeList call so it can be composed again.
 * invoke(composer, int) copies most fields into locals and calls GameModeList with all of them in
 * constructor order, plus the composer and flags from updateChangedFlags applied to $$changed with
 * bit 0 set.
 */
package app.common;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import deck.CardDeckType;
import game.GameUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for GameUiHelpers.GameModeList. Both cases make the same call, so caseId
 * changes nothing.
 */
public final class ShapeLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the first case and every other value takes the
     * default.
     */
    public final int caseId;
    /**
     * Change flags of the original call, kept unchanged across restarts.
     */
    public final int $$changed;
    public final float $elevation;
    public final Function1 $actions;
    public final Boolean $enabled;
    public final long $activeColor;
    public final long $inactiveColor;
    public final long $disabledColor;
    /**
     * This is a plain boolean, so it cannot be null, unlike $enabled.
     */
    public final boolean $checked;
    public final RadioButtonColors $textStyle;
    /**
     * Passed as the sixth argument, between disabledColor and elevation.
     */
    public final CardDeckType $deckType;

    /**
     * Constructor order is the argument order that GameModeList receives.
     */
    public ShapeLambda(boolean checked, Boolean enabled, long activeColor, long inactiveColor, long disabledColor, CardDeckType deckType, float elevation, RadioButtonColors textStyle, Function1 actions, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        $checked = checked;
        $enabled = enabled;
        $activeColor = activeColor;
        $inactiveColor = inactiveColor;
        $disabledColor = disabledColor;
        $deckType = deckType;
        $elevation = elevation;
        $textStyle = textStyle;
        $actions = actions;
        $$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags. The int in p2 is read and
                // dropped.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // The locals only copy fields, while $deckType and $textStyle are read directly,
                // with the same effect.
                final boolean checked = $checked;
                Boolean enabled = $enabled;
                final long activeColor = $activeColor;
                final long inactiveColor = $inactiveColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                final Function1 actions = (Function1) $actions;
                // The composer comes from the first invoke argument and the flags from the line
                // above, and the captured fields supply everything else.
                GameUiHelpers.GameModeList(checked, enabled, activeColor, inactiveColor, disabledColor, $deckType, elevation, $textStyle, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Mirrors case 0 line for line, so editing only one branch would make the result
            // depend on caseId.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                final boolean checked = $checked;
                Boolean enabled = $enabled;
                final long activeColor = $activeColor;
                final long inactiveColor = $inactiveColor;
                final long disabledColor = $disabledColor;
                final float elevation = $elevation;
                final Function1 actions = (Function1) $actions;
                GameUiHelpers.GameModeList(checked, enabled, activeColor, inactiveColor, disabledColor, $deckType, elevation, $textStyle, actions, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
