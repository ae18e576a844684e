package app.common;

import G.h1_2;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import w.J_2;

/**
 * Button content that shows a string resource label.
 */
public final class ButtonTextLambda extends Lambda implements Function3 {
    public final int $$dirty;
    public final Boolean $enabled;
    public final long $activeColor;
    public final long $defaultColor;

    public ButtonTextLambda(Boolean enabled, long activeColor, long defaultColor, int dirtyFlag) {
        super(3);
        $enabled = enabled;
        $activeColor = activeColor;
        $defaultColor = defaultColor;
        $$dirty = dirtyFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        J_2 buttonScope = (J_2) p1;
        K.q_2 popFrame = (K.q_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Rendering is skipped only when the change bits under mask 81 equal 16 and the composer
        // allows a skip.
        if ((intValue & 81) == 16 && popFrame.A()) {
            popFrame.P();
        } else {
            String label = CardCount.stringResource(2131820707, popFrame);
            Boolean enabledValue = Boolean.TRUE;
            // Only an exact Boolean.TRUE selects the active colour. Null and FALSE both fall back
            // to ThemeColors.defaultColor.
            long color = Intrinsics.areEqual($enabled, enabledValue) ? $activeColor : ThemeColors.defaultColor;
            // Keeps bits 10-12 of the dirty flags (7168 = 0x1C00) to pass on to the text call.
            int textFlags = $$dirty & 7168;
            h1_2.b(label, null, color, $defaultColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, popFrame, textFlags, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
