package app.common;

import j5.Function2;
import j5.c_2;
import k5.Lambda;
import K.Composer;
import K.d_2;
import W4.Unit;
import app.game.ui.ComposeHelpers;

// Restart lambda for ComposeHelpers.HandScoreLabel.
public final class ValueComposableLambda extends Lambda implements Function2 {
   public final int mode;
   public final boolean selected;
   public final Boolean enabled;
   public final long startX;
   public final long startY;
   /**
    * count is a boxed Integer passed through unchanged, so a null count reaches HandScoreLabel as
    * is.
    */
   public final Integer count;
   public final float weight;
   /**
    * endX follows weight here, matching the argument order of the HandScoreLabel call rather than
    * the order used by the other lambdas.
    */
   public final long endX;
   public final c_2 content;
   public final int changedBits;

   public ValueComposableLambda(boolean selected, Boolean enabled, long startX, long startY, Integer count, float weight, long endX, c_2 content, int changedBits, int mode) {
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
            int flags = d_2.b0(this.changedBits | 1);
            ComposeHelpers.HandScoreLabel(this.selected, this.enabled, this.startX, this.startY, this.count, this.weight, this.endX, this.content, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposeHelpers.HandScoreLabel(this.selected, this.enabled, this.startX, this.startY, this.count, this.weight, this.endX, this.content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
