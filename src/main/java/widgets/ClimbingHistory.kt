@file:JvmMultifileClass
@file:JvmName("ScreenHelpers")

package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.game.GameSession
import app.game.SyncStore
import app.uno.ui.FamilyHistory

/*
 * The History screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families: the
 * wins and scores their settings stores keep, on the climbing families' History page.
 */

/** History of the Tien Len family (DialogContentLambda case 0). */
@Composable
fun showGameStats(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) =
    FamilyHistory(viewModel.supplierA, viewModel.mapperV, viewModel.mapperW, viewModel.supplierX, viewModel.supplierY, navigationAction, modifier)

/**
 * History of the Zheng Shangyou family (BottomBarLambda case 0; its twin
 * app.ui.compose.ComposeUtils.showScoreboard in sync/secondary/ActionLambda points here).
 */
@Composable
fun showScoreboard(viewModel: GameSession, navigationAction: () -> Unit, modifier: Modifier) =
    FamilyHistory(viewModel.roundHistory, viewModel.discardPile, viewModel.handCount, viewModel.turnIndex, viewModel.seatOrder, navigationAction, modifier)
