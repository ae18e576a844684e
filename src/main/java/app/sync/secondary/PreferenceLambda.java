package app.sync.secondary;

import androidx.lifecycle.M_2;

import app.game.GameSession;
import app.game.TurnOptionCoroutine;

import deck.TurnOption;

import u5.y_2;

public final class PreferenceLambda extends k5.k_2 implements j5.e
{
   public final int kind;

   public final GameSession viewModel;

   public PreferenceLambda(GameSession viewModel, int kind)
   {
      super(2);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object g(Object current, Object key)
   {
      int kind = this.kind;
      // current must be a non-null Boolean, because unboxing null throws.
      boolean b = ((Boolean) current).booleanValue();
      TurnOption value = (TurnOption) key;
      k5.j_2.f( value, "booleanKey" );
      // Kind 0 passes the current value unchanged and every other kind passes its negation, so the
      // same Boolean yields opposite settings per kind.
      switch (kind)
      {
         default:
         {
            GameSession viewModel = this.viewModel;
            viewModel.getClass();
            y_2.q( M_2.l( viewModel ), null, 0, new TurnOptionCoroutine( viewModel, !b, value, null ), 3 );
            return W4.m_2.a;
         }
         case 0:
         {
            GameSession viewModel = this.viewModel;
            viewModel.getClass();
            y_2.q( M_2.l( viewModel ), null, 0, new TurnOptionCoroutine( viewModel, b, value, null ), 3 );
            return W4.m_2.a;
         }
      }
   }
}
