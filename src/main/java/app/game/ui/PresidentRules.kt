@file:JvmMultifileClass
@file:JvmName("GameUiHelpers")

package app.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.game.PageViewModel
import app.uno.ui.FamilyRules

/** The President Rules (SheetContentLambda case 3, ui/lambdas ScreenContentLambda default case). */
@Composable
fun showGameScreen(viewModel: PageViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.winnerView.collectAsState(initial = null)
    FamilyRules(darkMode, navigationAction, modifier)
}
