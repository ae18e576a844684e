/*
 * Checks that a change made on the settings screen reaches DataStore through GameEngine, and then
 * reaches the game's prefs. The rule launches MainActivity, which owns the GameViewModel whose
 * prefs are checked. showSettings draws SettingsScreen for that same view model in a second
 * activity, and stored reads the current value of a GameEngine flow. Each test first waits for the
 * stored value, then for prefs to follow, since the copy into prefs runs on its own.
 */
package app.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.navigation.NavHostController
import app.cards.ui.SettingsScreen
import app.datastore.GameEngine
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import app.game.GameViewModel
import app.navigation.NavActionLambda
import com.michal.unomobile.MainActivity
import deck.StoredCounter
import deck.TurnOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings screen: a rule, the bot count, the tempo or a reset is stored through GameEngine, and the home menu
 * (MainActivity) hands it to the game's prefs, where the game reads it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * MainActivity must be running for stored values to be copied into viewModel.prefs.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Read through the activity each time, so it is always the view model of the running
     * MainActivity.
     */
    private val viewModel get() = compose.activity.viewModel as GameViewModel

    /** The settings screen of the app's GameViewModel, in a second activity beside the home menu. */
    private fun showSettings() {
        compose.waitForIdle()
        // A separate activity draws the settings screen, while MainActivity stays running to copy
        // stored values into prefs.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsScreen(viewModel, NavActionLambda(NavHostController(activity), 6), Modifier) }
        compose.waitForIdle()
    }

    /**
     * Builds a GameEngine on each call and blocks the test thread until the flow's first value
     * arrives, so it always returns the value stored at that moment.
     */
    private fun <T> stored(flow: GameEngine.() -> Flow<T>): T = runBlocking { GameEngine(compose.activity).flow().first() }

    @Test
    fun switchRowStoresTheRuleAndTheGameReadsIt() {
        showSettings()
        // The starting value is read first, so the test works whichever way the rule is stored.
        val before = stored { swapOnSevenPlayedSetting }
        // The row shows the stored value before it is clicked.
        val row = compose.onNodeWithText("Swap hands when a 7 is played").performScrollTo()
        // runCatching turns a failed assertion into false, so waitUntil keeps retrying until the
        // row has loaded the stored value.
        compose.waitUntil(5_000) { runCatching { if (before) row.assertIsOn() else row.assertIsOff() }.isSuccess }
        row.performClick()
        compose.waitUntil(5_000) { stored { swapOnSevenPlayedSetting } == !before }
        compose.waitUntil(5_000) { viewModel.prefs.swapOnSeven == !before }
    }

    @Test
    fun pickerStoresTheBotCountAndTheGameReadsIt() {
        // The bot count's pager runs 1, 2, 3 in a loop; a swipe to the left settles on the next one.
        val next = stored { androidsCountSetting } % 3 + 1
        showSettings()
        compose.onNodeWithText("Cards dealt").performScrollTo()
        // The scrollable settings list also holds "3" and the "Opponents" label, so ruling out
        // that label leaves only the bot count's pager.
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("3")) and !hasAnyDescendant(hasText("Opponents")))
            .performTouchInput { swipeLeft() }
        compose.waitUntil(5_000) { stored { androidsCountSetting } == next }
        compose.waitUntil(5_000) { viewModel.prefs.level == next }
    }

    @Test
    fun pickerStepsOneValueEachWayPerSwipe() {
        // The count is read before the screen opens. Swiping left and then right must store first
        // + 1 and then first again, for example 7 → 8 → 7.
        val first = stored { cardsCountToDealSetting }
        showSettings()
        // The pager is matched by the neighbouring value it shows; ruling out the "Cards dealt"
        // label keeps out the outer list that holds it.
        val picker = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("${first + 1}")) and !hasAnyDescendant(hasText("Cards dealt")))
        picker.performScrollTo().performTouchInput { swipeLeft() }
        compose.waitUntil(5_000) { stored { cardsCountToDealSetting } == first + 1 }
        picker.performTouchInput { swipeRight() }
        compose.waitUntil(5_000) { stored { cardsCountToDealSetting } == first }
    }

    @Test
    fun tempoSliderStoresTheTempoAndTheGameReadsIt() {
        showSettings()
        // The slider has no text, so it is matched by its 100 to 3000 range. SetProgress to 300
        // must be stored as 300L and show up in prefs.stageDelay.
        compose.onNode(SemanticsMatcher("tempo slider") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 100f..3000f })
            .performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(300f) }
        compose.waitUntil(5_000) { stored { stageDelayFlow } == 300L }
        compose.waitUntil(5_000) { viewModel.prefs.stageDelay == 300L }
    }

    @Test
    fun reverseAsSkipReachesTheGameWithOneBot() {
        // Both values are written to storage without the screen; MainActivity alone carries the
        // flag into prefs, with one bot stored beside it.
        compose.waitForIdle()
        runBlocking {
            GameEngine(compose.activity).saveStat(StoredCounter.AndroidsCount, 1)
            GameEngine(compose.activity).setFlag(true, TurnOption.UseReverseCardLikeASkipCard)
        }
        compose.waitUntil(5_000) { viewModel.prefs.reverseAsSkip == true }
    }

    @Test
    fun resetRestoresTheRulesOfTheGame() {
        // Values that differ from the defaults are stored before the screen opens, so the reset
        // has something to restore.
        runBlocking {
            GameEngine(compose.activity).setFlag(false, TurnOption.BeatDraw4Card)
            GameEngine(compose.activity).saveStat(StoredCounter.AndroidsCount, 1)
        }
        showSettings()
        compose.onNodeWithText("Reset the rules").performScrollTo().performClick()
        // After the reset, beat-draw-4 and call-Uno are true and the bot count is 3, and prefs
        // follow with level 3 and stackDrawFour on.
        compose.waitUntil(5_000) { stored { beatDraw4CardSetting } && stored { callUnoFlow } == true }
        assertEquals(3, stored { androidsCountSetting })
        compose.waitUntil(5_000) { viewModel.prefs.level == 3 && viewModel.prefs.stackDrawFour == true }
    }

    @Test
    fun shuffleRowCanBeChangedAfterAReset() {
        showSettings()
        compose.onNodeWithText("Reset the rules").performScrollTo().performClick()
        // The reset stores true for discard-after-drawing, while the shuffle setting reads back
        // null, so nothing is stored for it.
        compose.waitUntil(5_000) { stored { discardAfterDrawingFlow } == true && stored { shuffleDeckFlow } == null }
        compose.onNodeWithText("Shuffle the played cards into the deck").performScrollTo().assertIsEnabled().performClick()
        // The row shows the Uno default (on), so the click turns it off.
        compose.waitUntil(5_000) { stored { shuffleDeckFlow } == false }
    }
}
