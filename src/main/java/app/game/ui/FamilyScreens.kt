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

/** The Big Two Rules (RouteSectionLambda case 3, ComposableInvoker default case). */
@Composable
fun ScreenContent(viewModel: GameViewModel2, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.dealFlow.collectAsState(initial = null)
    FamilyRules(darkMode, navigationAction, modifier)
}

/** The President Settings (SheetContentLambda default case, ui/lambdas ScreenContentLambda cases 3 and 4). */
@Composable
fun ScoreBoard(viewModel: PageViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.repository, navigationAction, modifier)
