/*
 * Replays ComposeCalls.cardFaceSetting with the seven arguments captured at construction, the
 * Composer passed to invoke, and flags derived from changedBits. Both switch branches make the
 * same call, so the stored mode has no effect on what is drawn. The boxed second invoke argument
 * is unboxed and discarded.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.RadioButtonColors;
import deck.CardFaceStyle;

// Restart lambda for the card face settings row (CardFaceSetting).
public final class ModeComposableLambda extends Lambda implements Function2 {
   public final int mode;
   public final boolean selected;
   public final long startX;
   public final long startY;
   public final long endX;
   /**
    * The card face style is passed to cardFaceSetting as captured; nothing here checks it for
    * null.
    */
   public final CardFaceStyle shape;
   public final float weight;
   public final RadioButtonColors colors;
   /**
    * content is passed on as Function1 without a cast, unlike the slot fields in the other lambdas of
    * this package.
    */
   public final Function1 content;
   /**
    * Single flag word; invoke ORs in 1, so a stored 2 becomes 3, and then applies
    * updateChangedFlags.
    */
   public final int changedBits;

   /**
    * mode comes last in the parameter list, after changedBits.
    */
   public ModeComposableLambda(boolean selected, long startX, long startY, long endX, CardFaceStyle shape, float weight, RadioButtonColors colors, Function1 content, int changedBits, int mode) {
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
      // A first argument that is not a Composer throws ClassCastException here, before the mode is
      // examined.
      Composer composer = (Composer) composerArg;
      switch (mode) {
         case 0: {
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ComposeCalls.cardFaceSetting(this.selected, this.startX, this.startY, this.endX, this.shape, this.weight, this.colors, this.content, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Same call as case 0, so any mode, including a negative one, draws the card face row.
            ComposeCalls.cardFaceSetting(this.selected, this.startX, this.startY, this.endX, this.shape, this.weight, this.colors, this.content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
