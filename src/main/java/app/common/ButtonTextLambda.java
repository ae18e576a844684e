/*
 * Supplies the label of a button as a row-scoped composable. It looks up a string resource by id,
 * picks the colour from the captured enabled flag and draws the text through ComposeCalls.text at
 * the captured size.
 */
package app.common;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonTextLambda extends Lambda implements Function3 {
    public final int $$dirty;
    public final Boolean $enabled;
    public final long $activeColor;
    public final long $textSize;

    public ButtonTextLambda(Boolean enabled, long activeColor, long textSize, int dirtyFlag) {
        super(3);
        $enabled = enabled;
        $activeColor = activeColor;
        $textSize = textSize;
        $$dirty = dirtyFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope buttonScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips only when bits 0 and 6 of changed are clear, bit 4 is set and the composer reports
        // skipping. For example, changed = 16 can skip, while 17 or 80 always draws.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = StringResources_androidKt.stringResource(2131820707, composer, 0);
            // Only an exact Boolean.TRUE selects the active colour. Null and FALSE both fall back
            // to the inactive colour.
            long color = Intrinsics.areEqual($enabled, Boolean.TRUE) ? $activeColor : AppColors.inactive();
            // Keeps only bits 10 to 12 (7168) of the captured dirty flags for the text call and
            // drops every other bit.
            int textFlags = $$dirty & 7168;
            ComposeCalls.text(label, null, color, $textSize, null, false, composer, textFlags);
        }
        return Unit.INSTANCE;
    }
}
