package app.sync.secondary;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.game.GameSession;
import app.game2.HumanPlayer;
import state.GameUiState;

import events.GameEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectionLambda extends Lambda implements Function0
{
   public final int kind;

   public final GameSession viewModel;

   public final Function0 action;

   public final State  selectedState;

   public SelectionLambda(GameSession viewModel, Function0 onSelected, State availability, int kind)
   {
      super( 0 );
      this.kind = kind;
      this.viewModel = viewModel;
      this.action = onSelected;
      this.selectedState = availability;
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
            GameEvent event = ((GameUiState) this.selectedState.getValue()).getPendingEvent();
            // Throws NullPointerException if humanPlayer is null, even though the call below is
            // static.
            player.getClass();
            HumanPlayer.showMenuIfIdle(event, this.action);
            return Unit.INSTANCE;
         }
         default:
         {
            HumanPlayer player = this.viewModel.humanPlayer;
            GameEvent event = ((GameUiState) this.selectedState.getValue()).getPendingEvent();
            player.getClass();
            HumanPlayer.showMenuIfIdle(event, this.action);
            return Unit.INSTANCE;
         }
      }
   }
}
