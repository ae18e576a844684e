package app.game.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import androidx.wear.compose.material.MaterialTheme;

import app.common.StringResources;

import app.ui.main.GameConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.ButtonScope;

import theme.ThemeColors;

import widgets.TextComposables;

/**
 * Button content that draws one fixed string resource. It captures nothing, so one shared instance
 * serves every button.
 */
public final class ButtonTextLambda extends Lambda implements Function3 {
    public static final ButtonTextLambda INSTANCE = new ButtonTextLambda(3);

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ButtonScope scope = (ButtonScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResources.stringResource(2131820707, composer);
            long fontSize = GameConstants.space45;
            // The only effect is a null check on the theme singleton.
            MaterialTheme.INSTANCE.getClass();
            TextStyle style = MaterialTheme.typography(composer).body1;
            TextComposables.Text(text, null, ThemeColors.textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65522);
        }
        return Unit.INSTANCE;
    }

    public ButtonTextLambda(int arity) {
        super(arity);
    }
}
