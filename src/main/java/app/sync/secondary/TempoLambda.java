package app.sync.secondary;

import androidx.lifecycle.M_2;

import app.game.GameSession;
import app.game.TempoDelayCoroutine2;

import deck.GameAction;
import deck.TempoSetting;

import events.GameEvent;

import u5.y_2;

public final class TempoLambda extends k5.k_2 implements j5.c_2
{
   public final int kind;

   public final GameSession viewModel;

   public TempoLambda(GameSession viewModel, int i)
   {
      super(1);
      this.kind = i;
      this.viewModel = viewModel;
   }

   @Override
   public final Object i(Object param)
   {
      int kind = this.kind;
      W4.m_2 unit = W4.m_2.a;
      GameSession viewModel = this.viewModel;
      // Kind 0 expects a Number parameter, and every other kind a GameEvent.
      switch (kind)
      {
         case 0:
         {
            float tempo = ( ( Number ) param ).floatValue();
            viewModel.getClass();
            TempoSetting tempoSetting = TempoSetting.GameTempo;
            // The tempo float is truncated to a long, e.g. 1500.9 becomes 1500.
            y_2.q( M_2.l( viewModel ), null, 0, new TempoDelayCoroutine2( viewModel, ( long ) tempo, null ), 3 );
            return unit;
         }
         default:
         {
            GameEvent event = ( GameEvent ) param;
            // A null event also rearranges the Stack, the same as HumanOnTurn.
            if ( event == GameEvent.HumanOnTurn || event == null )
            {
               GameAction action = GameAction.Stack;
               int defaultFlags = GameSession.DEFAULT_FLAGS;
               viewModel.arrangeCards( action, true, null );
            }
            return unit;
         }
      }
   }
}
