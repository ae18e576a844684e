package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda for the hand size settings row (HandSizeSetting).
public final class ValueComposableLambda extends Lambda implements Function2 {
   public final int mode;
   public final boolean selected;
   public final Boolean enabled;
   public final long startX;
   public final long startY;
   /**
    * count is a boxed Integer passed through unchanged, so a null count reaches HandSizeSetting as
    * is.
    */
   public final Integer count;
   public final float weight;
   /**
    * endX follows weight here, matching the argument order of the HandSizeSetting call rather than
    * the order used by the other lambdas.
    */
   public final long endX;
   public final Function1 content;
   public final int changedBits;

   public ValueComposableLambda(boolean selected, Boolean enabled, long startX, long startY, Integer count, float weight, long endX, Function1 content, int changedBits, int mode) {
      super(2);
      this.mode = mode;
      this.selected = selected;
      this.enabled = enabled;
      this.startX = startX;
      this.startY = startY;
      this.count = count;
      this.weight = weight;
      this.endX = endX;
      this.content = content;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer composer = (Composer) composerArg;
      // Both branches are identical, so any mode value gives the same call.
      switch (mode) {
         case 0: {
            ((Number) changedArg).intValue();
            // The lowest bit is forced on before conversion, e.g. 8 | 1 = 9.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ComposeCalls.handSizeSetting(this.selected, this.enabled, this.startX, this.startY, this.count, this.weight, this.endX, this.content, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ComposeCalls.handSizeSetting(this.selected, this.enabled, this.startX, this.startY, this.count, this.weight, this.endX, this.content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
