/*
 * Collects three family screens in the ComposeUtils class that Java callers see, shared with the
 * other ComposeUtils files: Big Two's history and rules and President's home menu. Each screen
 * reads its view model's flows, dark mode among them. It hands that to the shared FamilyHistory,
 * FamilyRules or FamilyMenu composable along with the navigation callback and modifier.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.game.BigTwoViewModel
import app.game.PresidentViewModel
import app.game.StartViewModel
import app.uno.ui.FamilyHistory
import app.uno.ui.FamilyMenu
import app.uno.ui.FamilyRules
import game.GameUiHelpers

/** The Big Two History (RouteSectionLambda case 0, ComposableInvoker case 2): the wins and points the view model keeps. */
@Composable
fun showStatsScreen(viewModel: BigTwoViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilyHistory(viewModel.darkModeFlow, viewModel.humanWinsFlow, viewModel.botWinsFlow, viewModel.humanScoreFlow, viewModel.botScoresFlow, navigationAction, modifier)

/** The Big Two Rules (RouteSectionLambda case 4, route "Rules" of NavGraphLambda case 25; ComposableInvoker cases 3 and 4). */
@Composable
fun renderHelpScreen(viewModel: BigTwoViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    // Until darkModeFlow emits, FamilyRules receives null, and collection stops when this screen
    // leaves composition.
    val darkMode by viewModel.darkModeFlow.collectAsState(initial = null)
    FamilyRules(darkMode, navigationAction, modifier)
}

/** The President home menu (RouteContentLambda case 2); its buttons use NavigationAction 12 to 16. */
@Composable
fun renderMainScreen(navController: NavHostController, mainViewModel: StartViewModel, viewModel: PresidentViewModel, modifier: Modifier) {
    // Unlike the Rules screen, the menu starts from true, so it draws in dark mode until the
    // flow's first value arrives.
    val darkMode by viewModel.darkModeFlow.collectAsState(initial = true)
    // ObserveMainViewModel runs on every composition of the menu, before FamilyMenu is drawn.
    GameUiHelpers.ObserveMainViewModel(mainViewModel, currentComposer, 8)
    FamilyMenu(navController, darkMode, 12, modifier)
}
