@file:JvmMultifileClass
@file:JvmName("ScreenHelpers")

package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.cards.ui.InfoPage
import app.cards.ui.StatRow
import app.game.GameSession
import app.game.SyncStore
import kotlinx.coroutines.flow.Flow

/*
 * The History screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families: the
 * wins and scores their settings stores keep, in the frame and with the strings of the Uno
 * History screen (GameScreenKt.showScoreboard).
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
    InfoPage(darkMode, stringResource(R.string.menu_history), navigationAction, modifier) { color ->
        // The bots' counts are listed bot by bot, as they are stored.
        StatRow(stringResource(R.string.history_your_wins), humanWins.toString(), color)
        StatRow(stringResource(R.string.history_bot_wins), botWins.joinToString(", "), color)
        StatRow(stringResource(R.string.history_your_score), humanScore.toString(), color)
        StatRow(stringResource(R.string.history_bot_scores), botScores.joinToString(", "), color)
    }
}
