/*
 * Renders the content of a Button row: a string resource drawn with the theme's body1 style and a
 * fixed font size, passed to ComposeCalls.text. Compose hands it the RowScope, the Composer and
 * the change flags as three untyped arguments.
 */
package app.game.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import androidx.wear.compose.material.MaterialTheme;

import app.common.ComposeCalls;

import app.ui.main.GameConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonTextLambda extends Lambda implements Function3 {
    /**
     * Single shared instance; arity 3 matches the three arguments of invoke.
     */
    public static final ButtonTextLambda INSTANCE = new ButtonTextLambda(3);

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Change flags from Compose; for example 16 & 0x51 is 16, so the group may be skipped,
        // while 17 & 0x51 is 17, so the text is composed again.
        int intValue = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResources_androidKt.stringResource(2131820707, composer, 0);
            long fontSize = GameConstants.space45;
            MaterialTheme.INSTANCE.getClass();
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
            // The text is white.
            ComposeCalls.text(text, ComposeCalls.white(), fontSize, style, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public ButtonTextLambda(int arity) {
        super(arity);
    }
}
