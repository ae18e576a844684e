/*
 * Writes settings and statistics through one GameEngine and reads them through another built on
 * the same context, so only values that reach the persistent store pass.
 */
package app.datastore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import deck.StoredCounter
import deck.TurnOption
import game.GameMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings store through GameEngine, as the view models create it; a new GameEngine stands for a restart. */
@RunWith(RobolectricTestRunner::class)
class GameEngineTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun changedSettingIsReadBackAfterRestart() = runBlocking {
        GameEngine(context).setFlag(true, TurnOption.DarkMode)
        GameEngine(context).setGameTempo(1500L)
        assertEquals(true, GameEngine(context).darkModeFlow.first())
        assertEquals(1500L, GameEngine(context).gameTempoFlow.first())
    }

    @Test
    fun resetRulesRestoresDefault() = runBlocking {
        val engine = GameEngine(context)
        engine.setFlag(false, TurnOption.BeatDraw2Card)
        engine.saveStat(StoredCounter.AndroidsCount, 1)
        // After resetRules for Uno the flag is back to true and the bot count to 3, overriding the
        // false and 1 written just before.
        engine.resetRules(GameMode.Uno)
        assertEquals(true, GameEngine(context).beatDraw2CardSetting.first())
        assertEquals(3, GameEngine(context).androidsCountSetting.first())
    }

    @Test
    fun savedStatisticIsReadBack() = runBlocking {
        GameEngine(context).saveStat(StoredCounter.HumanWins, 4)
        GameEngine(context).saveBotWins(arrayOf(1, 0, 2))
        assertEquals(4, GameEngine(context).humanWins.first())
        // toList compares contents, whereas assertEquals on two arrays would compare references.
        assertEquals(listOf(1, 0, 2), GameEngine(context).botWins.first().toList())
    }
}
