/*
 * Wraps a deferred UI action so that it reaches HumanPlayer.showMenuIfIdle together with the
 * pending phase taken from the current UI state. The lambda holds the view model and the State
 * object, not their values. Each invocation therefore sees the latest humanPlayer and the latest
 * pending event. The kind only picks between two branches that make the same calls.
 */
package app.sync.zhengshangyou;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.game.ZhengShangyouViewModel;
import zhengshangyou.HumanPlayer;
import state.GameUiState;

import events.ClimbingTurnPhase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectionLambda extends Lambda implements Function0
{
   public final int kind;

   public final ZhengShangyouViewModel viewModel;

   public final Function0 action;

   public final State  uiState;

   public SelectionLambda(ZhengShangyouViewModel viewModel, Function0 action, State uiState, int kind)
   {
      super( 0 );
      this.kind = kind;
      this.viewModel = viewModel;
      this.action = action;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke()
   {
      int kind = this.kind;
      // Both kinds do the same, and the phase is read at call time, not when the lambda was built.
      switch (kind){
         case 0:
         {
            HumanPlayer player = this.viewModel.humanPlayer;
            // The value in uiState must be a GameUiState, or the cast throws a ClassCastException,
            // and a null pending event is passed on unchanged to showMenuIfIdle.
            ClimbingTurnPhase event = ((GameUiState) this.uiState.getValue()).getPendingEvent();
            // Throws NullPointerException if humanPlayer is null, even though the call below is
            // static.
            player.getClass();
            HumanPlayer.showMenuIfIdle(event, this.action);
            return Unit.INSTANCE;
         }
         default:
         {
            HumanPlayer player = this.viewModel.humanPlayer;
            ClimbingTurnPhase event = ((GameUiState) this.uiState.getValue()).getPendingEvent();
            player.getClass();
            HumanPlayer.showMenuIfIdle(event, this.action);
            return Unit.INSTANCE;
         }
      }
   }
}
