@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.cards.ui.InfoPage
import app.common.textUnit
import app.game.GameSession
import app.game.SyncStore
import app.ui.main.GameConstants

/*
 * The Rules screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families, in the
 * frame of the Uno Rules screen (GameScreenKt.GameSettingsContent).
 */

/** Rules of the Tien Len family (DialogContentLambda default case, route "Rules" of G.h0_2's builder for SyncStore). */
@Composable
fun renderRulesScreen(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) {
    val darkMode by viewModel.supplierA.collectAsState(null)
    ClimbingRules(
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
    ClimbingRules(
        darkMode,
        intArrayOf(
            R.string.rules_zhengshangyou_deck, R.string.rules_zhengshangyou_lead, R.string.rules_zhengshangyou_follow,
            R.string.rules_zhengshangyou_hands
        ),
        navigationAction, modifier
    )
}

@Composable
private fun ClimbingRules(darkMode: Boolean?, rules: IntArray, navigationAction: () -> Unit, modifier: Modifier) {
    InfoPage(darkMode, stringResource(R.string.rules_title), navigationAction, modifier) { color ->
        for (rule in rules) {
            Text(
                text = stringResource(rule),
                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                color = color,
                fontSize = textUnit(GameConstants.space20)
            )
        }
    }
}
