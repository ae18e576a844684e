/*
 * Recomposes the Zheng Shangyou home menu. invoke sets the lowest bit of the stored flags and runs
 * them through updateChangedFlags. It then calls FamilyHomeMenu with the stored navigator, the
 * start view model, this view model with its game and gameState, a new ZhengShangyouAiNamesLambda
 * and the stored modifier. The two constructors differ only in the kind they record.
 */
package app.sync.zhengshangyou;

import app.common.FamilyHomeMenuKt;
import app.game.ZhengShangyouViewModel;
import app.game.ZhengShangyouAiNamesLambda;
import app.game.StartViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart lambda of the Zheng Shangyou home menu (FamilyHomeMenu with the ZhengShangyouViewModel's settings store,
 * prefs, ZhengShangyouAiNamesLambda and NavigationAction group 17).
 */
public final class MenuLambda extends Lambda implements Function2
{
   public final int kind;

   public final NavHostController navigator;

   public final ZhengShangyouViewModel viewModel;

   public final StartViewModel   startViewModel;

   public final Modifier modifier;

   public final int flags;


   /**
    * Parameter order picks the kind: ZhengShangyouViewModel first gives kind 0, the main menu, and navigator
    * first gives kind 1, the game modes menu. Swapping arguments at a call site changes the menu
    * silently.
    */
   public MenuLambda(ZhengShangyouViewModel viewModel, NavHostController navigator, StartViewModel startViewModel, Modifier modifier, int flags)
   {
      super(2);
      this.kind = 0;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.startViewModel = startViewModel;
      this.modifier = modifier;
      this.flags = flags;
   }

   public MenuLambda(NavHostController navigator, ZhengShangyouViewModel viewModel, StartViewModel startViewModel, Modifier modifier, int flags)
   {
      super(2);
      this.kind = 1;
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.startViewModel = startViewModel;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue)
   {
      int kind = this.kind;
      Composer composer = (Composer) composerValue;
      ((Number) changedValue).intValue();
      switch (kind)
      {
         // Both kinds make the same FamilyHomeMenu call with identical arguments, so the kind set
         // by the constructor does not change what is composed.
         case 1:
         {
            // The incoming changed value is read but not used. Only the stored flags, with bit 0x1
            // added, reach FamilyHomeMenu; for example, flags 0x6 become 0x7 before
            // updateChangedFlags.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 1 );
            // A new ZhengShangyouAiNamesLambda is built on every invoke with a null second
            // argument, and the fixed 17 is passed through unchanged.
            FamilyHomeMenuKt.FamilyHomeMenu( this.navigator, this.startViewModel, this.viewModel, this.viewModel.getGame(), this.viewModel.gameState, new ZhengShangyouAiNamesLambda( this.viewModel, null ), 17, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
         default:
         {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 1 );
            FamilyHomeMenuKt.FamilyHomeMenu( this.navigator, this.startViewModel, this.viewModel, this.viewModel.getGame(), this.viewModel.gameState, new ZhengShangyouAiNamesLambda( this.viewModel, null ), 17, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
      }
   }
}
