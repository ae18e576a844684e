@file:JvmMultifileClass
@file:JvmName("GameUiHelpers")

package app.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.game.PageViewModel
import app.uno.ui.FamilySettings

/** The President Settings (SheetContentLambda case 3, route "Settings" of G.h0_2 case 27; ui/lambdas ScreenContentLambda default case). */
@Composable
fun showGameScreen(viewModel: PageViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.repository, navigationAction, modifier)
