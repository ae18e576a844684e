/*
 * Draws a button's label inside a RowScope. On each call it either skips, when Compose reports no
 * change and the composer is skipping, or reads a string resource and the Wear MaterialTheme body1
 * style. It then passes them, with the fixed GameConstants.space45 font size, to
 * ComposeCalls.text. Only the shared INSTANCE is built, and ButtonTextStyles wraps it.
 */
package app.sync.zhengshangyou;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.common.ComposeCalls;
import app.ui.main.GameConstants;

import androidx.wear.compose.material.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonContentLambda extends Lambda implements Function3
{
   public static final ButtonContentLambda INSTANCE = new ButtonContentLambda( 3 );

   @Override
   public final Object invoke( Object scopeValue, Object composerValue, Object changedValue )
   {
      RowScope scope = ( RowScope ) scopeValue;
      Composer composer = ( Composer ) composerValue;
      int intValue = ( ( Number ) changedValue ).intValue();
      Intrinsics.checkNotNullParameter( scope, "$this$Button" );
      // Skip recomposition when nothing changed
      if ( ( intValue & 0x51 ) == 0x10 && composer.getSkipping() )
      {
         // For example, a changed value of 0x10 gives 0x10 & 0x51 = 0x10, so the group is skipped
         // if the composer allows it. A value of 0x11 gives 0x11, so the text is composed.
         composer.skipToGroupEnd();
      }
      else
      {
         String string = StringResources_androidKt.stringResource( 2131820707, composer, 0 );
         long fontSize = GameConstants.space45;
         MaterialTheme.INSTANCE.getClass();
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography( composer, 0 ).getBody1();
         int changed = 0;
         // The button text is white, as in app.game.ui.ButtonTextLambda.
         ComposeCalls.text( string, ComposeCalls.white(), fontSize, textStyle, composer, changed );
      }
      return Unit.INSTANCE;
   }

   public ButtonContentLambda( int arity )
   {
      super( arity );
   }
}
