/*
 * Acts as the body of a Navigation Compose destination. invoke receives the animated content
 * scope, the back stack entry, the Composer and an int flag. It null-checks the scope and entry,
 * then renders one game's main menu, passing the stored navController, the StartViewModel data and
 * target cast to that game's view model. Each screen gets a fresh Modifier.Companion. The flag
 * passed in is unboxed but never forwarded; each call passes its own constant instead.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;

import androidx.compose.animation.AnimatedContentScope;

import app.common.FamilyHomeMenuKt;
import app.ui.compose.ComposeUtils;
import app.uno.ui.ComposeScreens;

import kotlin.jvm.functions.Function4;

import game.GameUiHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.game.ZhengShangyouViewModel;
import app.game.GameViewModel;
import app.game.BigTwoViewModel;
import app.game.PresidentViewModel;
import app.game.ZhengShangyouAiNamesLambda;
import app.game.StartViewModel;
import app.game.TienLenViewModel;
import app.game.TienLenAiNamesLambda;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

/**
 * Draws one of five destinations. caseIndex picks the screen, and target must have the type that
 * case casts to, or invoke throws ClassCastException: 0 BigTwoViewModel, 1 GameViewModel, 2
 * PresidentViewModel, 3 TienLenViewModel, any other value ZhengShangyouViewModel.
 */
public final class RouteContentLambda extends Lambda implements Function4 {
    /**
     * Fixed at construction, so a given instance always draws the same menu.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to every menu, whichever case runs.
     */
    public final StartViewModel data;
    /**
     * Declared only as ViewModel. Each case casts it to its own subtype when invoke runs, so a
     * wrong type fails only at that point, not at construction.
     */
    public final ViewModel target;
    /**
     * Handed to each menu, which can use it to navigate onward.
     */
    public final NavHostController navController;

    /**
     * The parameter order (target, navController, data, caseIndex) differs from the field order,
     * so check call sites against this signature.
     */
    public RouteContentLambda(ViewModel target, NavHostController navController, StartViewModel data, int caseIndex) {
        // An arity of 4 matches the four Function4 arguments that invoke unpacks.
        super(4);
        this.caseIndex = caseIndex;
        this.target = target;
        this.navController = navController;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                // Intrinsics.checkNotNullParameter throws NullPointerException naming
                // "$this$composable" or "it". These are the receiver and parameter names of the
                // Kotlin composable lambda, so those names appear in a failure.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                BigTwoViewModel viewModel = (BigTwoViewModel) this.target;
                // MainMenu takes the view model before data and receives 0 as its last argument.
                ComposeScreens.MainMenu(this.navController, viewModel, this.data, modifier, (Composer) composerArg, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                GameViewModel gameViewModel = (GameViewModel) this.target;
                // The argument order differs from the other cases: the int 3656 comes first and
                // the Composer second, followed by navController, the view model, data and
                // modifier.
                GameUiHelpers.MainMenuScreen(3656, (Composer) composerArg, this.navController, gameViewModel, this.data, modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                PresidentViewModel viewModel = (PresidentViewModel) this.target;
                // renderMainScreen takes data before the view model, unlike MainMenu in case 0.
                ComposeUtils.renderMainScreen(this.navController, this.data, viewModel, modifier, (Composer) composerArg, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                // This branch differs from the default only in what it passes to FamilyHomeMenu:
                // getRules() and gameSettings, a new TienLenAiNamesLambda, and 12 instead of 17. A
                // new TienLenAiNamesLambda is built with null as its second argument on every
                // invoke.
                TienLenViewModel viewModel = (TienLenViewModel) this.target;
                // The Tien Len and Zheng Shangyou home menus are one composable, FamilyHomeMenu (the
                // twin of MainMenuScreen), fed by the family's settings store, prefs, tag filler and
                // NavigationAction group.
                FamilyHomeMenuKt.FamilyHomeMenu(this.navController, this.data, viewModel, viewModel.getRules(), viewModel.gameSettings, new TienLenAiNamesLambda(viewModel, null), 12, modifier, (Composer) composerArg, 0);
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0–3 lands here, so target must then be a ZhengShangyouViewModel.
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Modifier modifier = Modifier.Companion;
                // If caseIndex is 9, target must be a ZhengShangyouViewModel, or this cast throws.
                ZhengShangyouViewModel viewModel = (ZhengShangyouViewModel) this.target;
                // Passes getGame() and gameState where the Tien Len branch passes getRules() and
                // gameSettings, and builds a new ZhengShangyouAiNamesLambda on each invoke.
                FamilyHomeMenuKt.FamilyHomeMenu(this.navController, this.data, viewModel, viewModel.getGame(), viewModel.gameState, new ZhengShangyouAiNamesLambda(viewModel, null), 17, modifier, (Composer) composerArg, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
