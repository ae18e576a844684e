/*
 * Builds a game family's navigation shell: a Column with the NavHost on top and the ad banner
 * under it. The banner shows only while the back stack's current route is "Main". profileGraph
 * adds the Tien Len routes by invoking NavGraphLambda with the graph builder as receiver.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.game.StartViewModel
import app.navigation.NavGraphLambda
import app.game.TienLenViewModel
import app.ui.ComposeUtilsKt

/**
 * The nav host of a game family: "Main" (the family's home menu) is the start, and the ad banner
 * (ComposeUtilsKt.AndroidViewContent) stands under the home menu.
 */
@Composable
fun ProfileNavHost(navController: NavHostController, modifier: Modifier, builder: NavGraphBuilder.() -> Unit) {
    Column(modifier) {
        // weight(1f) gives the NavHost whatever height the banner leaves, so the banner keeps its
        // own height at the bottom of the column.
        NavHost(navController, startDestination = "Main", modifier = Modifier.weight(1f), builder = builder)
        // Observing the back stack as state makes every navigation recompose this check. A null
        // entry, before the graph has one, hides the banner.
        val entry by navController.currentBackStackEntryAsState()
        if (entry?.destination?.route == "Main") {
            // A changed value of 6 makes AndroidViewContent skip its own composer.changed test,
            // because 6 & 14 is nonzero.
            ComposeUtilsKt.AndroidViewContent(Modifier.fillMaxWidth(), currentComposer, 6)
        }
    }
}

/** The routes of the Tien Len family: the route builder NavGraphLambda writes for TienLenViewModel (its default case). */
fun NavGraphBuilder.profileGraph(viewModel: TienLenViewModel, navController: NavHostController, mainViewModel: StartViewModel) {
    // The lambda is built and invoked at once on this builder, so its routes are added while the
    // graph is being built.
    NavGraphLambda(viewModel, navController, mainViewModel, 28).invoke(this)
}
