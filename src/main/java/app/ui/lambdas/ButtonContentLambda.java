package app.ui.lambdas;

import app.R;
import app.common.CommonComposables;
import app.ui.style.MainConstants;
import app.ui.theme.AppColors;

import androidx.wear.compose.material.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content for the exit button. The receiver must be non-null, or checkNotNullParameter throws
 * before anything is drawn.
 */
public final class ButtonContentLambda extends Lambda implements Function3 {
    public static final ButtonContentLambda Instance = new ButtonContentLambda(3);

    public ButtonContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        w.p_2 $this$Button = (w.p_2) object;
        K.q_2 $composer = (K.q_2) object2;
        int $changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // 0x51 masks bits 0x40, 0x10 and 0x01. The test holds only when 0x10 is set and the other
        // two are clear: 0x10 and 0x12 pass, but 0x11 and 0x50 do not.
        if (($changed & 0x51) == 16 && $composer.A()) {
            $composer.P();
        } else {
            // The label always comes from R.string.exit, with a fixed size and colour.
            String stringResource = CommonComposables.stringResource(R.string.exit, $composer);
            long l = MainConstants.buttonTextSize;
            G.h1_2.b(stringResource, null, AppColors.buttonText, l, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.b($composer).i, $composer, 384, 0, 65522);
        }
        return Unit.INSTANCE;
    }
}
