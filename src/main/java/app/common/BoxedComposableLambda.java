/*
 * Holds one set of arguments for ComposeCalls.playedGamesRow and calls it again on each invoke,
 * adding the Composer it is given and flags derived from the stored changedBits. The boxed second
 * invoke argument is unboxed and then dropped.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda: re-invokes the played-games settings row (PlayedGamesRow) with the captured arguments.
public final class BoxedComposableLambda extends Lambda implements Function2 {
   /**
    * The captured arguments are replayed unchanged on every invocation, in the same order as
    * PlayedGamesRow takes them.
    */
   public final long startX;
   public final long startY;
   public final long endX;
   public final long endY;
   public final Boolean enabled;
   public final float weight;
   public final Function0 content;
   /**
    * Flags captured at construction; every invoke ORs in 1 before updateChangedFlags, so a stored
    * 4 is handed over as 5.
    */
   public final int changedBits;

   public BoxedComposableLambda(long startX, long startY, long endX, long endY, Boolean enabled, float weight, Function0 content, int changedBits) {
      super(2);
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.enabled = enabled;
      this.weight = weight;
      this.content = content;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A first argument that is not a Composer throws ClassCastException here, before
      // playedGamesRow is reached.
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      // The fields are passed in declaration order, followed by the Composer and flags, which must
      // stay aligned with playedGamesRow's parameters.
      ComposeCalls.playedGamesRow(this.startX, this.startY, this.endX, this.endY, this.enabled, this.weight, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
