/*
 * Captures the nine arguments of SettingRows.SectionTitle, from a Modifier and a route string
 * through two Function0 slots, and on each invoke calls SectionTitle again with them, the given
 * Composer and flags derived from changedBits.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.settings.SettingRows;
import deck.TurnOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda for the check row SettingRows.SectionTitle.
public final class NavigationLambda extends Lambda implements Function2 {
   public final Modifier state;
   public final String route;
   public final long startX;
   public final long startY;
   public final Boolean enabled;
   public final TurnOption params;
   public final Boolean visible;
   public final Function0 leading;
   public final Function0 trailing;
   /**
    * Flags captured at construction; each invoke passes changedBits | 1 to updateChangedFlags, so
    * a stored 16 becomes 17 first.
    */
   public final int changedBits;

   public NavigationLambda(Modifier state, String route, long startX, long startY, Boolean enabled, TurnOption params, Boolean visible,
      Function0 leading, Function0 trailing, int changedBits)
   {
      super(2);
      this.state = state;
      this.route = route;
      this.startX = startX;
      this.startY = startY;
      this.enabled = enabled;
      this.params = params;
      this.visible = visible;
      this.leading = leading;
      this.trailing = trailing;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A first argument that is not a Composer throws ClassCastException here.
      Composer track = (Composer) composerArg;
      ((Number) changedArg).intValue();
      int parsed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      // params and visible are only read into locals and are passed on unchanged, null included.
      TurnOption params = this.params;
      Boolean visible = this.visible;
      // The arguments go in constructor order, followed by the composer and flags.
      SettingRows.SectionTitle(this.state, this.route, this.startX, this.startY, this.enabled, params, visible, this.leading, this.trailing, track, parsed);
      return Unit.INSTANCE;
   }
}
