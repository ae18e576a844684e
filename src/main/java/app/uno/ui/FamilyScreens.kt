/*
 * Compose functions for the home menu, History, Settings and Rules of the climbing games.
 * FamilyMenu routes every button but Exit through NavigationAction codes counted from a base,
 * while the other three screens fill an InfoPage frame. Each screen collects flows with
 * collectAsState, so it redraws when a stored value changes and shows its initial value until the
 * first emission. The JvmMultifileClass and JvmName annotations place these top-level functions in
 * a ComposeScreens facade class shared with other files for Java callers.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package app.uno.ui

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.cards.ui.InfoPage
import app.cards.ui.StatRow
import app.common.AppUtils
import app.datastore.GameEngine
import deck.Difficulty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import app.design.Design
import app.game.BigTwoViewModel
import app.game.PresidentViewModel
import app.game.StartViewModel
import app.game.actions.ExitAppAction
import app.game.actions.NavigationAction
import app.settings.DarkModeSetting
import app.settings.DifficultySetting
import app.settings.MessagesSetting
import app.settings.SoundSetting
import app.theme.AppColors
import com.michal.unomobile.R
import game.GameUiHelpers

/*
 * The screens of the climbing-game families (Big Two: BigTwoViewModel, President: PresidentViewModel)
 * that no file defined: their home menu, History, Settings and Rules. They are drawn with the Uno
 * screens' pieces (the home menu's buttons, the History/Rules frame, the settings rows) and read
 * the settings and counts that each view model exposes as its own flows.
 */

/** The Big Two home menu (RouteContentLambda case 0, ScreenComposable case 0); its buttons use NavigationAction 0 to 4. */
@Composable
fun MainMenu(navController: NavHostController, viewModel: BigTwoViewModel, mainViewModel: StartViewModel, modifier: Modifier) {
    // The menu starts dark, with an initial value of true, until the stored setting arrives; a
    // later null or false draws it light.
    val darkMode by viewModel.darkModeFlow.collectAsState(initial = true)
    GameUiHelpers.ObserveMainViewModel(mainViewModel, currentComposer, 8)
    // Base code 0 gives History 0, Settings 1, Game 2, Rules 3 and About 4.
    FamilyMenu(navController, darkMode, 0, modifier)
}

/** The President History (PresidentRoutesLambda case 0): the wins and points the view model keeps. */
@Composable
fun StatsCard(viewModel: PresidentViewModel, navigationAction: () -> Unit, modifier: Modifier) =
    FamilyHistory(viewModel.darkModeFlow, viewModel.humanWinsFlow, viewModel.botWinsFlow, viewModel.humanScoreFlow, viewModel.botScoresFlow, navigationAction, modifier)

/**
 * The home menu of a climbing family, laid out as the Uno one (GameUiHelpers.MainMenuScreen):
 * History and Settings on top, Game and Rules in the middle, Exit and About at the bottom.
 * [firstAction] is the family's first NavigationAction code; History, Settings, Game, Rules and
 * About follow it in that order.
 */
@Composable
internal fun FamilyMenu(navController: NavHostController, darkMode: Boolean?, firstAction: Int, modifier: Modifier) {
    // Only an explicit true picks the dark colour; false and null (not yet loaded) both give the
    // light one.
    val background = if (darkMode == true) AppColors.dark else AppColors.light
    val buttonSize = 100.dp
    val buttonPadding = 10.dp
    // go turns an offset into a click handler that builds a fresh NavigationAction with code
    // firstAction + offset only when clicked; for example, base 0 with offset 3 navigates with
    // code 3.
    val go: (Int) -> () -> Unit = { offset -> { NavigationAction(navController, firstAction + offset).invoke() } }
    // SpaceAround spreads the three groups (top row, middle column, bottom row) over the full
    // height with equal space around each.
    Column(
        modifier.fillMaxSize().background(background),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            MenuButton(R.drawable.menu_icon_history, R.string.menu_history, buttonSize, buttonPadding, go(0))
            MenuButton(R.drawable.menu_icon_settings, R.string.menu_settings, buttonSize, buttonPadding, go(1))
        }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The Game button is 120 dp across, 20 dp wider than the rest.
            MenuButton(R.drawable.menu_icon_play, R.string.menu_game, buttonSize + 20.dp, buttonPadding, go(2))
            Spacer(Modifier.height(30.dp))
            // Doubled padding (20 dp) draws the Rules icon smaller inside the same 100 dp disc.
            MenuButton(R.drawable.menu_icon_rules, R.string.menu_game, buttonSize, buttonPadding + buttonPadding, go(3))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // Exit takes no offset: it invokes ExitAppAction.EXIT directly instead of navigating.
            MenuButton(R.drawable.menu_icon_exit, R.string.menu_exit, buttonSize, buttonPadding) { ExitAppAction.EXIT.invoke() }
            // About takes offset 4, the last of the five codes after firstAction.
            MenuButton(R.drawable.menu_icon_about, R.string.menu_about, buttonSize, buttonPadding, go(4))
        }
    }
}

