/*
 * Replays one of two SettingRows rows with seven captured arguments, the Composer given to invoke,
 * and flags derived from changedBits. The mode chooses between AlternativeLayoutSetting and
 * KeepScreenOnSetting. Both take the same parameter list, so the fields are passed to either one
 * in the same order. The fields never change after construction, so repeated invocations with the
 * same mode make identical calls.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.settings.SettingRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda shared by several composables; the mode selects which one is re-invoked.
public final class SwitchedComposableLambda extends Lambda implements Function2 {
   /**
    * Read on every invoke and never reassigned, so one instance always reaches the same row;
    * negative values also take the default branch.
    */
   public final int mode;
   public final boolean selected;
   public final long startX;
   public final long startY;
   public final Boolean enabled;
   public final float weight;
   public final Function0 leading;
   public final Function0 trailing;
   /**
    * Restart flags; each branch passes changedBits | 1 to updateChangedFlags, so a stored 2
    * becomes 3.
    */
   public final int changedBits;

   public SwitchedComposableLambda(boolean selected, long startX, long startY, Boolean enabled, float weight, Function0 leading, Function0 trailing, int changedBits, int mode) {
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
      // Modes 0 and 1 both call AlternativeLayoutSetting. Mode 2, mode 3 and every other value reach
      // KeepScreenOnSetting, so an unknown mode never throws here.
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Here the fields go straight into the call; the later branches first read leading and
            // trailing into locals, which has the same effect.
            SettingRows.AlternativeLayoutSetting(this.selected, this.startX, this.startY, this.enabled, this.weight, this.leading, this.trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            SettingRows.AlternativeLayoutSetting(this.selected, this.startX, this.startY, this.enabled, this.weight, this.leading, this.trailing, composer, flags);
            // Same call as case 0; edit both together so that modes 0 and 1 stay equivalent.
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // These casts repeat the declared Function0 type, so they never throw.
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            SettingRows.KeepScreenOnSetting(this.selected, this.startX, this.startY, this.enabled, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 2.
            SettingRows.KeepScreenOnSetting(this.selected, this.startX, this.startY, this.enabled, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
