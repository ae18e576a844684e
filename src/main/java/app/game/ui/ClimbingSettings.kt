@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.game.ui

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

/** Settings of the Tien Len family (DialogContentLambda case 3, route "Settings" of G.h0_2's builder for SyncStore). */
@Composable
fun ScreenContentAlt(viewModel: SyncStore, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.rules, navigationAction, modifier)

/** Settings of the Zheng Shangyou family (BottomBarLambda case 3, sync/secondary/ActionLambda default). */
@Composable
fun ScreenContentThird(viewModel: GameSession, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.game, navigationAction, modifier)
