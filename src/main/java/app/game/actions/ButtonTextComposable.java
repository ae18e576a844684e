package app.game.actions;

import material.GameState;

import app.common.StringResources;

import androidx.wear.compose.material.MaterialTheme;

import runtime.Composer;

import colors.ColorTokens;

import app.ui.main.GameConstants;

import functions.Function3;

import support.Intrinsics;
import support.Lambda;

import layout.ButtonScope;

import core.Unit;

/**
 * Button content lambda that draws the lets_begin label using the button text color,
 * GameConstants.space45 and the theme's text style.
 */
public final class ButtonTextComposable extends Lambda implements Function3 {
    /**
     * Shared singleton. Its arity of 3 matches the button scope, the composer and the changed
     * flags.
     */
    public static final ButtonTextComposable INSTANCE = new ButtonTextComposable(3);

    public ButtonTextComposable(int i) {
        super(i);
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope Button = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null button scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // skip recomposition when the inputs are unchanged
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResources.resolve(R.string.lets_begin, composer);
            long j = GameConstants.space45;
            MaterialTheme.a.getClass();
            GameState.Text(text, null, ColorTokens.buttonTextColor, j, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.b(composer).i, composer, 384, 0, 65522);
        }
        return Unit.INSTANCE;
    }
}
