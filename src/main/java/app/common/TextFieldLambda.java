/*
 * Stores the ten arguments of GameUiHelpers.PagedCardSheet and, each time it is invoked with a
 * Composer, calls PagedCardSheet again with them and flags built from changedBits. The mode field
 * only picks one of two switch branches that make the same call, so its value does not change the
 * output.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import game.GameUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda for GameUiHelpers.PagedCardSheet.
public final class TextFieldLambda extends Lambda implements Function2 {
   public final int mode;
   public final String text;
   /**
    * Boxed count, passed on as stored; a null count reaches PagedCardSheet as null.
    */
   public final Integer count;
   /**
    * startX and startY are int here, unlike the long coordinates stored by the other lambdas in
    * this package.
    */
   public final int startX;
   public final int startY;
   public final long startTime;
   public final long endTime;
   public final long duration;
   public final Boolean enabled;
   public final Modifier state;
   public final Function1 colors;
   /**
    * Captured flags; invoke passes changedBits | 1 to updateChangedFlags, so 0 becomes 1.
    */
   public final int changedBits;

   public TextFieldLambda(String text, Integer count, int startX, int startY, long startTime, long endTime,
      long duration, Boolean enabled, Modifier state, Function1 colors, int changedBits, int mode) {
      super(2);
      this.mode = mode;
      this.text = text;
      this.count = count;
      this.startX = startX;
      this.startY = startY;
      this.startTime = startTime;
      this.endTime = endTime;
      this.duration = duration;
      this.enabled = enabled;
      this.state = state;
      this.colors = colors;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer track = (Composer) composerArg;
      // Declared outside the switch so that both branches can assign it.
      int parsed;
      switch (mode) {
         case 0:
            ((Number) changedArg).intValue();
            parsed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameUiHelpers.PagedCardSheet(this.text, this.count, this.startX, this.startY, this.startTime, this.endTime, this.duration, this.enabled, this.state, this.colors, track, parsed);
            return Unit.INSTANCE;
         default:
            ((Number) changedArg).intValue();
            parsed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            GameUiHelpers.PagedCardSheet(this.text, this.count, this.startX, this.startY, this.startTime, this.endTime, this.duration, this.enabled, this.state, this.colors, track, parsed);
            // Mirrors case 0. A change made to one branch only would make the output depend on the
            // stored mode.
            return Unit.INSTANCE;
      }
   }
}
