/*
 * Draws the label of a start button inside a Compose Button row. It resolves the lets_begin string
 * resource and renders it in white at GameConstants.space45, using the theme's body1 typography,
 * through ComposeCalls.text. One shared instance carries no state of its own, and ButtonDefaults
 * wraps it.
 */
package app.game.actions;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;

import app.common.ComposeCalls;

import androidx.wear.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;

import com.michal.unomobile.R;

import app.ui.main.GameConstants;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ButtonTextComposable extends Lambda implements Function3 {
    public static final ButtonTextComposable INSTANCE = new ButtonTextComposable(3);

    public ButtonTextComposable(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) flagsArg).intValue();
        // Throws NullPointerException if the receiving RowScope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // skip recomposition when the inputs are unchanged
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResources_androidKt.stringResource(R.string.lets_begin, composer, 0);
            long fontSize = GameConstants.space45;
            // This only checks the theme singleton for null; the typography read below is the part
            // that needs the composer.
            MaterialTheme.INSTANCE.getClass();
            // The button text is white, as in ButtonTextLambda.
            ComposeCalls.text(text, ComposeCalls.white(), fontSize, MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
