@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.game.GameSession
import app.game.SyncStore
import app.uno.ui.FamilyRules

/*
 * The Rules screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families: the
 * climbing families' Rules page (app.uno.ui FamilyRules).
 */

/** Rules of the Tien Len family (DialogContentLambda default case, route "Rules" of G.h0_2's builder for SyncStore). */
@Composable
fun renderRulesScreen(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.supplierA.collectAsState(null)
    FamilyRules(darkMode, navigationAction, modifier)
}

/**
 * Rules of the Zheng Shangyou family (BottomBarLambda default case; its twin
 * app.ui.score.ScoreScreens.renderScoreScreen in sync/secondary/ActionLambda points here).
 */
@Composable
fun renderScoreScreen(viewModel: GameSession, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.roundHistory.collectAsState(null)
    FamilyRules(darkMode, navigationAction, modifier)
}
