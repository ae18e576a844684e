package app.sync.zhengshangyou;

import app.cards.ui.GameScreenKt;
import app.game.ZhengShangyouViewModel;
import app.game.ui.ComposeHelpers;
import app.navigation.NavActionLambda;
import compose.ComposeUtils;
import widgets.ScreenHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * kind picks which screen is composed, and every screen gets the same view model, callback, modifier
 * and flags. It is the restart lambda of the Zheng Shangyou family's screens, the ones
 * ZhengShangyouRoutesLambda routes to: 0 About, 1 Game, 2 History, 3 and 4 Rules, any other Settings.
 */
public final class ActionLambda extends Lambda implements Function2
{
   public final int kind;

   public final ZhengShangyouViewModel viewModel;

   public final Function0 callback;

   public final Modifier   modifier;

   public final int flags;

   public ActionLambda(ZhengShangyouViewModel viewModel, Lambda callback, Modifier modifier, int flags, int kind)
   {
      super(2);
      this.kind = kind;
      this.viewModel = viewModel;
      // The object passed as callback must also be a Function0, and later a NavActionLambda, or a cast
      // fails.
      this.callback = ((Function0) callback);
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object composerValue, java.lang.Object changedValue)
   {
      int kind = this.kind;
      Composer composer = (Composer) composerValue;
      ((Number)changedValue).intValue();
      switch (kind){
         case 0:
         {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
            GameScreenKt.AboutScreen( this.viewModel, (NavActionLambda) this.callback, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
         case 1:
         {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
            GameScreenKt.ZhengShangyouScreen( this.viewModel, (NavActionLambda) this.callback, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
         case 2:
         {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
            ScreenHelpers.showScoreboard( this.viewModel, (NavActionLambda) this.callback, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
         // Kinds 3 and 4 compose the same screen.
         case 3:
         {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
            ComposeUtils.renderZhengShangyouRulesScreen( this.viewModel, (NavActionLambda) this.callback, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
         case 4:
         {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
            ComposeUtils.renderZhengShangyouRulesScreen( this.viewModel, (NavActionLambda) this.callback, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
         // Any kind other than 0 to 4 composes ZhengShangyouSettings.
         default:
         {
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
            ComposeHelpers.ZhengShangyouSettings( this.viewModel, (NavActionLambda) this.callback, this.modifier, composer, updatedFlags );
            return Unit.INSTANCE;
         }
      }
   }
}
