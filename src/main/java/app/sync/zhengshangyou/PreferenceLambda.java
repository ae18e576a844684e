/*
 * Turns a two-argument callback, made of a Boolean and a TurnOption key, into a
 * TurnOptionCoroutine launched on the view model's own scope. The setting change therefore runs
 * asynchronously, and the call returns Unit at once. The kind, fixed at construction, decides
 * whether the Boolean is passed as it is or inverted.
 */
package app.sync.zhengshangyou;

import androidx.lifecycle.ViewModelKt;

import app.game.ZhengShangyouViewModel;
import app.game.TurnOptionCoroutine;

import deck.TurnOption;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreferenceLambda extends Lambda implements Function2
{
   public final int kind;

   public final ZhengShangyouViewModel viewModel;

   public PreferenceLambda(ZhengShangyouViewModel viewModel, int kind)
   {
      super(2);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object current, Object key)
   {
      int kind = this.kind;
      // current must be a non-null Boolean, because unboxing null throws.
      boolean enabled = ((Boolean) current).booleanValue();
      TurnOption value = (TurnOption) key;
      // A null key throws here, before any coroutine is launched.
      Intrinsics.checkNotNullParameter( value, "booleanKey" );
      // Kind 0 passes the current value unchanged and every other kind passes its negation, so the
      // same Boolean yields opposite settings per kind.
      switch (kind)
      {
         default:
         {
            ZhengShangyouViewModel viewModel = this.viewModel;
            viewModel.getClass();
            // For example, a toggle that reports true reaches the coroutine as false here, while
            // kind 0 passes true. The coroutine belongs to viewModelScope, so it is cancelled when
            // the view model is cleared.
            BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TurnOptionCoroutine( viewModel, !enabled, value ) );
            return Unit.INSTANCE;
         }
         case 0:
         {
            ZhengShangyouViewModel viewModel = this.viewModel;
            viewModel.getClass();
            BuildersKt.launch( ViewModelKt.getViewModelScope( viewModel ), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TurnOptionCoroutine( viewModel, enabled, value ) );
            return Unit.INSTANCE;
         }
      }
   }
}
