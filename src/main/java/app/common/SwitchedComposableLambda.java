package app.common;

import j5.Function2;
import k5.Lambda;
import K.Composer;
import K.d_2;
import W4.Unit;
import app.game.ui.GameUiHelpers;
import app.game.ui2.ComposableSlot;
import app.uno.ui.ComposeScreens;

// Restart lambda shared by several composables; the mode selects which one is re-invoked.
public final class SwitchedComposableLambda extends Lambda implements Function2 {
   public final int mode;
   public final boolean selected;
   public final long startX;
   public final long startY;
   public final Boolean enabled;
   public final float weight;
   public final Function2 leading;
   public final Function2 trailing;
   public final int changedBits;

   /**
    * The mode comes last in the constructor but is read first in invoke. It selects the target and
    * is not passed on.
    */
   public SwitchedComposableLambda(boolean selected, long startX, long startY, Boolean enabled, float weight, Function2 leading, Function2 trailing, int changedBits, int mode) {
      super(2);
      this.mode = mode;
      this.selected = selected;
      this.startX = startX;
      this.startY = startY;
      this.enabled = enabled;
      this.weight = weight;
      this.leading = leading;
      this.trailing = trailing;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Modes 0 and 1 both call showAlternativeChoice. Mode 2, mode 3 and every other value reach
      // ColorSymbolCard, so an unknown mode never throws here.
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // The lowest bit is forced on before conversion, e.g. 4 | 1 = 5. The same rule applies
            // in every branch.
            int flags = d_2.b0(this.changedBits | 1);
            GameUiHelpers.showAlternativeChoice(this.selected, this.startX, this.startY, this.enabled, this.weight, this.leading, this.trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            GameUiHelpers.showAlternativeChoice(this.selected, this.startX, this.startY, this.enabled, this.weight, this.leading, this.trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            // The constructor accepts any Function2, so these casts throw ClassCastException if a
            // slot that is not a ComposableSlot reaches a mode other than 0 or 1.
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ComposeScreens.ColorSymbolCard(this.selected, this.startX, this.startY, this.enabled, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ComposeScreens.ColorSymbolCard(this.selected, this.startX, this.startY, this.enabled, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
