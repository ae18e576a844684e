package app.game.actions;

import runtime.Composer;
import runtime.ComposerKt;

import navigation.NavController;

import cardfilter.ScreenRouter;

import app.game.StartViewModel;

import ui.Modifier;

import app.uno.ui.ComposeScreens;

import functions.Function2;

import support.Lambda;

import app.game.GameViewModel2;

import core.Unit;

/**
 * Two-argument composable callback that redraws either the main menu (case 0) or the screen router
 * (case 1) with the captured arguments.
 */
public final class ScreenComposable extends Lambda implements Function2 {
    public final int caseIndex;
    public final int flags;
    public final NavController navigator;
    public final StartViewModel screen;
    public final GameViewModel2 viewModel;
    public final Modifier theme;

    /**
     * This constructor fixes the case at 0, while the constructor taking the navigator first fixes
     * it at 1. Parameter order alone selects the screen.
     */
    public ScreenComposable(GameViewModel2 viewModel2, NavController navController, StartViewModel startViewModel, Modifier modifier, int i) {
        super(2);
        this.caseIndex = 0;
        this.viewModel = viewModel2;
        this.navigator = navController;
        this.screen = startViewModel;
        this.theme = modifier;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                GameViewModel2 gameViewModel2 = this.viewModel;
                NavController navController = this.navigator;
                // MainMenu takes flags and composer first, then the navigator, view model, start
                // view model and modifier.
                ComposeScreens.MainMenu(updateChangedFlags, composer, navController, gameViewModel2, this.screen, this.theme);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenRouter.route(ComposerKt.updateChangedFlags(this.flags | 1), composer2, this.navigator, this.viewModel, this.screen, this.theme);
                return Unit.INSTANCE;
        }
    }

    public ScreenComposable(NavController navController, GameViewModel2 gameViewModel2, StartViewModel startViewModel, Modifier modifier, int i) {
        super(2);
        this.caseIndex = 1;
        this.navigator = navController;
        this.viewModel = gameViewModel2;
        this.screen = startViewModel;
        this.theme = modifier;
        this.flags = i;
    }
}
