/*
 * Checks CardRules.explainPlay on a Uno view model whose match rule is same suit or value. The
 * stacking options on the view model's prefs are switched between assertions, so one test sees the
 * advice change. Each case feeds a top card and a candidate card and compares the returned
 * PlayAdvice.
 */
package app.cards.switcher

import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import cards.Card
import cards.CardColor
import cards.CardColor.Blue
import cards.CardColor.Green
import cards.CardColor.Red
import game.Answer
import game.PlayAdvice
import game.PlayAdvice.FirstUseTheOtherCardsOfTheSameSuit
import game.PlayAdvice.UseACardOfASameSuit
import game.PlayAdvice.UseADraw2Card
import game.PlayAdvice.UseASkipCardOrAReverseCard
import game.PlayAdvice.YouCanDiscardThisCard
import game.PlayAdvice.YouCannotBeatADraw2Card
import game.PlayAdvice.YouCannotBeatADraw4Card
import game.PlayAdvice.YouCannotBeatASkipCard
import game.StackingMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CardRules branches the Uno game rests on: stacking, same-suit draw-2, draw-4 with no card of the suit. */
@RunWith(RobolectricTestRunner::class)
class CardRulesTest {
    private val vm = GameViewModel(ApplicationProvider.getApplicationContext())
    /**
     * apply runs while the instance is built, so every test starts from this match rule; JUnit
     * builds a new instance, and so a new view model, for each test.
     */
    private val prefs = vm.prefs.apply { matchRule = StackingMode.SameSuitOrValue }

    private fun uno(rank: Int, color: CardColor) = UnoCard(rank, UnoCardSuit(color))

    /** The advice for [card] on [top] with a pending action (stacked) and the top card's colour. */
    private fun advice(top: Card, card: Card, stacked: Boolean = true, hand: List<Card> = listOf(card, uno(1, Blue))): PlayAdvice? =
        vm.cardRules.explainPlay(hand, top, stacked, null, top.suit, card, null, false)

    @Test
    fun drawCardsStackOnlyWhenStackingIsOn() {
        // With stacking off, even a same-rank 12 is refused on a pending 12, and likewise a 14 on
        // a 14.
        assertEquals(YouCannotBeatADraw2Card, advice(uno(12, Red), uno(12, Green)))
        assertEquals(YouCannotBeatADraw4Card, advice(uno(14, Blue), uno(14, Blue)))
        prefs.stackDrawTwo = true
        prefs.stackDrawFour = true
        // Once enabled, same ranks stack and colour is not checked by default: green 12 goes on
        // red 12, while red 5 is told to use a draw-2.
        assertEquals(YouCanDiscardThisCard, advice(uno(12, Red), uno(12, Green)))
        assertEquals(UseADraw2Card, advice(uno(12, Red), uno(5, Red)))
        assertEquals(YouCanDiscardThisCard, advice(uno(14, Blue), uno(14, Blue)))
        // Without a pending action the draw-2 is an ordinary card again.
        assertEquals(YouCanDiscardThisCard, advice(uno(12, Red), uno(5, Red), stacked = false))
    }

    @Test
    fun drawTwoOfTheSameSuitWhenColourMatters() {
        prefs.stackDrawTwo = true
        prefs.drawTwoSameSuit = Answer.Yes
        // With drawTwoSameSuit set, the answer to a red 12 must itself be red.
        assertEquals(UseACardOfASameSuit, advice(uno(12, Red), uno(12, Green)))
        assertEquals(YouCanDiscardThisCard, advice(uno(12, Red), uno(12, Red)))
    }

    @Test
    fun skipIsAnsweredBySkipOrReverseWhenStackingIsOn() {
        assertEquals(YouCannotBeatASkipCard, advice(uno(11, Red), uno(11, Green)))
        prefs.stackSkip = true
        prefs.reverseAsSkip = true
        // reverseAsSkip lets a green 10 answer a red 11, while a same-colour red 5 is still
        // refused.
        assertEquals(YouCanDiscardThisCard, advice(uno(11, Red), uno(10, Green)))
        assertEquals(UseASkipCardOrAReverseCard, advice(uno(11, Red), uno(5, Red)))
    }

    @Test
    fun drawFourOnlyWithoutACardOfTheSuit() {
        val drawFour = uno(14, Blue)
        prefs.suitBeforeDrawFour = true
        // stacked is false here. A red 7 in hand blocks the draw-4 on red 3; swapping it for a
        // green 7 leaves no red card, so the draw-4 is allowed.
        assertEquals(FirstUseTheOtherCardsOfTheSameSuit, advice(uno(3, Red), drawFour, false, listOf(drawFour, uno(7, Red))))
        assertEquals(YouCanDiscardThisCard, advice(uno(3, Red), drawFour, false, listOf(drawFour, uno(7, Green))))
    }
}
