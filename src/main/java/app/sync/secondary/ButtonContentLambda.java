package app.sync.secondary;

import D0.E_2;

import G.h1_2;

import app.common.StringResources;
import app.ui.main.GameConstants;
import app.ui.theme.AppColors;

import androidx.wear.compose.material.MaterialTheme;

public final class ButtonContentLambda extends k5.k_2 implements j5.f_2
{
   /**
    * One shared instance, with arity 3 matching the scope, composer and changed arguments of e.
    */
   public static final ButtonContentLambda INSTANCE = new ButtonContentLambda( 3 );

   @Override
   public final Object e( Object scopeValue, Object composerValue, Object changedValue )
   {
      w.p_2 scope = ( w.p_2 ) scopeValue;
      K.q_2 composer = ( K.q_2 ) composerValue;
      // Mask 0x51 keeps bits 0x40, 0x10 and 0x01, and only 0x10 alone passes the test below, e.g.
      // 0x12 does and 0x11 does not.
      int intValue = ( ( Number ) changedValue ).intValue();
      k5.j_2.f( scope, "$this$Button" );
      // Skip recomposition when nothing changed
      if ( ( intValue & 0x51 ) == 0x10 && composer.A() )
      {
         composer.P();
      }
      else
      {
         String string = StringResources.getString( 2131820707, composer );
         long fontSize = GameConstants.space45;
         MaterialTheme.a.getClass();
         E_2 textStyle = MaterialTheme.b( composer ).i;
         int changed = 384;
         h1_2.b( string, null, AppColors.buttonTextColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed, 0, 65522 );
      }
      return W4.m_2.a;
   }

   public ButtonContentLambda( int arity )
   {
      super( arity );
   }
}
