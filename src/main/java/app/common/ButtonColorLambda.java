package app.common;

import app.ui.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls one of four composables again with the captured arguments. caseId
 * picks the target, and all four receive the same arguments in the same order.
 */
public final class ButtonColorLambda extends Lambda implements Function2 {
    public final int caseId;
    public final int $$changed;
    public final float $elevation;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final long $color;
    public final long $contentColor;
    public final Boolean $enabled;

    public ButtonColorLambda(long color, long contentColor, Boolean enabled, float elevation, Function2 leading, Function2 trailing, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        $color = color;
        $contentColor = contentColor;
        $enabled = enabled;
        $elevation = elevation;
        $leading = leading;
        $trailing = trailing;
        $$changed = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                // Every case ORs 1 into the captured $$changed before K.d_2.b0. The int in p2 is
                // read but never used.
                int changedFlags = K.d_2.b0($$changed | 1);
                ComposeUtilsKt.setIconDto($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
            case 1: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                int changedFlags = K.d_2.b0($$changed | 1);
                ComposeUtilsKt.SlotRow($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
            case 2: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                int changedFlags = K.d_2.b0($$changed | 1);
                CardCount.Content($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
            default: {
                K.q_2 composer = (K.q_2) p1;
                ((Number) p2).intValue();
                int changedFlags = K.d_2.b0($$changed | 1);
                StandardSuitChoice.Content($color, $contentColor, $enabled, $elevation, $leading, $trailing, composer, changedFlags);
                return unit;
            }
        }
    }
}
