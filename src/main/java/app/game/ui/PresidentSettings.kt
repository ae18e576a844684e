@file:JvmMultifileClass
@file:JvmName("GameUiHelpers")

package app.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.game.PresidentViewModel
import app.uno.ui.FamilySettings

/** The President Settings (PresidentRoutesLambda case 3, route "Settings" of NavGraphLambda case 27; ui/lambdas ScreenContentLambda default case). */
@Composable
fun PresidentSettings(viewModel: PresidentViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.repository, navigationAction, modifier)
