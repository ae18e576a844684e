/*
 * Bundles the ten-parameter call shape shared by eleven SettingRows rows and
 * AppUtils.renderStatusCard, and on invoke replays one of them with the stored values. The stored
 * mode picks the target. Modes come in pairs up to 25, each even mode and the odd mode after it
 * reaching the same row, while 26 and every unmatched value end in renderStatusCard. Every branch
 * builds its flags the same way and passes the eight stored fields in declaration order, then the
 * Composer and the flags. No field changes after construction, so repeated invocations make
 * identical calls.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.settings.SettingRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Restart lambda shared by many composables with the same parameter list; the mode selects the target.
public final class MultiModeComposableLambda extends Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the callee on each invoke. Values outside 0 to 26 fall to the default branch rather
    * than failing, so a wrong mode draws the status card without any error.
    */
   public final int mode;
   public final boolean selected;
   /**
    * Boxed, so a null can reach whichever callee the mode selects; no branch checks it.
    */
   public final Boolean enabled;
   public final long startX;
   public final long startY;
   public final Boolean visible;
   public final float weight;
   public final Function0 leading;
   public final Function0 trailing;
   /**
    * Restart flags captured once. The same value is reused on every invoke, with its lowest bit
    * set each time before updateChangedFlags.
    */
   public final int changedBits;

   /**
    * The parameter order matches the order in which every branch passes the fields on, with
    * changedBits and mode appended last.
    */
   public MultiModeComposableLambda(boolean selected, Boolean enabled, long startX, long startY, Boolean visible, float weight, Function0 leading, Function0 trailing, int changedBits, int mode) {
      // Arity 2 matches the Function2 contract: invoke takes a Composer and a boxed changed count.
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
         // Modes 0 and 1 both replay SettingRows.DiscardSameValueSetting. If one branch changes
         // without the other, the result depends on which of the two modes was stored.
         case 0: {
            // The Composer cast sits inside each case, so a first argument of the wrong type
            // throws only after the mode has been matched.
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Every branch ORs 1 into changedBits before updateChangedFlags, e.g. 0 | 1 = 1. The
            // count unboxed above is dropped once its type is checked.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // These casts repeat the declared Function0 type, so they never throw; they only read
            // the two fields into locals before the call.
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // The Composer and the flags follow the eight stored values; for a stored changedBits
            // of 8, updateChangedFlags is given 9.
            SettingRows.DiscardSameValueSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            SettingRows.DiscardSameValueSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            // Identical to case 0, so storing 1 instead of 0 changes nothing in the output.
            return Unit.INSTANCE;
         }
         // Modes 2 and 3 replay SettingRows.BeatSkipCardSetting.
         case 2: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // BeatSkipCardSetting takes the same eight stored values in the same order as every
            // other row in this switch.
            SettingRows.BeatSkipCardSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Mirrors case 2; keep the pair in step if BeatSkipCardSetting's parameter list
            // changes.
            SettingRows.BeatSkipCardSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 4 and 5 replay SettingRows.PlayJustDrawnCardSetting.
         case 4: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // PlayJustDrawnCardSetting gets the shared argument list; only the callee differs from
            // the branches above.
            SettingRows.PlayJustDrawnCardSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 4, including identical flag handling.
            SettingRows.PlayJustDrawnCardSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 6 and 7 replay SettingRows.ShuffleDeckSetting.
         case 6: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // ShuffleDeckSetting receives flags computed exactly as in case 0: a stored
            // changedBits of 0 becomes 1 before updateChangedFlags.
            SettingRows.ShuffleDeckSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Duplicate of case 6; both modes draw the shuffle row.
            SettingRows.ShuffleDeckSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 8 and 9 replay SettingRows.DiscardAfterDrawingSetting.
         case 8: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // DiscardAfterDrawingSetting gets the same eight stored values; the mode only chooses
            // this branch and is not passed on.
            SettingRows.DiscardAfterDrawingSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Duplicate of case 8; edit both together.
            SettingRows.DiscardAfterDrawingSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 10 and 11 replay SettingRows.CallUnoSetting.
         case 10: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // CallUnoSetting is reached for modes 10 and 11 only; every value it receives comes
            // unchanged from the constructor.
            SettingRows.CallUnoSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 10.
            SettingRows.CallUnoSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 12 and 13 replay SettingRows.SwapOnZeroSetting.
         case 12: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // SwapOnZeroSetting takes the shared parameter list, so no field needs converting
            // here.
            SettingRows.SwapOnZeroSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 12.
            SettingRows.SwapOnZeroSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 14 and 15 replay SettingRows.SpecialCardToEndSetting.
         case 14: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // SpecialCardToEndSetting receives the stored weight as a float, unconverted, as every
            // row in this switch does.
            SettingRows.SpecialCardToEndSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 14.
            SettingRows.SpecialCardToEndSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 16 and 17 replay SettingRows.DrawUntilPlayableSetting.
         case 16: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // DrawUntilPlayableSetting is called with the same slot functions in the same
            // positions, leading before trailing.
            SettingRows.DrawUntilPlayableSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 16.
            SettingRows.DrawUntilPlayableSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 18 and 19 replay SettingRows.ShowColorSymbolSetting.
         case 18: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // ShowColorSymbolSetting receives the boxed enabled and visible values as stored, null
            // included.
            SettingRows.ShowColorSymbolSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 18.
            SettingRows.ShowColorSymbolSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 20 and 21 replay SettingRows.BeatDraw4CardSetting.
         case 20: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // BeatDraw4CardSetting gets the shared argument list and flags built as in every other
            // branch.
            SettingRows.BeatDraw4CardSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 20.
            SettingRows.BeatDraw4CardSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 22 and 23 replay SettingRows.PlayDraw4IfNoSameSuitSetting.
         case 22: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // PlayDraw4IfNoSameSuitSetting is reached for modes 22 and 23 only.
            SettingRows.PlayDraw4IfNoSameSuitSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 22.
            SettingRows.PlayDraw4IfNoSameSuitSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Modes 24 and 25 replay SettingRows.SwapOnSevenSetting.
         case 24: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // SwapOnSevenSetting is the last SettingRows target; any mode above 25 leaves
            // SettingRows entirely.
            SettingRows.SwapOnSevenSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 24.
            SettingRows.SwapOnSevenSetting(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Mode 26 is the only explicit value for the status card; the default branch makes the
         // same call for everything else.
         case 26: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // renderStatusCard is the one callee outside SettingRows, but it takes the same
            // parameter list, so the same stored values fit it unchanged.
            AppUtils.renderStatusCard(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
         // Any mode not matched above, such as -1 or 27, lands here and draws the status card
         // instead of throwing.
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            Function0 leading = (Function0) this.leading;
            Function0 trailing = (Function0) this.trailing;
            // Same call as case 26; keep both in step.
            AppUtils.renderStatusCard(this.selected, this.enabled, this.startX, this.startY, this.visible, this.weight, leading, trailing, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
