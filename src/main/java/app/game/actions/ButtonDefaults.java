/*
 * Holds one shared composable lambda that draws the start button's label through
 * ButtonTextComposable's single instance.
 */
package app.game.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonDefaults {
    public static final ComposableLambda ButtonStyle = ComposableLambdaKt.composableLambdaInstance(-1041347514, false, ButtonTextComposable.INSTANCE);
}
