package app.common;

import j5.Function2;
import j5.c_2;
import k5.Lambda;
import K.Composer;
import K.d_2;
import W4.Unit;
import app.lambdas.ColorScheme;
import app.ui.compose.ComposeUtils;
import deck.ItemRequest;

// Restart lambda for ComposeUtils.renderSuitSelector.
public final class ModeComposableLambda extends Lambda implements Function2 {
   /**
    * The mode is kept, but both branches make the same call, so every value gives the same result.
    */
   public final int mode;
   public final boolean selected;
   public final long startX;
   public final long startY;
   public final long endX;
   public final ItemRequest shape;
   public final float weight;
   public final ColorScheme colors;
   /**
    * content is passed on as c_2 without a cast, unlike the slot fields in the other lambdas of
    * this package.
    */
   public final c_2 content;
   public final int changedBits;

   public ModeComposableLambda(boolean selected, long startX, long startY, long endX, ItemRequest shape, float weight, ColorScheme colors, c_2 content, int changedBits, int mode) {
      super(2);
      this.mode = mode;
      this.selected = selected;
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.shape = shape;
      this.weight = weight;
      this.colors = colors;
      this.content = content;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer composer = (Composer) composerArg;
      switch (mode) {
         case 0: {
            ((Number) changedArg).intValue();
            // The lowest bit is forced on before conversion, e.g. 2 | 1 = 3. The count unboxed
            // above is dropped.
            int flags = d_2.b0(this.changedBits | 1);
            ComposeUtils.renderSuitSelector(this.selected, this.startX, this.startY, this.endX, this.shape, this.weight, this.colors, this.content, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposeUtils.renderSuitSelector(this.selected, this.startX, this.startY, this.endX, this.shape, this.weight, this.colors, this.content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
