/*
 * Serves as a recomposition callback for the top-level screens. Given a composer, it draws a
 * screen with the navigator, the two view models and the modifier captured at construction. Which
 * screen it draws is fixed by the constructor used. The change flags that Compose passes in are
 * ignored, and the captured flags with their lowest bit set are used instead.
 */
package app.game.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.NavHostController;

import app.common.CardGameComposables;

import app.game.StartViewModel;

import androidx.compose.ui.Modifier;

import app.uno.ui.ComposeScreens;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.game.BigTwoViewModel;

import kotlin.Unit;

/**
 * Two-argument composable callback that redraws either the main menu (case 0) or the nav host
 * (case 1) with the captured arguments.
 */
public final class ScreenComposable extends Lambda implements Function2 {
    public final int caseIndex;
    public final int flags;
    public final NavHostController navigator;
    public final StartViewModel startViewModel;
    public final BigTwoViewModel viewModel;
    public final Modifier modifier;

    /**
     * Putting the view model before the navigator selects case 0, the main menu. The other
     * constructor takes the same parameter types with the first two swapped.
     */
    public ScreenComposable(BigTwoViewModel viewModel, NavHostController navController, StartViewModel startViewModel, Modifier modifier, int flags) {
        super(2);
        this.caseIndex = 0;
        this.viewModel = viewModel;
        this.navigator = navController;
        this.startViewModel = startViewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BigTwoViewModel viewModel = this.viewModel;
                NavHostController navController = this.navigator;
                // MainMenu takes navigator and view models first, then the modifier, last composer, flags
                // as in Kotlin composables.
                ComposeScreens.MainMenu(navController, viewModel, this.startViewModel, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CardGameComposables.BigTwoHost(this.navigator, this.viewModel, this.startViewModel, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Putting the navigator first selects case 1, the nav host, so swapping the first two
     * arguments at a call site changes which screen is shown.
     */
    public ScreenComposable(NavHostController navController, BigTwoViewModel viewModel, StartViewModel startViewModel, Modifier modifier, int flags) {
        super(2);
        this.caseIndex = 1;
        this.navigator = navController;
        this.viewModel = viewModel;
        this.startViewModel = startViewModel;
        this.modifier = modifier;
        this.flags = flags;
    }
}
