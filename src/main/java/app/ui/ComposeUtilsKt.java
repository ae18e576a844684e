/*
 * Works the Compose composer by hand to place the Android View built by AdBannerFactory into the
 * UI. The code tracks whether modifier changed and skips the work when nothing did. It also
 * registers RecomposeLambda so the group can rerun with the same arguments.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.compose.lambdas.AdBannerFactory;
import app.compose.lambdas.RecomposeLambda;

public final class ComposeUtilsKt {
    /**
     * The ad banner: an AndroidView over AdBannerFactory's banner, restarted through
     * RecomposeLambda mode 0.
     */
    public static final void AndroidViewContent(Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1475403712);
        int dirty = changed;
        // Bits 14 of changed hold the modifier's state; when they are 0 the caller did not say, so
        // composer.changed decides, setting 4 for changed or 2 for same.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        // With ProfileNavHost's changed of 6, (6 & 14) is nonzero so the check above is skipped,
        // and (6 & 11) is 2, so the banner is skipped whenever the composer is skipping.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting dirty left 3 and masking with 112 moves the modifier's bits into
            // AndroidView's second-argument slot. The final 4 marks the third argument as
            // defaulted, which is why null is passed for it.
            AndroidView_androidKt.<View>AndroidView(AdBannerFactory.adaptiveBannerFactory, modifier, null, composer, (dirty << 3) & 112, 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps modifier and the caller's changed, so a recomposition of
            // this scope reruns AndroidViewContent with the same inputs.
            scope.updateScope(new RecomposeLambda(modifier, changed, 0));
        }
    }
}
