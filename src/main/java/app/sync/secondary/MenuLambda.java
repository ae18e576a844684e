package app.sync.secondary;

import app.uno.ui.ComposeScreens;
import app.game.GameSession;
import app.game.StartViewModel;
import app.menu.MenuScreens;

import O1.B_2;

public final class MenuLambda extends k5.k_2 implements j5.e
{
   public final int kind;

   public final B_2 navigator;

   public final GameSession viewModel;

   public final StartViewModel   formState;

   public final W.m_2 modifier;

   public final int flags;


   /**
    * Parameter order picks the kind: GameSession first gives kind 0, the main menu, and navigator
    * first gives kind 1, the game modes menu. Swapping arguments at a call site changes the menu
    * silently.
    */
   public MenuLambda(GameSession viewModel, B_2 navigator, StartViewModel formState, W.m_2 modifier, int flags)
   {
      super(2);
      this.kind = 0;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.formState = formState;
      this.modifier = modifier;
      this.flags = flags;
   }

   public MenuLambda(B_2 navigator, GameSession viewModel, StartViewModel formState, W.m_2 modifier, int flags)
   {
      super(2);
      this.kind = 1;
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.formState = formState;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object g(Object composerValue, Object changedValue)
   {
      int kind = this.kind;
      K.q_2 composer = (K.q_2) composerValue;
      ((Number) changedValue).intValue();
      // Any kind other than 1 composes MainMenu.
      switch (kind)
      {
         case 1:
         {
            int updatedFlags = K.d_2.b0( this.flags | 1 );
            ComposeScreens.GameModesMenu( updatedFlags, composer, this.navigator, this.formState, this.viewModel, this.modifier );
            return W4.m_2.a;
         }
         default:
         {
            int updatedFlags = K.d_2.b0( this.flags | 1 );
            MenuScreens.MainMenu( updatedFlags, composer, this.navigator, this.formState, this.viewModel, this.modifier );
            return W4.m_2.a;
         }
      }
   }
}
