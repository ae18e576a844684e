/*
 * Provides the content of a Compose navigation destination drawn from a ZhengShangyouViewModel.
 * Construction fixes the view model, the NavHostController and caseIndex. Each invoke then casts
 * the four untyped arguments, rejects a null scope or back stack entry, and calls one screen. That
 * call receives the stored view model, a NavActionLambda wrapping the stored controller,
 * Modifier.Companion and the caller's Composer. All fields are final, so one instance keeps
 * drawing the same screen, and invoke always returns Unit.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;

import app.cards.ui.GameScreenKt;

import compose.ComposeUtils;

import kotlin.jvm.functions.Function4;

import app.game.ui.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.game.ZhengShangyouViewModel;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import widgets.ScreenHelpers;

/**
 * Five destinations drawn from one ZhengShangyouViewModel. caseIndex 0–3 picks a screen, and any other value
 * shows the rules screen (renderZhengShangyouRulesScreen). Back actions use NavActionLambda indexes 17 through 21, and each pops
 * navController's back stack.
 */
public final class ZhengShangyouRoutesLambda extends Lambda implements Function4 {
    /**
     * Fixed at construction and read on every invoke. 0 calls showScoreboard, 1 calls AboutScreen,
     * 2 calls ZhengShangyouScreen and 3 calls ZhengShangyouSettings.
     */
    public final int caseIndex;
    /**
     * Each branch hands this same reference to its screen, and nothing in this class replaces or
     * copies it.
     */
    public final ZhengShangyouViewModel target;
    /**
     * Only passed into the NavActionLambda each branch builds. This class calls nothing on the
     * controller itself.
     */
    public final NavHostController navController;

    /**
     * Arguments are stored without checks. A null view model or controller only shows up later,
     * when invoke passes it to a screen or NavActionLambda.
     */
    public ZhengShangyouRoutesLambda(ZhengShangyouViewModel viewModel, NavHostController navController, int caseIndex) {
        // Arity 4 matches invoke: content scope, back stack entry, Composer, and a Number.
        super(4);
        this.caseIndex = caseIndex;
        this.target = viewModel;
        this.navController = navController;
    }

    /**
     * A mistyped argument throws ClassCastException at its cast, before the null checks. The
     * Composer is cast last, inside the screen call, so a wrong Composer type fails only after the
     * back action exists.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                // The fourth argument is unused but must be a non-null Number or the cast throws.
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                // A null scope or entry throws here, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                // The string is only the parameter name put into the exception message when the
                // value is null.
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Modifier.Companion is the empty modifier, so the screen receives no size,
                // padding or other layout from here.
                Modifier modifier = Modifier.Companion;
                ZhengShangyouViewModel viewModel = this.target;
                // The index only marks the call site, since every NavActionLambda case pops the
                // back stack. Keep 17–21 unique to this class.
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 17);
                ScreenHelpers.showScoreboard(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                ZhengShangyouViewModel viewModel = this.target;
                // A new back action is created on every invocation, always for the same
                // navController.
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 18);
                // The About screen is the one the Uno family shows (it takes any view model).
                GameScreenKt.AboutScreen(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                ZhengShangyouViewModel viewModel = this.target;
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 19);
                // This branch alone passes 3128 as the last argument, and the other four pass 392.
                // Keep each value with its screen if calls are moved between branches.
                GameScreenKt.ZhengShangyouScreen(viewModel, navigationAction, modifier, (Composer) composerArg, 3128);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                ZhengShangyouViewModel viewModel = this.target;
                // The back action index is 17 + caseIndex for cases 0–3, so this case 3 gets 20,
                // and the default always gets 21.
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 20);
                ComposeHelpers.ZhengShangyouSettings(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0–3 lands here. Index 21 falls to NavActionLambda's default
            // case.
            default: {
                // Example: caseIndex 4 and caseIndex -1 both reach this branch and draw
                // renderZhengShangyouRulesScreen, after the same casts and checks as the other
                // cases.
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                ZhengShangyouViewModel viewModel = this.target;
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 21);
                ComposeUtils.renderZhengShangyouRulesScreen(viewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
        }
    }
}
