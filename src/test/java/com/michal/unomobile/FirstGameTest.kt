/*
 * Plays the first moves of a first game with nothing stored, so every rule takes its default. It
 * opens the game from the home menu and restarts a round, then steps the clock until the human is
 * on turn. It then plays a matching card by tapping it and checks that the hand shrinks by one and
 * that this card is the last one played.
 */
package com.michal.unomobile

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.cards.switcher.UnoCard
import app.cards.switcher.UnoCardSuit
import app.game.GameViewModel
import game.PlayAdvice
import game.MauTurnPhase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A new user's first game: nothing is stored, so every rule takes its default for Uno. */
@RunWith(RobolectricTestRunner::class)
class FirstGameTest {
    /**
     * MainActivity is launched with nothing stored, so every rule takes its default.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Moves the paused main looper's clock and runs due tasks, then lets composition settle.
     */
    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        compose.waitForIdle()
    }

    @Test
    fun playAndRestartDealARoundWhereAMatchingCardIsPlayed() {
        // The game button shares its description with the button below it, so onFirst picks the
        // game button.
        compose.onAllNodesWithContentDescription(compose.activity.getString(R.string.menu_game)).onFirst().performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.restart_button)).performClick()
        val vm = compose.activity.viewModel as GameViewModel
        // At most 600 steps of 100 ms, which is 60 s of clock time. Once the human is on turn, the
        // remaining steps do nothing.
        repeat(600) { if (vm.state.value.gameStage != MauTurnPhase.HumanOnTurn) idle(100) }
        assertEquals(MauTurnPhase.HumanOnTurn, vm.state.value.gameStage)
        val human = vm.humanGamer
        // A dealt hand may hold no match; a card of the top card's rank matches whatever the top card is.
        val card = human.hand.firstOrNull { human.checkPlayable(it) == PlayAdvice.YouCanDiscardThisCard }
            ?: vm.state.value.topCard!!.let { top -> UnoCard(top.rank, top.suit as UnoCardSuit) }.also {
                // The copy of the top card is added to the hand and dealt again, so the state and
                // the screen show it; waitForIdle makes its node exist before the search.
                human.hand.add(it)
                vm.dealCardsTo(human, human.hand)
                compose.waitForIdle()
            }
        val handSize = human.hand.size
        // Several nodes can share the card's description, such as the top card and its copy, so
        // onLast takes the final one in tree order. performScrollTo brings it into view before the
        // click.
        compose.onAllNodesWithContentDescription(card.displayName(compose.activity)).onLast().performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(handSize - 1, human.hand.size)
        // Display names are compared instead of identity, since the card played can be an equal
        // copy.
        assertEquals(card.displayName(compose.activity), vm.state.value.playedCards.last().displayName(compose.activity))
    }
}
