/*
 * Renders one UnoRoutesLambda slot at a time inside a NavHost on a Robolectric activity, then
 * checks the History, Rules and About content through the compose rule. The History test first
 * saves a round score through scoreUpdateCoroutine and waits for it to appear. The About test
 * clicks the link icon and reads the intent the shadow application recorded.
 */
package app.cards.ui

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import app.game.ScoreRef
import app.game.scoreUpdateCoroutine
import app.navigation.UnoRoutesLambda
import com.michal.unomobile.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The History, Rules and About routes of the Uno game, drawn by UnoRoutesLambda as the nav host draws them. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    /**
     * An empty compose rule attaches to content set on an activity built here, rather than one the
     * rule launches itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    // UnoRoutesLambda slots: 0 History, 1 About, 4 Rules.
    private fun showRoute(viewModel: GameViewModel, slot: Int) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val nav = rememberNavController()
            @Suppress("UNCHECKED_CAST")
            NavHost(nav, "Info") {
                // The cast makes the routes lambda fit composable's content type; the single
                // destination is also the start route.
                composable("Info", content = UnoRoutesLambda(viewModel, nav, slot) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            }
        }
        // Lets the first composition settle before the test looks up nodes.
        compose.waitForIdle()
    }

    @Test
    fun historyShowsTheScoreAWonRoundSaved() {
        val viewModel = GameViewModel(app)
        // Scores are cleared first, so the stored total is exactly the 55 saved next.
        runBlocking { viewModel.repo.resetScores() }
        // The human wins a round worth 55 points.
        viewModel.viewModelScope.launch { scoreUpdateCoroutine(ScoreRef(55), ScoreRef(-1), viewModel) }
        showRoute(viewModel, 0)
        // Both matchers apply to the same node, so the label and the 55 must sit in one merged
        // node.
        val score = hasText(app.getString(R.string.history_your_score)) and hasText("55")
        // The save runs asynchronously, so the test polls for up to five seconds rather than
        // asserting once.
        compose.waitUntil(5_000) { compose.onAllNodes(score).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun rulesShowTheRules() {
        showRoute(GameViewModel(app), 4)
        compose.onNodeWithText(app.getString(R.string.rules_match)).assertExists()
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLink() {
        showRoute(GameViewModel(app), 1)
        compose.onNodeWithText(app.getString(R.string.painting_version) + "1.0").assertExists()
        compose.onNodeWithContentDescription(app.getString(R.string.about_link_icon_description)).performClick()
        // The shadow application records started activities instead of launching them.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.about_link_url), intent.dataString)
    }
}
