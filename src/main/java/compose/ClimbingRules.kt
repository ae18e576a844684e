/*
 * Two thin Compose entry points that read a view model's dark-mode flow and draw the shared family
 * Rules page with it, so neither family needs its own Rules layout. The file-level annotations
 * place these functions in the ComposeUtils facade class that Java callers see.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.game.ZhengShangyouViewModel
import app.game.TienLenViewModel
import app.uno.ui.FamilyRules

/*
 * The Rules screens of the Tien Len (TienLenViewModel) and Zheng Shangyou (ZhengShangyouViewModel) families: the
 * climbing families' Rules page (app.uno.ui FamilyRules).
 */

/** Rules of the Tien Len family (TienLenRoutesLambda default case, route "Rules" of NavGraphLambda's builder for TienLenViewModel). */
@Composable
fun renderRulesScreen(viewModel: TienLenViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    // darkMode is null until the flow first emits.
    val darkMode by viewModel.darkModeFlow.collectAsState(null)
    FamilyRules(darkMode, navigationAction, modifier)
}

/**
 * Rules of the Zheng Shangyou family (ZhengShangyouRoutesLambda default case; sync/zhengshangyou/ActionLambda
 * draws it too).
 */
@Composable
fun renderZhengShangyouRulesScreen(viewModel: ZhengShangyouViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    // The same as for Tien Len: null until the first emission.
    val darkMode by viewModel.darkModeFlow.collectAsState(null)
    FamilyRules(darkMode, navigationAction, modifier)
}
