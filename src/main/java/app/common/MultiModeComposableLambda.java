package app.common;

import j5.Function2;
import k5.Lambda;
import K.Composer;
import K.d_2;
import W4.Unit;
import app.callbacks.CppSCallbacks;
import app.game.ui.GameUiHelpers;
import app.game.ui2.ComposableSlot;
import app.main.Sloader;
import app.screens.ScreenManager;
import app.ui.compose.ComposeUtils;
import app.uno.ui.ComposeScreens;

// Restart lambda shared by many composables with the same parameter list; the mode selects the target.
public final class MultiModeComposableLambda extends Lambda implements Function2 {
   /**
    * Modes come in pairs that call the same target, 0 and 1, 2 and 3, and so on. Mode 26 and every
    * value outside 0 to 26 reach renderStatusCard.
    */
   public final int mode;
   public final boolean selected;
   public final Boolean enabled;
   public final long startX;
   public final long startY;
   public final Boolean visible;
   public final float weight;
   public final Function2 leading;
   public final Function2 trailing;
   public final int changedBits;

   /**
    * The slots are accepted only as ComposableSlot, so the casts back from Function2 in every
    * branch always succeed.
    */
   public MultiModeComposableLambda(boolean selected, Boolean enabled, long startX, long startY, Boolean visible, float weight, ComposableSlot leading, ComposableSlot trailing, int changedBits, int mode) {
      super(2);
      this.mode = mode;
      this.selected = selected;
      this.enabled = enabled;
      this.startX = startX;
      this.startY = startY;
      this.visible = visible;
      this.weight = weight;
      this.leading = leading;
      this.trailing = trailing;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         // Modes 0 and 1 both replay Sloader.logError. If one branch changes without the other,
         // the result depends on which of the two modes was stored.
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Every branch ORs 1 into changedBits before d_2.b0, e.g. 0 | 1 = 1. The count unboxed
            // above is dropped once its type is checked.
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            // The argument order is the same in every branch: selected, enabled, startX, startY,
            // visible, weight, leading, trailing, composer, flags. Every target must keep that
            // parameter list.
            Sloader.logError(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            Sloader.logError(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 2 and 3 replay ScreenManager.LambdaWrapper.
         case 2: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ScreenManager.LambdaWrapper(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ScreenManager.LambdaWrapper(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 4 and 5 replay CppSCallbacks.OptionRow. Modes 6 and 7 call SwitchRow on the same
         // class, so keep the two pairs apart when renumbering.
         case 4: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CppSCallbacks.OptionRow(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CppSCallbacks.OptionRow(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 6 and 7 replay CppSCallbacks.SwitchRow.
         case 6: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CppSCallbacks.SwitchRow(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CppSCallbacks.SwitchRow(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 8 and 9 replay ComposeScreens.ChoiceCard.
         case 8: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ComposeScreens.ChoiceCard(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ComposeScreens.ChoiceCard(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 10 and 11 replay ComposeUtils.showPrompt.
         case 10: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ComposeUtils.showPrompt(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            ComposeUtils.showPrompt(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 12 and 13 replay showToggleChoice from GameUiHelpers in app.game.ui, not the
         // class of the same name in app.ui.game.
         case 12: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            GameUiHelpers.showToggleChoice(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            GameUiHelpers.showToggleChoice(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 14 and 15 replay CppSCallbacks.TraceChunk.
         case 14: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CppSCallbacks.TraceChunk(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CppSCallbacks.TraceChunk(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 16 and 17 replay LayoutHelpers.translateWatchdar. Modes 24 and 25 call
         // showOptionPanel on the same class.
         case 16: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            LayoutHelpers.translateWatchdar(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            LayoutHelpers.translateWatchdar(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 18 and 19 replay CardListHelpers.InitializeUi. Modes 20 and 21 call a method of
         // the same name on CardSectionHelpers, so only the class tells them apart.
         case 18: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CardListHelpers.InitializeUi(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CardListHelpers.InitializeUi(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 20 and 21 replay CardSectionHelpers.InitializeUi.
         case 20: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CardSectionHelpers.InitializeUi(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CardSectionHelpers.InitializeUi(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 22 and 23 replay CardGameComposables.TabAnimation.
         case 22: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CardGameComposables.TabAnimation(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            CardGameComposables.TabAnimation(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 24 and 25 replay LayoutHelpers.showOptionPanel.
         case 24: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            LayoutHelpers.showOptionPanel(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            LayoutHelpers.showOptionPanel(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Mode 26 and any value outside 0 to 26, including negatives, reach
         // AppUtils.renderStatusCard, so no mode value throws here.
         case 26: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            AppUtils.renderStatusCard(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = d_2.b0(this.changedBits | 1);
            ComposableSlot leading = (ComposableSlot) this.leading;
            ComposableSlot trailing = (ComposableSlot) this.trailing;
            AppUtils.renderStatusCard(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
