/*
 * Stores the full argument list of GameUiHelpers.RuleSelector, including three slot functions, and
 * replays it with the Composer supplied to invoke. Unlike most lambdas in this package it forwards
 * two flag words. changedBits has its lowest bit ORed in before updateChangedFlags, while
 * defaultBits goes through updateChangedFlags as captured. The stored mode is only switched on and
 * never reaches the callee.
 */
package app.common;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import game.Answer;
import game.GameUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda for GameUiHelpers.RuleSelector; carries two sets of changed flags.
public final class DualComposableLambda extends Lambda implements Function2 {
   public final int mode;
   public final boolean selected;
   public final Boolean enabled;
   public final long startX;
   public final long startY;
   public final long endX;
   public final Boolean visible;
   public final Answer answer;
   public final boolean expanded;
   public final float weight;
   public final RadioButtonColors colors;
   public final Function0 leading;
   public final Function0 trailing;
   public final Function1 content;
   /**
    * First flag word; each invoke passes changedBits | 1, so 2 becomes 3 before
    * updateChangedFlags.
    */
   public final int changedBits;
   /**
    * Second flag word, handed to updateChangedFlags with no bit ORed in, and passed last to
    * RuleSelector.
    */
   public final int defaultBits;

   /**
    * mode is the last parameter, after both flag words, although the body assigns it first.
    */
   public DualComposableLambda(boolean selected, Boolean enabled, long startX, long startY, long endX, Boolean visible, Answer answer, boolean expanded, float weight, RadioButtonColors colors,
         Function0 leading, Function0 trailing, Function1 content, int changedBits, int defaultBits, int mode) {
      super(2);
      this.mode = mode;
      this.selected = selected;
      this.enabled = enabled;
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.visible = visible;
      this.answer = answer;
      this.expanded = expanded;
      this.weight = weight;
      this.colors = colors;
      this.leading = leading;
      this.trailing = trailing;
      this.content = content;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      // A first argument that is not a Composer throws ClassCastException here, before either
      // branch runs.
      Composer composer = (Composer) composerArg;
      // Both branches are identical. Any mode value, known or not, ends in RuleSelector.
      switch (mode) {
         case 0: {
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Only changedBits gets the extra 1; defaultBits is passed on as captured, so the two
            // words are computed differently.
            int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
            Function0 leading = this.leading;
            Function0 trailing = this.trailing;
            Function1 content = this.content;
            // The thirteen stored values go first in field order, then the Composer and both flag
            // words; this order must match RuleSelector's parameter list.
            GameUiHelpers.RuleSelector(this.selected, this.enabled, this.startX, this.startY, this.endX, this.visible, this.answer, this.expanded, this.weight, this.colors, leading, trailing, content, composer, flags, defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
            Function0 leading = this.leading;
            Function0 trailing = this.trailing;
            Function1 content = this.content;
            // Kept in step with case 0. Changing one branch alone would make the output depend on
            // the stored mode.
            GameUiHelpers.RuleSelector(this.selected, this.enabled, this.startX, this.startY, this.endX, this.visible, this.answer, this.expanded, this.weight, this.colors, leading, trailing, content, composer, flags, defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
