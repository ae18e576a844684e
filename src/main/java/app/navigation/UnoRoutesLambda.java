/*
 * Acts as the composable content for a navigation destination backed by a GameViewModel. The
 * constructor stores the view model, the NavHostController and caseIndex. invoke then validates
 * its arguments and makes a single screen call with the stored view model, a NavActionLambda over
 * the stored controller, Modifier.Companion and the caller's Composer. No field changes after
 * construction and invoke keeps nothing between calls, so calling the same instance again redraws
 * the same screen.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;

import app.cards.ui.GameScreenKt;

import kotlin.jvm.functions.Function4;

import app.game.ui.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.game.GameViewModel;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;


/**
 * Five destinations that all draw from one GameViewModel (the routes History, About, Game,
 * Settings and Rules of NavGraphLambda case 26). caseIndex 0–3 picks a screen, and any other value shows
 * the rules. Each screen gets a back action with its own NavActionLambda index, 2 through 6.
 */
public final class UnoRoutesLambda extends Lambda implements Function4 {
    /**
     * The switch reads this on each invoke, and it never changes. 0 calls HistoryScreen, 1 calls
     * AboutScreen, 2 calls GameScreen and 3 calls SettingsScreen.
     */
    public final int caseIndex;
    public final GameViewModel target;
    public final NavHostController navController;

    /**
     * Nothing is null-checked here. A null view model or controller is kept as it is and only
     * reaches a screen or NavActionLambda when invoke runs.
     */
    public UnoRoutesLambda(GameViewModel gameViewModel, NavHostController navController, int caseIndex) {
        // Arity 4 matches invoke: content scope, back stack entry, Composer, and a Number.
        super(4);
        this.caseIndex = caseIndex;
        this.target = gameViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Only caseIndex decides the branch. The back stack entry is null-checked but never read,
        // so its route and arguments play no part in choosing the screen.
        switch (this.caseIndex) {
            case 0: {
                // Java lets null pass a cast, so a null scopeArg reaches the check below and fails
                // there rather than here.
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                // The fourth argument's value is unused, but it must be a non-null Number or the
                // cast throws.
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                // A null scope or entry throws before the screen is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Modifier.Companion is the empty modifier. No size, padding or other layout is
                // added before the screen receives it.
                Modifier modifier = Modifier.Companion;
                GameViewModel gameViewModel = this.target;
                // Any NavActionLambda index pops the back stack. The value only marks this call
                // site, so keep it distinct from the 7–21 used elsewhere.
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 2);
                GameScreenKt.HistoryScreen(gameViewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                GameViewModel viewModel = this.target;
                // Each case creates a new back action on every invocation, bound to the same
                // navController.
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 3);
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
                GameViewModel gameViewModel = this.target;
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 4);
                // Here the last argument is 3128, while every other branch passes 392. Move the
                // value together with this screen call if the branches are rearranged.
                ComposeHelpers.GameScreen(gameViewModel, navigationAction, modifier, (Composer) composerArg, 3128);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                GameViewModel gameViewModel = this.target;
                // Indexes rise with caseIndex: caseIndex n in 0–3 uses 2 + n, so this case 3 uses
                // 5, and the default always uses 6.
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 5);
                GameScreenKt.SettingsScreen(gameViewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0–3 lands here.
            default: {
                // Example: caseIndex 4 and caseIndex -1 both arrive here and draw RulesScreen with
                // back action index 6, after the same casts and checks as the other cases.
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                GameViewModel gameViewModel = this.target;
                NavActionLambda navigationAction = new NavActionLambda(this.navController, 6);
                GameScreenKt.RulesScreen(gameViewModel, navigationAction, modifier, (Composer) composerArg, 392);
                return Unit.INSTANCE;
            }
        }
    }
}
