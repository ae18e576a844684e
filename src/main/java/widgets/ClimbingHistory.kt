@file:JvmMultifileClass
@file:JvmName("ScreenHelpers")

package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.game.GameSession
import app.game.SyncStore
import app.uno.ui.FamilyHistory
import kotlinx.coroutines.flow.Flow

/*
 * The History screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families: the
 * wins and scores their settings stores keep, on the climbing families' History page.
 */

/** History of the Tien Len family (DialogContentLambda case 0). */
@Composable
fun showGameStats(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) =
    ClimbingHistory(viewModel.supplierA, viewModel.mapperV, viewModel.mapperW, viewModel.supplierX, viewModel.supplierY, navigationAction, modifier)

/**
 * History of the Zheng Shangyou family (BottomBarLambda case 0; its twin
 * app.ui.compose.ComposeUtils.showScoreboard in sync/secondary/ActionLambda points here).
 */
@Composable
fun showScoreboard(viewModel: GameSession, navigationAction: () -> Unit, modifier: Modifier) =
    ClimbingHistory(viewModel.roundHistory, viewModel.discardPile, viewModel.handCount, viewModel.turnIndex, viewModel.seatOrder, navigationAction, modifier)

@Composable
private fun ClimbingHistory(
    darkModeFlow: Flow<Boolean?>,
    humanWinsFlow: Flow<Int>,
    botWinsFlow: Flow<Array<Int>>,
    humanScoreFlow: Flow<Int>,
    botScoresFlow: Flow<Array<Int>>,
    navigationAction: () -> Unit,
    modifier: Modifier
) {
    val noBots = Array(3) { 0 }
    val darkMode by darkModeFlow.collectAsState(null)
    val humanWins by humanWinsFlow.collectAsState(0)
    val botWins by botWinsFlow.collectAsState(noBots)
    val humanScore by humanScoreFlow.collectAsState(0)
    val botScores by botScoresFlow.collectAsState(noBots)
    // The climbing families' History page (app.uno.ui FamilyHistory).
    FamilyHistory(darkMode, humanWins, botWins, humanScore, botScores, navigationAction, modifier)
}
