package app.common;

import j5.Function2;
import j5.c_2;
import k5.Lambda;
import K.Composer;
import K.d_2;
import W4.Unit;
import app.game.ui2.ComposableSlot;
import app.game.ui2.ItemSlot;
import app.lambdas.ColorScheme;
import app.ui.game.GameUiHelpers;
import game.Answer;

// Restart lambda for GameUiHelpers.renderCardAction; carries two sets of changed flags.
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
   public final ColorScheme colors;
   public final Function2 leading;
   public final Function2 trailing;
   public final c_2 content;
   public final int changedBits;
   /**
    * defaultBits is converted without the extra low bit, unlike changedBits. The two flag sets
    * must not be swapped.
    */
   public final int defaultBits;

   /**
    * The constructor takes the narrower ComposableSlot and ItemSlot types, so the casts in invoke
    * always succeed for objects built here.
    */
   public DualComposableLambda(boolean selected, Boolean enabled, long startX, long startY, long endX, Boolean visible, Answer answer, boolean expanded, float weight, ColorScheme colors,
         ComposableSlot leading, ComposableSlot trailing, ItemSlot content, int changedBits, int defaultBits, int mode) {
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
      Composer composer = (Composer) composerArg;
      // Both branches are identical. Any mode value, known or not, ends in renderCardAction.
      switch (mode) {
         case 0: {
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            // This is passed as is: defaultBits 6 stays 6 before conversion, while changedBits 6
            // becomes 7.
            int defaultFlags = d_2.b0(this.defaultBits);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ItemSlot content = (ItemSlot) this.content;
            GameUiHelpers.renderCardAction(this.selected, this.enabled, this.startX, this.startY, this.endX, this.visible, this.answer, this.expanded, this.weight, this.colors, leading, trailing, content, composer, flags, defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            int defaultFlags = d_2.b0(this.defaultBits);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ItemSlot content = (ItemSlot) this.content;
            GameUiHelpers.renderCardAction(this.selected, this.enabled, this.startX, this.startY, this.endX, this.visible, this.answer, this.expanded, this.weight, this.colors, leading, trailing, content, composer, flags, defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
