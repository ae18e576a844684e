@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.game.GameViewModel2
import app.game.PageViewModel
import app.game.StartViewModel
import app.uno.ui.FamilyHistory
import app.uno.ui.FamilyMenu
import app.uno.ui.FamilyRules
import game.GameUiHelpers

/** The Big Two History (RouteSectionLambda case 0, ComposableInvoker case 2): the wins and points the view model keeps. */
@Composable
fun showStatsScreen(viewModel: GameViewModel2, navigationAction: () -> Unit, modifier: Modifier) =
    FamilyHistory(viewModel.dealFlow, viewModel.roundFlow, viewModel.aiWinsFlow, viewModel.tipFlow, viewModel.rankFlow, navigationAction, modifier)

/** The Big Two Rules (RouteSectionLambda case 4, route "Rules" of G.h0_2 case 25; ComposableInvoker cases 3 and 4). */
@Composable
fun renderHelpScreen(viewModel: GameViewModel2, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.dealFlow.collectAsState(initial = null)
    FamilyRules(darkMode, navigationAction, modifier)
}

/** The President home menu (RouteContentLambda case 2); its buttons use NavigationAction 12 to 16. */
@Composable
fun renderMainScreen(navController: NavHostController, mainViewModel: StartViewModel, viewModel: PageViewModel, modifier: Modifier) {
    val darkMode by viewModel.winnerView.collectAsState(initial = true)
    GameUiHelpers.ObserveMainViewModel(mainViewModel, currentComposer, 8)
    FamilyMenu(navController, darkMode, 12, modifier)
}
