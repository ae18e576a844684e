/*
 * One composable collects a GameEngine's settings flows and copies them into a shared
 * PrefsSnapshot on every recomposition. It then draws FamilyMenu with the collected dark-mode
 * value.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.datastore.GameEngine
import app.datastore.PrefsSnapshot
import app.game.StartViewModel
import app.uno.ui.FamilyMenu
import game.GameUiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home menu of the Tien Len and Zheng Shangyou families (RouteContentLambda case 3 and default,
 * sync/zhengshangyou/MenuLambda): the climbing families' home buttons (app.uno.ui FamilyMenu, laid out
 * as the Uno home menu GameUiHelpers.MainMenuScreen) over the family's own settings store, its five
 * navigation buttons on the family's NavigationAction group from navBase. As MainMenuScreen does,
 * every pass copies the stored settings that the family's game reads into prefs, and fillTags is
 * started for as long as prefs.tags stays null.
 */
@Composable
fun FamilyHomeMenu(
    navController: NavHostController,
    mainViewModel: StartViewModel,
    viewModel: ViewModel,
    repo: GameEngine,
    prefs: PrefsSnapshot,
    fillTags: suspend CoroutineScope.() -> Unit,
    navBase: Int,
    modifier: Modifier
) {
    // Until a flow emits, collectAsState returns the initial value given here. The first pass
    // therefore writes these defaults into prefs: dark mode and sound on, a delay of 0, an
    // androidsCount of 1, no shuffle, no start-with-three and a null difficulty. The stored values
    // replace them on a later pass.
    val darkMode by repo.darkModeFlow.collectAsState(true)
    val soundOn by repo.soundOnFlow.collectAsState(true)
    val stageDelay by repo.stageDelayFlow.collectAsState(0L)
    val androidsCount by repo.androidsCountFlow.collectAsState(1)
    val shuffleDeck by repo.shuffleDeckFlow.collectAsState(false)
    val startWithThree by repo.startWithThreeFlow.collectAsState(false)
    val difficulty by repo.difficultyFlow.collectAsState(null)
    val names by repo.playerNamesFlow.collectAsState(null)
    if (prefs.tags == null) {
        // The launch runs in viewModelScope, so fillTags keeps running after this composable
        // leaves the composition. It stops only when that view model's scope is cancelled.
        viewModel.viewModelScope.launch(block = fillTags)
    }
    // A null names value leaves the earlier tags in place.
    names?.let { prefs.tags = it }
    prefs.darkThemeEnabled = darkMode
    prefs.soundEnabled = soundOn
    prefs.stageDelay = stageDelay
    // level is taken from androidsCount.
    prefs.level = androidsCount
    prefs.shuffleDeck = shuffleDeck
    prefs.startWithThree = startWithThree
    prefs.difficulty = difficulty
    GameUiHelpers.ObserveMainViewModel(mainViewModel, currentComposer, 8)

    FamilyMenu(navController, darkMode, navBase, modifier)
}
