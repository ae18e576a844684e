/*
 * Restart lambda for GameScreenKt.RadioButtonGroup. It keeps the arguments of one call, and each
 * invoke(composer, int) repeats that call with those values and with flags rebuilt from the
 * captured $$changed, whose bit 0 it sets first. The int passed as the second argument is read and
 * ignored.
 */
package app.common;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cards.ui.GameScreenKt;
import deck.Difficulty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChipLambda extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * Holds a Difficulty, which is passed to RadioButtonGroup as its fifth argument.
     */
    public final Difficulty $shape;
    public final float elevation;
    public final Function1 content;
    public final Boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final RadioButtonColors textStyle;

    public ChipLambda(Boolean enabled, long containerColor, long contentColor, long disabledColor, Difficulty shape, float elevation, RadioButtonColors textStyle, Function1 content, int flags) {
        super(2);
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.$shape = shape;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.content = content;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(final Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        Difficulty difficulty = $shape;
        // Arguments go in constructor order, and textStyle, a RadioButtonColors, reaches the call
        // unchanged.
        GameScreenKt.RadioButtonGroup(this.enabled, this.containerColor, this.contentColor, this.disabledColor, difficulty, this.elevation, this.textStyle, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
