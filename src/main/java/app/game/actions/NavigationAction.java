package app.game.actions;

import navigation.NavController;

import navigation.NavTarget;

import support.Lambda;

import functions.ActionRef;

import core.Unit;

/**
 * Zero-argument navigation actions, with caseIndex picking the target. Routes are plain string
 * names passed to navigate$default.
 */
public final class NavigationAction extends Lambda implements ActionRef {
    public final int caseIndex;
    public final NavController navigator;

    public NavigationAction(NavController navController, int i) {
        super(0);
        this.caseIndex = i;
        this.navigator = navController;
    }

    @Override // functions.ActionRef
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navigator;
        // Cases 0–4, 6–10, 12–16, 17–21 and 22–26 all go to History, Settings, Game, Rules and
        // About, in that order.
        switch (this.caseIndex) {
            case 0:
                NavController.navigate$default(navController, "History");
                return unit;
            case 1:
                NavController.navigate$default(navController, "Settings");
                return unit;
            case 2:
                NavController.navigate$default(navController, "Game");
                return unit;
            case 3:
                NavController.navigate$default(navController, "Rules");
                return unit;
            case 4:
                NavController.navigate$default(navController, "About");
                return unit;
            case 5:
                // Case 5 returns a new NavTarget instead of Unit and does not navigate.
                return new NavTarget();
            case 6:
                NavController.navigate$default(navController, "History");
                return unit;
            case 7:
                NavController.navigate$default(navController, "Settings");
                return unit;
            case 8:
                NavController.navigate$default(navController, "Game");
                return unit;
            case 9:
                NavController.navigate$default(navController, "Rules");
                return unit;
            case 10:
                NavController.navigate$default(navController, "About");
                return unit;
            case 11:
                // Case 11 pops the back stack. Cases 27, 28 and any higher index navigate up.
                navController.popBackStack();
                return unit;
            case 12:
                NavController.navigate$default(navController, "History");
                return unit;
            case 13:
                NavController.navigate$default(navController, "Settings");
                return unit;
            case 14:
                NavController.navigate$default(navController, "Game");
                return unit;
            case 15:
                NavController.navigate$default(navController, "Rules");
                return unit;
            case 16:
                NavController.navigate$default(navController, "About");
                return unit;
            case 17:
                NavController.navigate$default(navController, "History");
                return unit;
            case 18:
                NavController.navigate$default(navController, "Settings");
                return unit;
            case 19:
                NavController.navigate$default(navController, "Game");
                return unit;
            case 20:
                NavController.navigate$default(navController, "Rules");
                return unit;
            case 21:
                NavController.navigate$default(navController, "About");
                return unit;
            case 22:
                NavController.navigate$default(navController, "History");
                return unit;
            case 23:
                NavController.navigate$default(navController, "Settings");
                return unit;
            case 24:
                NavController.navigate$default(navController, "Game");
                return unit;
            case 25:
                NavController.navigate$default(navController, "Rules");
                return unit;
            case 26:
                NavController.navigate$default(navController, "About");
                return unit;
            case 27:
                navController.navigateUp();
                return unit;
            case 28:
                navController.navigateUp();
                return unit;
            default:
                navController.navigateUp();
                return unit;
        }
    }
}
