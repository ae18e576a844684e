@file:JvmMultifileClass
@file:JvmName("ScreenHelpers")

package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.game.ZhengShangyouViewModel
import app.game.TienLenViewModel
import app.uno.ui.FamilyHistory

/*
 * The History screens of the Tien Len (TienLenViewModel) and Zheng Shangyou (ZhengShangyouViewModel) families: the
 * wins and scores their settings stores keep, on the climbing families' History page.
 */

/** History of the Tien Len family (TienLenRoutesLambda case 0). */
@Composable
fun showGameStats(viewModel: TienLenViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilyHistory(viewModel.darkModeFlow, viewModel.humanWinsFlow, viewModel.botWinsFlow, viewModel.humanScoreFlow, viewModel.botScoresFlow, navigationAction, modifier)

/**
 * History of the Zheng Shangyou family (ZhengShangyouRoutesLambda case 0; its twin
 * app.ui.compose.ComposeUtils.showScoreboard in sync/zhengshangyou/ActionLambda points here).
 */
@Composable
fun showScoreboard(viewModel: ZhengShangyouViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilyHistory(viewModel.darkModeFlow, viewModel.humanWinsFlow, viewModel.botWinsFlow, viewModel.humanScoreFlow, viewModel.botScoresFlow, navigationAction, modifier)
