/*
 * Builds one composable lambda in the static initializer, wrapping the shared ButtonTextLambda,
 * for use as a button's content.
 */
package app.game.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonComposables {
    public static final ComposableLambda buttonContent;

    static {
        ButtonTextLambda textLambda = ButtonTextLambda.INSTANCE;
        buttonContent = ComposableLambdaKt.composableLambdaInstance(-1953553014, false, textLambda);
    }
}
