@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.R
import app.cards.ui.RulesPage
import app.game.GameSession
import app.game.SyncStore

/*
 * The Rules screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families, in the
 * frame of the Uno Rules screen (GameScreenKt.GameSettingsContent).
 */

/** Rules of the Tien Len family (DialogContentLambda default case, route "Rules" of G.h0_2's builder for SyncStore). */
@Composable
fun renderRulesScreen(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.supplierA.collectAsState(null)
    RulesPage(
        darkMode,
        intArrayOf(R.string.rules_tienlen_ranks, R.string.rules_tienlen_lead, R.string.rules_tienlen_follow, R.string.rules_tienlen_twos),
        navigationAction, modifier
    )
}

/**
 * Rules of the Zheng Shangyou family (BottomBarLambda default case; its twin
 * app.ui.score.ScoreScreens.renderScoreScreen in sync/secondary/ActionLambda points here).
 */
@Composable
fun renderScoreScreen(viewModel: GameSession, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.roundHistory.collectAsState(null)
    RulesPage(
        darkMode,
        intArrayOf(
            R.string.rules_zhengshangyou_deck, R.string.rules_zhengshangyou_lead, R.string.rules_zhengshangyou_follow,
            R.string.rules_zhengshangyou_hands
        ),
        navigationAction, modifier
    )
}
