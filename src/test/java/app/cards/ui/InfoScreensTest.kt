package app.cards.ui

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import com.michal.unomobile.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The History, Rules and About routes of the Uno game (jobs J10, J18, J19). */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        compose.waitForIdle()
    }

    @Test
    fun historyShowsTheWinsTheGameSaved() {
        val viewModel = GameViewModel(app)
        val before = runBlocking { viewModel.humanWins.first() }
        // The end of a game that the human won: the win is saved, and this game's points go back to 0.
        viewModel.viewModelScope.launch { viewModel.declareTotalWinner("You", -1) }
        show { showScoreboard(viewModel, {}, Modifier) }
        val wins = hasText(app.getString(R.string.history_your_wins)) and hasText("${before + 1}")
        compose.waitUntil(5_000) { compose.onAllNodes(wins).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.history_your_score)).assert(hasText("0"))
    }

    @Test
    fun rulesShowTheRules() {
        show { renderTable(GameViewModel(app), {}, Modifier) }
        compose.onNodeWithText(app.getString(R.string.rules_match)).assertExists()
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLink() {
        show { AboutScreen(GameViewModel(app), {}, Modifier) }
        compose.onNodeWithText(app.getString(R.string.painting_version) + "1.0").assertExists()
        compose.onNodeWithContentDescription(app.getString(R.string.about_link_icon_description)).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.about_link_url), intent.dataString)
    }
}
