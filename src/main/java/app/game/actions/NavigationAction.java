/*
 * Maps a fixed case index to one navigation step on the captured NavHostController, so many
 * buttons can share this one class. Most cases navigate to one of five named routes, History,
 * Settings, Game, Rules and About, in that repeating order. The other cases go back with
 * popBackStack or navigateUp, and one case builds a NavTarget without navigating.
 */
package app.game.actions;

import androidx.navigation.NavHostController;

import navigation.NavTarget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigationAction extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * Every invocation acts on this controller, which must be attached to a graph that holds the
     * routes named below.
     */
    public final NavHostController navigator;

    public NavigationAction(NavHostController navController, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.navigator = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navigator;
        switch (this.caseIndex) {
            case 0:
                // Route names must match destinations in the controller's graph.
                // NavController.navigate throws IllegalArgumentException for a route it cannot
                // find.
                navController.navigate("History");
                return unit;
            case 1:
                navController.navigate("Settings");
                return unit;
            case 2:
                navController.navigate("Game");
                return unit;
            case 3:
                navController.navigate("Rules");
                return unit;
            case 4:
                navController.navigate("About");
                return unit;
            case 5:
                // This is the only case that does not return Unit: it returns a new NavTarget and
                // leaves the back stack untouched.
                return new NavTarget();
            // Cases 6 to 10 repeat the five routes of cases 0 to 4 in the same order, and cases 12
            // to 16, 17 to 21 and 22 to 26 do so again.
            case 6:
                navController.navigate("History");
                return unit;
            case 7:
                navController.navigate("Settings");
                return unit;
            case 8:
                navController.navigate("Game");
                return unit;
            case 9:
                navController.navigate("Rules");
                return unit;
            case 10:
                navController.navigate("About");
                return unit;
            case 11:
                // The Boolean result of popBackStack, which is false when nothing could be popped,
                // is ignored.
                navController.popBackStack();
                return unit;
            case 12:
                navController.navigate("History");
                return unit;
            case 13:
                navController.navigate("Settings");
                return unit;
            case 14:
                navController.navigate("Game");
                return unit;
            case 15:
                navController.navigate("Rules");
                return unit;
            case 16:
                navController.navigate("About");
                return unit;
            case 17:
                navController.navigate("History");
                return unit;
            case 18:
                navController.navigate("Settings");
                return unit;
            case 19:
                navController.navigate("Game");
                return unit;
            case 20:
                navController.navigate("Rules");
                return unit;
            case 21:
                navController.navigate("About");
                return unit;
            case 22:
                navController.navigate("History");
                return unit;
            case 23:
                navController.navigate("Settings");
                return unit;
            case 24:
                navController.navigate("Game");
                return unit;
            case 25:
                navController.navigate("Rules");
                return unit;
            case 26:
                navController.navigate("About");
                return unit;
            case 27:
                // Cases 27 and 28 and any index not listed, including negative ones, all move up
                // through navigateUp and ignore its result.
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
