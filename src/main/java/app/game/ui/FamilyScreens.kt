/*
 * Two route screens that hand a game's view model to the shared family screens: the Big Two
 * settings pass the view model's gameEngine to FamilySettings, and the President rules pass a
 * collected dark-mode value to FamilyRules.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.game.BigTwoViewModel
import app.game.PresidentViewModel
import app.uno.ui.FamilyRules
import app.uno.ui.FamilySettings

/** The Big Two Settings (RouteSectionLambda case 3, route "Settings" of NavGraphLambda case 25; ComposableInvoker default case). */
@Composable
fun BigTwoSettings(viewModel: BigTwoViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.gameEngine, navigationAction, modifier)

/** The President Rules (PresidentRoutesLambda default case, route "Rules" of NavGraphLambda case 27; ui/lambdas ScreenContentLambda cases 3 and 4). */
@Composable
fun PresidentRules(viewModel: PresidentViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    // The value is null until darkModeFlow first emits, so FamilyRules must accept a null dark
    // mode on its first composition; each later emission recomposes this screen with the new
    // value.
    val darkMode by viewModel.darkModeFlow.collectAsState(initial = null)
    FamilyRules(darkMode, navigationAction, modifier)
}
