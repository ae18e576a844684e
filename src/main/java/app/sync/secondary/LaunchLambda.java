package app.sync.secondary;

import app.game.GameSession;

import u5.y_2;

public final class LaunchLambda extends k5.k_2 implements j5.a_2
{
   public final int kind;

   public final u5.x_2 viewModel;

   public final GameSession dataSource;

   /**
    * The z5.d_2 argument is kept as a u5.x_2, the type the launch call receives.
    */
   public LaunchLambda(z5.d_2 viewModel, GameSession dataSource, int kind)
   {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
      this.dataSource = dataSource;
   }

   @Override
   public final Object c() {
      int kind = this.kind;
      // Kind 0 launches SessionStartCoroutine and every other kind launches
      // SessionUpdateCoroutine, both on viewModel with the same dataSource.
      switch (kind){
         case 0:
         {
            SessionStartCoroutine aSuspendFunction = new SessionStartCoroutine( this.dataSource, null );
            y_2.q( this.viewModel, null, 0, aSuspendFunction, 3 );
            return W4.m_2.a;
         }
         default:
         {
            SessionUpdateCoroutine aSuspendFunction = new SessionUpdateCoroutine( this.dataSource, null );
            y_2.q( this.viewModel, null, 0, aSuspendFunction, 3 );
            return W4.m_2.a;
         }
      }
   }
}
