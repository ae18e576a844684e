package app.sync.secondary;

import app.cards.ui.GameScreenKt;
import app.game.GameSession;
import app.game.ui.ComposeHelpers;
import app.navigation.NavActionLambda;
import app.ui.ComposeUtilsKt;
import app.ui.compose.ComposeUtils;
import app.ui.score.ScoreScreens;

/**
 * kind picks which screen is composed, and every screen gets the same view model, callback, state
 * and flags.
 */
public final class ActionLambda extends k5.k_2 implements j5.e
{
   public final int kind;

   public final GameSession viewModel;

   public final j5.a_2 callback;

   public final W.m_2   state;

   public final int flags;

   public ActionLambda(GameSession viewModel, k5.k_2 state, W.m_2 context, int flags, int kind)
   {
      super(2);
      this.kind = kind;
      this.viewModel = viewModel;
      // The object passed as state must also be a j5.a_2, and later a NavActionLambda, or a cast
      // fails.
      this.callback = ((j5.a_2) state);
      this.state = context;
      this.flags = flags;
   }

   @Override
   public final java.lang.Object g(java.lang.Object composerValue, java.lang.Object changedValue)
   {
      int kind = this.kind;
      K.q_2 composer = (K.q_2) composerValue;
      ((Number)changedValue).intValue();
      switch (kind){
         case 0:
         {
            int updatedFlags = K.d_2.b0( this.flags | 0x1 );
            ComposeUtilsKt.GameInfoScreen( this.viewModel, (NavActionLambda) this.callback, this.state, composer, updatedFlags );
            return W4.m_2.a;
         }
         case 1:
         {
            int updatedFlags = K.d_2.b0( this.flags | 0x1 );
            GameScreenKt.GameScreen( this.viewModel, (NavActionLambda) this.callback, this.state, composer, updatedFlags );
            return W4.m_2.a;
         }
         case 2:
         {
            int updatedFlags = K.d_2.b0( this.flags | 0x1 );
            ComposeUtils.showScoreboard( this.viewModel, (NavActionLambda) this.callback, this.state, composer, updatedFlags );
            return W4.m_2.a;
         }
         // Kinds 3 and 4 compose the same screen.
         case 3:
         {
            int updatedFlags = K.d_2.b0( this.flags | 0x1 );
            ScoreScreens.renderScoreScreen( this.viewModel, (NavActionLambda) this.callback, this.state, composer, updatedFlags );
            return W4.m_2.a;
         }
         case 4:
         {
            int updatedFlags = K.d_2.b0( this.flags | 0x1 );
            ScoreScreens.renderScoreScreen( this.viewModel, (NavActionLambda) this.callback, this.state, composer, updatedFlags );
            return W4.m_2.a;
         }
         // Any kind other than 0 to 4 composes ScreenContentThird.
         default:
         {
            int updatedFlags = K.d_2.b0( this.flags | 0x1 );
            ComposeHelpers.ScreenContentThird( this.viewModel, (NavActionLambda) this.callback, this.state, composer, updatedFlags );
            return W4.m_2.a;
         }
      }
   }
}
