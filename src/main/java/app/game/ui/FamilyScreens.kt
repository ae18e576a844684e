@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.game.GameViewModel2
import app.game.PageViewModel
import app.uno.ui.FamilyRules
import app.uno.ui.FamilySettings

/** The Big Two Settings (RouteSectionLambda case 3, route "Settings" of G.h0_2 case 25; ComposableInvoker default case). */
@Composable
fun ScreenContent(viewModel: GameViewModel2, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.gameEngine, navigationAction, modifier)

/** The President Rules (SheetContentLambda default case, route "Rules" of G.h0_2 case 27; ui/lambdas ScreenContentLambda cases 3 and 4). */
@Composable
fun ScoreBoard(viewModel: PageViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.winnerView.collectAsState(initial = null)
    FamilyRules(darkMode, navigationAction, modifier)
}
