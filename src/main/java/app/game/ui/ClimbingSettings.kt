@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.game.ZhengShangyouViewModel
import app.game.TienLenViewModel
import app.uno.ui.FamilySettings

/*
 * The Settings screens of the Tien Len (TienLenViewModel) and Zheng Shangyou (ZhengShangyouViewModel) families: the
 * climbing families' Settings page (app.uno.ui FamilySettings: the Uno settings rows these games
 * read) over the family's own settings store.
 */

/** Settings of the Tien Len family (TienLenRoutesLambda case 3, route "Settings" of NavGraphLambda's builder for TienLenViewModel). */
@Composable
fun TienLenSettings(viewModel: TienLenViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.rules, navigationAction, modifier)

/** Settings of the Zheng Shangyou family (ZhengShangyouRoutesLambda case 3, sync/zhengshangyou/ActionLambda default). */
@Composable
fun ZhengShangyouSettings(viewModel: ZhengShangyouViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilySettings(viewModel.game, navigationAction, modifier)