/** One round image button of the home menu, on a half-transparent black disc. */
@Composable
private fun MenuButton(icon: Int, label: Int, size: Dp, padding: Dp, onClick: () -> Unit) {
    // clickable comes first, with a remembered interaction source kept across recompositions and a
    // null indication, so a tap shows no ripple; clip then cuts the background to a circle, and
    // padding insets the icon inside that disc.
    Image(
        painterResource(icon),
        stringResource(label),
        Modifier.size(size)
            .clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(padding)
    )
}

/** The History of a climbing family: the human's and the bots' wins and points, read from the family's flows. */
@Composable
internal fun FamilyHistory(
    darkModeFlow: Flow<Boolean?>, humanWinsFlow: Flow<Int>, botWinsFlow: Flow<Array<Int>>,
    humanScoreFlow: Flow<Int>, botScoresFlow: Flow<Array<Int>>,
    navigationAction: () -> Unit, modifier: Modifier
) {
    // The initial value for both bot arrays: joinToString renders three zeros as "0, 0, 0" until
    // the flows first emit.
    val noBots = Array(3) { 0 }
    val darkMode by darkModeFlow.collectAsState(null)
    val humanWins by humanWinsFlow.collectAsState(0)
    val botWins by botWinsFlow.collectAsState(noBots)
    val humanScore by humanScoreFlow.collectAsState(0)
    val botScores by botScoresFlow.collectAsState(noBots)
    // The content lambda receives a colour from InfoPage and hands it to every row.
    InfoPage(darkMode, stringResource(R.string.menu_history), navigationAction, modifier) { color ->
        StatRow(stringResource(R.string.history_your_wins), humanWins.toString(), color)
        // Bot figures are joined with a comma and a space, one per bot in array order; for
        // example, [2, 0, 1] shows as "2, 0, 1".
        StatRow(stringResource(R.string.history_bot_wins), botWins.joinToString(", "), color)
        StatRow(stringResource(R.string.history_your_score), humanScore.toString(), color)
        StatRow(stringResource(R.string.history_bot_scores), botScores.joinToString(", "), color)
    }
}

/**
 * The Settings of a climbing family: the rows of the Uno settings that these games read (sound,
 * dark mode, messages, the bots' difficulty), stored through the family's GameEngine. The climbing
 * view models have no vibrate member, so the rows do not vibrate.
 */
@Composable
internal fun FamilySettings(repo: GameEngine, navigationAction: () -> Unit, modifier: Modifier) {
    // AppUtils.playSound needs the context to load the raw sound.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // All four settings start as null (not loaded), and each row receives the raw nullable value.
    val darkMode by repo.darkModeFlow.collectAsState(initial = null)
    val soundOn by repo.soundOnFlow.collectAsState(initial = null)
    val messagesOn by repo.messagesOnFlow.collectAsState(initial = null)
    val difficulty by repo.difficultyFlow.collectAsState(initial = null)
    // As with the background, only an explicit true gives the dark selection colours.
    val selectionColors = if (darkMode == true) AppColors.darkSelectionColors() else AppColors.lightSelectionColors()
    val padding = 20.dp
    // The click sounds while sound is on, as in the Uno settings.
    val playClick = { if (soundOn == true) AppUtils.playSound(context, R.raw.sound_draw) }
    val vibrate = {}
    // saveDifficulty is a suspend call, so it is launched in the coroutine scope tied to this
    // screen's place in the composition.
    val onDifficultySelected: (Difficulty) -> Unit = { level -> scope.launch { repo.saveDifficulty(level) } }
    InfoPage(darkMode, stringResource(R.string.menu_settings), navigationAction, modifier) { color ->
        SoundSetting(color, Design.accent, soundOn, padding, playClick, vibrate)
        DarkModeSetting(color, Design.accent, darkMode, padding, playClick, vibrate)
        MessagesSetting(color, Design.accent, messagesOn, padding, playClick, vibrate)
        DifficultySetting(true, color, Design.accent, Design.accentVariant, difficulty, padding, selectionColors, onDifficultySelected)
    }
}

/** The Rules of a climbing family: the Rules frame and title (the rule texts held are the Uno ones). */
@Composable
internal fun FamilyRules(darkMode: Boolean?, navigationAction: () -> Unit, modifier: Modifier) {
    // With an empty content block, only the frame and its title are drawn, and navigationAction is
    // passed to InfoPage.
    InfoPage(darkMode, stringResource(R.string.rules_title), navigationAction, modifier) { }
}
