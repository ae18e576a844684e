/*
 * Holds the button label content as one ComposableLambda, built once from
 * ButtonContentLambda.INSTANCE with tracking off.
 */
package app.sync.zhengshangyou;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonTextStyles
{
   public static final ComposableLambda buttonTextStyle = ComposableLambdaKt.composableLambdaInstance( -70871916, false, ButtonContentLambda.INSTANCE );
}
