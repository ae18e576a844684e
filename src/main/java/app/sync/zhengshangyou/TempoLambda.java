/*
 * Adapts one-argument callbacks from the UI into work on the view model, with the kind deciding
 * how the argument is read. Kind 0 treats it as a tempo value and launches
 * ZhengShangyouTempoCoroutine on the view model scope, so the call returns before that coroutine
 * runs. Other kinds treat it as a turn phase and rearrange the Stack synchronously, and only for
 * the human's turn or a null phase.
 */
package app.sync.zhengshangyou;

import androidx.lifecycle.ViewModelKt;

import app.game.ZhengShangyouViewModel;
import app.game.ZhengShangyouTempoCoroutine;

import deck.CardPane;
import deck.TempoSetting;

import events.ClimbingTurnPhase;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TempoLambda extends Lambda implements Function1
{
   public final int kind;

   public final ZhengShangyouViewModel viewModel;

   public TempoLambda(ZhengShangyouViewModel viewModel, int kind)
   {
      super(1);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object param)
   {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ZhengShangyouViewModel viewModel = this.viewModel;
      // Kind 0 expects a Number parameter, and every other kind a ClimbingTurnPhase.
      switch (kind)
      {
         case 0:
         {
            // A non-Number argument throws a ClassCastException, and a null argument passes the
            // cast but throws a NullPointerException on floatValue.
            float tempo = ( ( Number ) param ).floatValue();
            viewModel.getClass();
            TempoSetting tempoSetting = TempoSetting.GameTempo;
            // The tempo float is truncated to a long, e.g. 1500.9 becomes 1500.
            BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZhengShangyouTempoCoroutine( viewModel, ( long ) tempo ) );
            return unit;
         }
         default:
         {
            // Any non-null phase other than HumanOnTurn skips the call and returns Unit without
            // touching the view model.
            ClimbingTurnPhase event = ( ClimbingTurnPhase ) param;
            // A null event also rearranges the Stack, the same as HumanOnTurn.
            if ( event == ClimbingTurnPhase.HumanOnTurn || event == null )
            {
               CardPane action = CardPane.Stack;
               int defaultSeat = ZhengShangyouViewModel.DEFAULT_SEAT;
               viewModel.onPlayerAction( action, true, null );
            }
            return unit;
         }
      }
   }
}
