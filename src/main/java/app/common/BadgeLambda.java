/*
 * Stores the arguments of one ComposeCalls.counterRow call so the row can be composed again later.
 * Each invoke(composer, int) repeats that call with the same stored values and with change flags
 * rebuilt from the captured $$changed.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for CounterRow (ClimbingGameScreens.kt). The captured arguments are passed in constructor
 * order.
 */
public final class BadgeLambda extends Lambda implements Function2 {
    /**
     * Change flags of the original call, fixed at construction and reused unchanged on every
     * restart.
     */
    public final int $$changed;
    public final Integer $count;
    public final float $spacing;
    public final Function1 $content;
    public final Boolean $enabled;
    public final long $color;
    public final long $contentColor;
    public final long $borderColor;

    /**
     * The parameter order here, not the field order, is the order in which counterRow receives the
     * values.
     */
    public BadgeLambda(Boolean enabled, long color, long contentColor, Integer count, float spacing, long borderColor, Function1 content, int flags) {
        super(2);
        $enabled = enabled;
        $color = color;
        $contentColor = contentColor;
        $count = count;
        $spacing = spacing;
        $borderColor = borderColor;
        $content = content;
        $$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags. The int in p2 is unused.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        Integer count = $count;
        final float spacing = $spacing;
        // count is a boxed Integer and reaches counterRow exactly as stored, null included.
        ComposeCalls.counterRow($enabled, $color, $contentColor, count, spacing, $borderColor, $content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
