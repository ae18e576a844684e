@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.game.GameSession
import app.game.SyncStore
import app.uno.ui.FamilySettings

/*
 * The Settings screens of the Tien Len (SyncStore) and Zheng Shangyou (GameSession) families: the
 * climbing families' Settings page (app.uno.ui FamilySettings: the Uno settings rows these games
 * read) over the family's own settings store.
 */

/** Settings of the Tien Len family (DialogContentLambda default case). */
@Composable
fun renderRulesScreen(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.rules, navigationAction, modifier)

/**
 * Settings of the Zheng Shangyou family (BottomBarLambda default case; its twin
 * app.ui.score.ScoreScreens.renderScoreScreen in sync/secondary/ActionLambda points here).
 */
@Composable
fun renderScoreScreen(viewModel: GameSession, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.game, navigationAction, modifier)
