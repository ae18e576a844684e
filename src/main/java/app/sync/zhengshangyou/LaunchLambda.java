/*
 * Wraps a coroutine scope and a ZhengShangyouViewModel in a no-argument callback that, when
 * invoked, launches one of two session coroutines on that scope and returns at once, without
 * waiting for the coroutine to run. Nothing is kept between calls, so each invocation starts a
 * fresh coroutine.
 */
package app.sync.zhengshangyou;

import app.game.ZhengShangyouViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchLambda extends Lambda implements Function0
{
   public final int kind;

   public final CoroutineScope scope;

   public final ZhengShangyouViewModel viewModel;

   public LaunchLambda(CoroutineScope scope, ZhengShangyouViewModel viewModel, int kind)
   {
      super(0);
      this.kind = kind;
      this.scope = scope;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Kind 0 launches SessionStartCoroutine and every other kind launches
      // SessionUpdateCoroutine, both on scope with the same view model.
      switch (kind){
         case 0:
         {
            SessionStartCoroutine coroutine = new SessionStartCoroutine( this.viewModel );
            // With an empty context and default start, the coroutine takes its dispatcher from
            // scope and is scheduled right away, and cancelling scope also cancels it.
            BuildersKt.launch( this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine );
            return Unit.INSTANCE;
         }
         default:
         {
            SessionUpdateCoroutine coroutine = new SessionUpdateCoroutine( this.viewModel );
            BuildersKt.launch( this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine );
            return Unit.INSTANCE;
         }
      }
   }
}
