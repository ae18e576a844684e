/*
 * Drives the in-game screen under Robolectric, drawn through the same navigation route the app
 * uses. setUp builds a GameViewModel with fixed prefs and hosts it in a NavHost whose only
 * destination is "Game". Each test sets up hands, the draw pile and the top card directly on the
 * view model, then clicks nodes found by text or content description. It checks both the view
 * model's state and the semantics tree. Because the main looper's clock only moves when told to,
 * every action is followed by idle, so timed stages and animations finish before the assertions
 * run.
 */
package app.game.ui

import org.junit.Assert.assertNotEquals
import android.view.WindowManager
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.cards.switcher.Gamer
import app.cards.switcher.UnoCard
import app.cards.switcher.UnoCardSuit
import app.datastore.storage
import app.game.GameViewModel
import app.ui.main.GameConstants
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import app.navigation.UnoRoutesLambda
import cards.Card
import cards.CardColor
import cards.CardColor.Blue
import cards.CardColor.Green
import cards.CardColor.Red
import com.michal.unomobile.R
import deck.CardDeckType
import deck.CardFaceStyle
import deck.Difficulty
import game.MauTurnPhase
import game.StackingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Playing Uno through the game screen of the route "Game"; hands, pile and top card are set through the view model. */
@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    /**
     * An empty rule owns no activity; compose finds the content that setUp gives to the
     * Robolectric activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var vm: GameViewModel
    /**
     * These are getters, so they always read the view model that the current setUp created.
     */
    private val human get() = vm.humanGamer
    private val bot get() = vm.botGamers[0]

    private lateinit var activity: ComponentActivity

    /**
     * Builds an Uno card from a rank and the suit of that colour; tests find it later by content
     * descriptions such as "'5 (red)'".
     */
    private fun uno(rank: Int, color: CardColor) = UnoCard(rank, UnoCardSuit(color))
    private fun text(id: Int) = context.getString(id)
    /**
     * idleFor moves the paused main looper's clock forward by millis and runs every task that
     * falls due, and waitForIdle then lets composition settle. With the default 0, only tasks
     * already due are run.
     */
    private fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        compose.waitForIdle()
    }

    /**
     * Clears the hand first, so a call replaces the cards instead of adding to them. It then hands
     * the filled list to dealCardsTo, so the view model's state holds the same cards the screen
     * shows.
     */
    private fun hand(gamer: Gamer, vararg cards: Card) {
        gamer.hand.clear()
        gamer.hand.addAll(cards)
        vm.dealCardsTo(gamer, gamer.hand)
    }

    /** The human on turn with these cards, the bot with three, and top on the table. */
    private fun table(top: Card, vararg cards: Card) {
        // The human comes first and is the current gamer, so setting the stage to HumanOnTurn
        // below leaves the clicks to the human.
        vm.turnOrder.addAll(listOf(human, bot))
        vm.currentGamer = human
        hand(human, *cards)
        hand(bot, uno(1, Green), uno(2, Green), uno(3, Green))
        // The pile is filled with exactly 10 cards, so its counter reads "10"; tests find and tap
        // the pile by that text.
        vm.state.value.drawPile.cards.clear()
        vm.state.value.drawPile.cards.addAll(List(10) { uno(4, Blue) })
        // The top card is placed and then its suit is set as the card colour, so the colour in
        // play matches the top card; a red 7 on top makes every red card or 7 a match.
        vm.placeOnPile(top, null, true, false)
        vm.setCardColor(top.suit)
        // The stage is set last, after the hands and the pile, and idle then redraws the screen
        // with the final cards.
        vm.advanceStage(MauTurnPhase.HumanOnTurn, false)
        idle()
    }

    @Before
    fun setUp() {
        vm = GameViewModel(context)
        // Fixed prefs, so no test depends on stored settings. A stage delay of 10 ms lets short
        // idle calls pass the timed stages, and cardsToDeal = 7 is the hand size that
        // startDealsTheHand expects.
        vm.prefs.apply {
            soundEnabled = false; level = 1; cardsToDeal = 7; matchRule = StackingMode.SameSuitOrValue
            difficulty = Difficulty.Expert; stageDelay = 10; cardDeckType = CardDeckType.Uno; faceStyle = CardFaceStyle.Rich
        }
        // The bot under test is named "A"; tests find its badge and the swap target by that text.
        vm.setBotNames(arrayOf("A", "B", "C"))
        // The screen is drawn by the route "Game" as the app's nav host draws it (UnoRoutesLambda case 2).
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            @Suppress("UNCHECKED_CAST")
            NavHost(nav, "Game") {
                // The route lambda for case 2 is cast to the content type that composable takes.
                // The NavHost starts at "Game", so this is the only screen drawn.
                composable("Game", content = UnoRoutesLambda(vm, nav, 2) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            }
        }
        idle()
    }

    @Test
    fun keepScreenOnHoldsDuringPlay() {
        // Keep screen on: with the setting on, the game screen keeps the window from dimming.
        runBlocking { context.storage.edit { it[vm.repo.keepScreenOn] = true } }
        idle()
        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun startDealsTheHand() {
        // Restart starts a round. Five seconds of clock time lets the dealing and the stage delays
        // run, after which the human holds cardsToDeal (7) cards and the human's badge shows that
        // count.
        compose.onNodeWithText(text(R.string.restart_button)).performClick()
        idle(5_000)
        assertEquals(7, human.hand.size)
        compose.onNodeWithText("👩‍🚀").assertTextContains("7")
    }

    @Test
    fun handTopCardPileCountsAndMessagesShow() {
        // Red 7 on top, red 5 and blue 9 in the hand. The checks cover both hand cards, the top
        // card, the pile count "10", bot A's badge with its three cards, and the message line.
        table(uno(7, Red), uno(5, Red), uno(9, Blue))
        vm.showMessage(mutableStateListOf("A ${text(R.string.msg_draws)}"), true, false, false)
        idle()
        compose.onNodeWithContentDescription("'5 (red)'").assertExists()
        compose.onNodeWithContentDescription("'9 (blue)'").assertExists()
        compose.onNodeWithContentDescription("'7 (red)'").assertExists()
        compose.onNodeWithText("10").assertExists()
        compose.onNodeWithText("A").assertTextContains("3")
        compose.onNodeWithText("A ${text(R.string.msg_draws)}").assertExists()
    }

    @Test
    fun messagesOffHideTheMessageLine() {
        // The setting is turned off before showMessage, so the message never reaches the screen.
        vm.prefs.messagesOn = false
        vm.showMessage(mutableStateListOf("A ${text(R.string.msg_draws)}"), true, false, false)
        idle()
        compose.onNodeWithText("A ${text(R.string.msg_draws)}").assertDoesNotExist()
    }

    @Test
    fun playableCardIsPlayedAndOtherShowsAdvice() {
        val red5 = uno(5, Red)
        table(uno(7, Red), red5, uno(9, Blue))
        // A blue 9 matches neither the red colour nor the rank 7, so it is refused and the advice
        // text shows on two nodes. The first must exist and the second is clicked before the red 5
        // is tried.
        compose.onNodeWithContentDescription("'9 (blue)'").performClick()
        idle()
        compose.onAllNodesWithText(text(R.string.advice_use_a_card_of_a_same_suit_or_value))[0].assertExists()
        compose.onAllNodesWithText(text(R.string.advice_use_a_card_of_a_same_suit_or_value))[1].performClick()
        idle()
        // A red 5 matches the red 7, so it becomes the top card and the hand goes from 2 cards to
        // 1.
        compose.onNodeWithContentDescription("'5 (red)'").performClick()
        idle()
        assertEquals(red5, vm.state.value.topCard)
        assertEquals(1, human.hand.size)
    }

    @Test
    fun tapOnThePileDraws() {
        table(uno(7, Red), uno(9, Blue))
        // Tapping the pile counter draws one card, so the hand goes from 1 card to 2, and the blue
        // 9 is still shown.
        compose.onNodeWithText("10").performClick()
        idle()
        assertEquals(2, human.hand.size)
        compose.onNodeWithText("9").assertExists()
    }

    @Test
    fun colourChoiceFollowsAWild() {
        // The change-colour card is found by its label. Clicking it opens a colour choice whose
        // options carry descriptions with an empty rank, such as "' (blue)'".
        table(uno(7, Red), uno(13, Blue), uno(5, Red))
        compose.onNodeWithContentDescription("'${text(R.string.uno_label_change_color)}'").performClick()
        idle()
        compose.onNodeWithContentDescription("' (${text(R.string.uno_color_blue).lowercase()})'").performClick()
        idle()
        assertEquals(Blue, vm.state.value.chosenColor?.value)
        // Once blue is picked, the choice closes, so no red option is left on screen.
        compose.onAllNodesWithContentDescription("' (${text(R.string.uno_color_red).lowercase()})'").assertCountEquals(0)
    }

    @Test
    fun swapChoiceFollowsASeven() {
        // With swap on a seven, playing the red 7 on the red 5 opens a choice of gamer. 100 ms
        // covers the 10 ms stage delay, and "❌" is part of that choice.
        vm.prefs.swapOnSeven = true
        table(uno(5, Red), uno(7, Red), uno(2, Red), uno(3, Blue))
        compose.onNodeWithContentDescription("'7 (red)'").performClick()
        idle(100)
        compose.onNodeWithText("❌").assertExists()
        // Index 0 is bot A's badge, so index 1 is the "A" entry in the choice. After the swap the
        // human holds the bot's green 1, 2, 3, while the bot gets the red 2 and blue 3 left after
        // the 7.
        compose.onAllNodesWithText("A")[1].performClick()
        idle()
        assertEquals(listOf(1, 2, 3), human.hand.map { it.rank })
    }

    @Test
    fun longPressOnTheBadgeCallsUno() {
        // With the last-card rule on, a long press on the human's badge announces Uno, and the
        // announcement line starts with that badge.
        vm.prefs.lastCardRule = true
        table(uno(7, Red), uno(5, Red), uno(9, Blue))
        compose.onNodeWithText("👩‍🚀").performTouchInput { longClick() }
        idle()
        compose.onAllNodesWithText("👩‍🚀 ${text(R.string.announce_uno)}")[0].assertExists()
    }

    @Test
    fun tapOnTheBadgeShowsTheHandPane() {
        table(uno(7, Red), uno(5, Red), uno(9, Blue))
        // A plain click instead opens the hand pane, which draws the hand again, so the blue 9
        // appears on two nodes: in the hand and in the pane.
        compose.onNodeWithText("👩‍🚀").performClick()
        idle()
        assertTrue(vm.state.value.showHumanHand)
        compose.onAllNodesWithContentDescription("'9 (blue)'").assertCountEquals(2)
    }

    @Test
    fun roundWinAndTotalWinnerBannersShow() {
        // The round banner shows the winner's name followed by the win message; substring matching
        // also allows any further text, such as the 12 passed in.
        vm.showRoundWin("A", 12)
        idle()
        compose.onAllNodesWithText("A ${text(R.string.winMsg)}", substring = true)[0].assertExists()
        vm.updateState(totalWinner = "A")
        idle()
        // Clicking the total-winner banner dismisses it, so no "🥇 A" node is left.
        compose.onNodeWithText("🥇 A").performClick()
        idle()
        compose.onAllNodesWithText("🥇 A").assertCountEquals(0)
    }

    @Test
    fun restartAfterATotalWinnerWaitsForTheReset() {
        // declareTotalWinner is launched in the view model's scope rather than called directly.
        // waitUntil then polls for up to 5 s until its banner appears.
        vm.viewModelScope.launch { vm.declareTotalWinner("A", 0) }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("🥇 A").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("🥇 A").performClick()
        idle()
        // A round started now would be wiped by the reset that is still pending.
        compose.onNodeWithText(text(R.string.restart_button)).assertDoesNotExist()
        // Only after GameConstants.totalDurationMs of clock time is the restart button back; the
        // round it starts deals 7 cards and puts a top card on the table.
        idle(GameConstants.totalDurationMs)
        compose.onNodeWithText(text(R.string.restart_button)).performClick()
        idle(5_000)
        assertEquals(7, human.hand.size)
        assertTrue(vm.state.value.topCard != null)
    }
}
