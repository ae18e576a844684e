/*
 * Wraps the shared ButtonContentLambda instance in one composable lambda, which is built once
 * during class initialization and exposed through the static buttonContent field.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonContentHolder {
    public static final ComposableLambda buttonContent;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.Instance;
        buttonContent = ComposableLambdaKt.composableLambdaInstance(-185245754, false, buttonContentLambda);
    }
}
