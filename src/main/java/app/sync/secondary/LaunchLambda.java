package app.sync.secondary;

import app.game.GameSession;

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

   public final CoroutineScope viewModel;

   public final GameSession dataSource;

   public LaunchLambda(CoroutineScope viewModel, GameSession dataSource, int kind)
   {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
      this.dataSource = dataSource;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Kind 0 launches SessionStartCoroutine and every other kind launches
      // SessionUpdateCoroutine, both on viewModel with the same dataSource.
      switch (kind){
         case 0:
         {
            SessionStartCoroutine aSuspendFunction = new SessionStartCoroutine( this.dataSource );
            BuildersKt.launch( this.viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, aSuspendFunction );
            return Unit.INSTANCE;
         }
         default:
         {
            SessionUpdateCoroutine aSuspendFunction = new SessionUpdateCoroutine( this.dataSource );
            BuildersKt.launch( this.viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, aSuspendFunction );
            return Unit.INSTANCE;
         }
      }
   }
}
