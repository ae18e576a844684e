package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.datastore.GameEngine
import app.datastore.PrefsSnapshot
import app.game.StartViewModel
import app.game.actions.ExitAppAction
import app.game.actions.NavigationAction
import app.theme.AppColors
import game.GameUiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home menu of a climbing-game family (Big Two, President, Tien Len, Zheng Shangyou): the
 * same six round buttons as the Uno home menu (GameUiHelpers.MainMenuScreen), over the family's
 * own settings store. The five navigation buttons use the family's NavigationAction group, from
 * navBase (History, Settings, Game, Rules, About in that order); the sixth exits the app.
 * As MainMenuScreen does, every pass copies the stored settings that the family's game reads into
 * prefs, and fillTags is started for as long as prefs.tags stays null.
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
    val darkMode by repo.darkModeFlow.collectAsState(true)
    val soundOn by repo.soundOnFlow.collectAsState(true)
    val stageDelay by repo.stageDelayFlow.collectAsState(0L)
    val androidsCount by repo.androidsCountFlow.collectAsState(1)
    val shuffleDeck by repo.shuffleDeckFlow.collectAsState(false)
    val startWithThree by repo.startWithThreeFlow.collectAsState(false)
    val difficulty by repo.difficultyFlow.collectAsState(null)
    val names by repo.playerNamesFlow.collectAsState(null)
    if (prefs.tags == null) {
        viewModel.viewModelScope.launch(block = fillTags)
    }
    // A null names value leaves the earlier tags in place.
    names?.let { prefs.tags = it }
    prefs.darkThemeEnabled = darkMode
    prefs.soundEnabled = soundOn
    prefs.stageDelay = stageDelay
    prefs.level = androidsCount
    prefs.shuffleDeck = shuffleDeck
    prefs.startWithThree = startWithThree
    prefs.difficulty = difficulty
    GameUiHelpers.ObserveMainViewModel(mainViewModel, currentComposer, 8)

    val background = if (darkMode == true) AppColors.dark else AppColors.light
    Column(
        modifier = modifier.fillMaxSize().background(background),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
            HomeButton(2131231009, 2131820705, 100.dp, 10.dp, NavigationAction(navController, navBase))
            HomeButton(2131231011, 2131820716, 100.dp, 10.dp, NavigationAction(navController, navBase + 1))
        }
        Column(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally) {
            HomeButton(2131230998, 2131820696, 120.dp, 10.dp, NavigationAction(navController, navBase + 2))
            Spacer(Modifier.height(30.dp))
            HomeButton(2131230994, 2131820696, 100.dp, 20.dp, NavigationAction(navController, navBase + 3))
        }
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
            HomeButton(2131230993, 2131820641, 100.dp, 10.dp, ExitAppAction.EXIT)
            HomeButton(2131230997, 2131820670, 100.dp, 10.dp, NavigationAction(navController, navBase + 4))
        }
    }
}

/** One round home-menu button: an icon on a half-transparent black disc. */
@Composable
private fun HomeButton(iconId: Int, descriptionId: Int, size: Dp, padding: Dp, onClick: () -> Any?) {
    Image(
        painter = painterResource(iconId),
        contentDescription = stringResource(descriptionId),
        modifier = Modifier.size(size)
            .clickable(MutableInteractionSource(), null) { onClick() }
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(padding)
    )
}
