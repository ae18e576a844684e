package app.sync.secondary;

import app.game.GameSession;
import app.game2.HumanPlayer;
import app.state.GameUiState;

import events.GameEvent;

public final class SelectionLambda extends k5.k_2 implements j5.a_2
{
   public final int kind;

   public final GameSession viewModel;

   public final j5.a_2 action;

   public final K.X0_2  selectedState;

   public SelectionLambda(GameSession viewModel, j5.a_2 onSelected, K.c0_2 availability, int kind)
   {
      super( 0 );
      this.kind = kind;
      this.viewModel = viewModel;
      this.action = onSelected;
      this.selectedState = availability;
   }

   @Override
   public final Object c()
   {
      int kind = this.kind;
      // Both kinds do the same, and the phase is read at call time, not when the lambda was built.
      switch (kind){
         case 0:
         {
            HumanPlayer player = this.viewModel.humanPlayer;
            GameEvent event = ((GameUiState) this.selectedState.getValue()).phase;
            // Throws NullPointerException if humanPlayer is null, even though the call below is
            // static.
            player.getClass();
            HumanPlayer.showMenuIfIdle(event, this.action);
            return W4.m_2.a;
         }
         default:
         {
            HumanPlayer player = this.viewModel.humanPlayer;
            GameEvent event = ((GameUiState) this.selectedState.getValue()).phase;
            player.getClass();
            HumanPlayer.showMenuIfIdle(event, this.action);
            return W4.m_2.a;
         }
      }
   }
}
