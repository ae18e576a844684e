/*
 * Draws the content of a button row as a single text label read from the exit string resource,
 * styled with the wear Material body1 typography. Compose calls it with three arguments: the
 * RowScope receiver, the Composer and an integer of change flags. When those flags and the
 * composer allow it, the body is skipped and nothing new is emitted.
 */
package app.ui.lambdas;

import app.R;
import app.common.ComposeCalls;
import app.ui.main.GameConstants;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.wear.compose.material.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonContentLambda extends Lambda implements Function3 {
    /**
     * A single shared instance with arity 3, which matches the three arguments that invoke casts.
     */
    public static final ButtonContentLambda Instance = new ButtonContentLambda(3);

    public ButtonContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        RowScope $this$Button = (RowScope) object;
        Composer $composer = (Composer) object2;
        int $changed = ((Number) object3).intValue();
        // A null RowScope receiver throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The flags are masked with 0x51. If the result is exactly 16 and the composer reports
        // skipping, the group is skipped and the earlier output stays in place.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The label always comes from R.string.exit, with a fixed size and colour (the button
            // text size and colour of app.game.ui.ButtonTextLambda: space45, white).
            String stringResource = StringResources_androidKt.stringResource(R.string.exit, $composer, 0);
            long fontSize = GameConstants.space45;
            // The typography is looked up on each call through MaterialTheme, so the label follows
            // the theme supplied by the caller's composition.
            ComposeCalls.text(stringResource, ComposeCalls.white(), fontSize, MaterialTheme.INSTANCE.getTypography($composer, 0).getBody1(), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
