/*
 * Drives a whole Uno game through GameViewModel. setUp builds it as ViewModelFactory kind 1, turns
 * sound off, sets expert bots and a 10 ms stage delay, names three bots, and seats the human, A
 * and B with the human on turn. Tests then load hands, the top card and the draw pile directly and
 * call player and stage methods. They let the main looper run the posted turns before checking the
 * published state, the hands and the saved statistics.
 */
package app.game

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.cards.switcher.Gamer
import app.cards.switcher.UnoCard
import app.cards.switcher.UnoCardSuit
import app.common.AppUtils
import cards.Card
import cards.CardColor
import cards.CardColor.Blue
import cards.CardColor.Green
import cards.CardColor.Red
import cards.CardColor.Yellow
import deck.PassDirection
import deck.Difficulty
import game.PlayAdvice
import game.MauTurnPhase
import game.StackingMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The Uno game through GameViewModel, built as ViewModelFactory kind 1 builds it. Hands, the draw
 * pile and the top card are set through the view model's own members; the main looper runs the
 * view model's coroutines and delays.
 */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var vm: GameViewModel
    /**
     * A getter, so it always reads the view model setUp built for the current test.
     */
    private val human get() = vm.humanGamer
    private fun bot(i: Int) = vm.botGamers[i]

    private fun uno(rank: Int, color: CardColor) = UnoCard(rank, UnoCardSuit(color))
    /**
     * Advances Robolectric's main-looper clock by millis and runs every task that falls due; with
     * 0, only tasks already due run.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun hand(gamer: Gamer, vararg cards: Card) {
        gamer.hand.clear()
        gamer.hand.addAll(cards)
        // The gamer's own list is handed to the view model, so the published hand holds the cards
        // just loaded.
        vm.dealCardsTo(gamer, gamer.hand)
    }

    private fun top(card: Card) {
        vm.placeOnPile(card, null, true, false)
        // The chosen colour is set to the card's own suit, so later matching uses that colour.
        vm.setCardColor(card.suit)
    }

    private fun drawPile(vararg cards: Card) {
        // Fills the current state's deck in place and in the given order; cards are drawn from the
        // front, as the bot drawing test shows.
        vm.state.value.drawPile.cards.clear()
        vm.state.value.drawPile.cards.addAll(cards)
    }

    /** The human plays a card as the game screen does, with the colour dialog flag recorded. */
    private fun humanPlays(card: Card): Boolean =
        human.playCard(card, null, MauTurnPhase.HumanOnTurn, { colorDialog = it }, {}, {}, {})

    /**
     * Set by the colour-dialog callback that humanPlays passes in.
     */
    private var colorDialog = false

    @Before
    fun setUp() {
        vm = ViewModelFactory(context, 1).create(GameViewModel::class.java) as GameViewModel
        vm.prefs.apply {
            soundEnabled = false
            level = 2
            cardsToDeal = 7
            matchRule = StackingMode.SameSuitOrValue
            difficulty = Difficulty.Expert
            stageDelay = 10
        }
        vm.setBotNames(arrayOf("A", "B", "C"))
        // Tests that set level 3 also add bot(2), so turnOrder then holds four gamers.
        vm.turnOrder.addAll(listOf(human, bot(0), bot(1)))
        vm.currentGamer = human
        vm.advanceStage(MauTurnPhase.HumanOnTurn, false)
    }

    @Test
    fun dealGivesSevenCardsToEachPlayerAndATopCard() {
        vm.prefs.level = 3
        vm.turnOrder.add(bot(2))
        vm.state.value.drawPile.shuffle()
        vm.viewModelScope.launch { vm.dealOpeningHands() }
        idle(10_000)
        for (gamer in vm.turnOrder) assertEquals(7, gamer.hand.size)
        assertEquals(7, vm.state.value.humanHand.size)
        assertNotNull(vm.state.value.topCard)
        assertEquals(vm.state.value.topCard!!.suit, vm.state.value.chosenColor)
        // There are 108 cards in all and 4 × 7 = 28 are dealt; every card on the played pile, the
        // top card included, also leaves the draw pile.
        assertEquals(108 - 28 - vm.state.value.playedCards.size, vm.state.value.drawPile.cards.size)
        assertEquals(MauTurnPhase.HumanOnTurn, vm.state.value.gameStage)
        // A pile equals itself in any order, with the same hash; each card's count matters.
        val pile = vm.state.value.drawPile
        val reordered = app.datastore.Deck(pile.cards.reversed())
        assertEquals(pile, reordered)
        assertEquals(pile.hashCode(), reordered.hashCode())
        // Destructuring takes the first two cards; [a, a, b] and [a, b, b] hold the same cards in
        // different counts.
        val (a, b) = pile.cards
        assertNotEquals(app.datastore.Deck(listOf(a, a, b)), app.datastore.Deck(listOf(a, b, b)))
    }

    @Test
    fun matchingCardBecomesTopCardAndOtherIsRefused() {
        val red5 = uno(5, Red)
        val blue7 = uno(7, Blue)
        hand(human, red5, blue7, uno(1, Green))
        top(uno(3, Red))
        // Blue 7 matches neither red nor 3, so it is refused and the advice becomes the only
        // message.
        assertFalse(humanPlays(blue7))
        assertEquals("Use a card of a same suit or value.", vm.state.value.messages.single())
        assertTrue(humanPlays(red5))
        assertEquals(red5, vm.state.value.topCard)
        // The played red 5 leaves the hand, and the other cards keep their order.
        assertEquals(listOf(blue7.rank, 1), human.hand.map { it.rank })
    }

    @Test
    fun drawingAddsACardAndOnlyTheDrawnCardMayBePlayed() {
        vm.prefs.drawAndPlay = true
        vm.prefs.onlyDrawnCard = true
        val red5 = uno(5, Red)
        val red9 = uno(9, Red)
        hand(human, red5)
        top(uno(3, Red))
        drawPile(red9, uno(1, Blue))
        // With drawUntilPlayable off, drawCard takes only red 9, the front card.
        vm.prefs.drawUntilPlayable = false
        assertTrue(human.drawCard(false))
        assertEquals(2, human.hand.size)
        // Red 5 matches red 3 yet is refused, because onlyDrawnCard allows only the drawn red 9.
        assertEquals(PlayAdvice.YouCanDiscardOnlyTheCardYouHaveJustDrawn, human.checkPlayable(red5))
        assertEquals(PlayAdvice.YouCanDiscardThisCard, human.checkPlayable(red9))
    }

    @Test
    fun botDrawsUntilPlayableAndPlaysTheDrawnCard() {
        vm.prefs.drawUntilPlayable = true
        vm.prefs.drawAndPlay = true
        vm.currentGamer = bot(0)
        hand(bot(0), uno(4, Blue))
        top(uno(5, Green))
        val green9 = uno(9, Green)
        drawPile(uno(1, Yellow), uno(2, Yellow), green9, uno(3, Yellow))
        bot(0).takeTurn()
        assertEquals(green9, vm.state.value.topCard)
        // Drawing runs through yellow 1, yellow 2 and green 9 from the front. Green 9 is played,
        // leaving blue 4 and two yellows in hand and yellow 3 in the pile.
        assertEquals(3, bot(0).hand.size)
        assertEquals(1, vm.state.value.drawPile.cards.size)
    }

    @Test
    fun wildCardAsksForAColourAndBotsChooseOne() {
        val wild = uno(13, Blue)
        hand(human, wild, uno(2, Red))
        top(uno(3, Green))
        assertTrue(humanPlays(wild))
        assertTrue(colorDialog)
        human.chooseSuit(UnoCardSuit(Yellow), true)
        // Runs any work chooseSuit posted to the main looper before the colour is read.
        idle()
        assertEquals(Yellow, vm.state.value.chosenColor!!.value)
        assertTrue(vm.state.value.messages.single().endsWith(UnoCard.suitName(Yellow, context)))
        // Red 2 is the only card left and no longer matches: yellow is the colour and 13 the value
        // on top.
        assertEquals(PlayAdvice.UseACardOfASameSuitOrValue, human.checkPlayable(human.hand.single()))
        // An Expert bot picks a colour it holds and the human does not.
        vm.currentGamer = bot(0)
        hand(bot(0), uno(14, Blue), uno(6, Green), uno(8, Red))
        bot(0).tryDiscard()
        bot(0).handleTurn()
        // The human still holds only red 2, and the bot holds green 6 and red 8, so green is the
        // one colour the bot has and the human lacks.
        assertEquals(Green, vm.state.value.chosenColor!!.value)
        // A bot left with only wild cards takes the colour its last wild card carries.
        hand(bot(0), uno(13, Red), uno(13, Red))
        bot(0).tryDiscard()
        bot(0).handleTurn()
        assertEquals(Red, vm.state.value.chosenColor!!.value)
        assertTrue(vm.state.value.messages.last().endsWith(UnoCard.suitName(Red, context)))
    }

    @Test
    fun drawTwoPenaltyIsDrawnOrStacked() {
        val red12 = uno(12, Red)
        hand(human, red12, uno(4, Blue))
        vm.currentGamer = bot(0)
        hand(bot(0), uno(12, Green), uno(12, Yellow), uno(12, Blue), uno(7, Yellow))
        top(uno(3, Green))
        bot(0).tryDiscard()
        // The bot plays a 12 onto green 3, so 2 cards are now owed.
        assertEquals(2, vm.state.value.penalty)
        // Without stacking the human cannot answer and draws two.
        assertEquals(PlayAdvice.YouCannotBeatADraw2Card, human.checkPlayable(red12))
        human.drawPenalty()
        // Two cards in hand plus the two drawn.
        assertEquals(4, human.hand.size)
        assertEquals(0, vm.state.value.penalty)
        // With stacking the human answers, and the bot answers again: 2 + 2 + 2.
        vm.prefs.stackDrawTwo = true
        bot(0).tryDiscard()
        assertTrue(humanPlays(red12))
        assertEquals(4, vm.state.value.penalty)
        // takeTurn answers with the bot's third 12, adding 2 more, and only yellow 7 remains of
        // its four cards.
        bot(0).takeTurn()
        assertEquals(6, vm.state.value.penalty)
        assertEquals(listOf(7), bot(0).hand.map { it.rank })
    }

    @Test
    fun drawFourPenaltyIsDrawnByTheNextPlayer() {
        vm.currentGamer = bot(0)
        hand(bot(0), uno(14, Blue), uno(9, Blue))
        hand(human, uno(1, Red))
        top(uno(3, Green))
        bot(0).tryDiscard()
        assertEquals(4, vm.state.value.penalty)
        assertEquals(PlayAdvice.YouCannotBeatADraw4Card, human.checkPlayable(human.hand[0]))
        human.drawPenalty()
        // One card plus the four owed; drawing the penalty also clears the pending action.
        assertEquals(5, human.hand.size)
        assertFalse(vm.state.value.actionActive)
    }

    @Test
    fun skipMakesTheNextPlayerMissATurnAndReverseTurnsTheDirection() {
        hand(bot(0), uno(11, Red), uno(1, Blue))
        hand(bot(1), uno(2, Red), uno(2, Blue))
        top(uno(3, Red))
        vm.currentGamer = bot(0)
        vm.advanceStage(MauTurnPhase.CheckDeckRecreatingBeforeTurn, false)
        // The first idle starts the stage chain; the second lets the delayed stages fall due until
        // the human is on turn.
        idle()
        idle(1_000)
        assertEquals(human, vm.currentGamer)
        assertEquals(MauTurnPhase.HumanOnTurn, vm.state.value.gameStage)
        // B keeps both cards because A's red 11 made it miss its turn, and the one message names
        // B.
        assertEquals(2, bot(1).hand.size)
        assertTrue(vm.state.value.messages.single().startsWith("B "))
        vm.placeOnPile(uno(10, Red), human, true, true)
        // A red 10 placed by the human turns the direction from the default clockwise.
        assertEquals(PassDirection.Anticlockwise, vm.state.value.direction)
        // Reverse as skip: the direction stays.
        vm.prefs.reverseAsSkip = true
        vm.placeOnPile(uno(10, Blue), human, true, true)
        assertEquals(PassDirection.Anticlockwise, vm.state.value.direction)
    }

    @Test
    fun sevenSwapsHandsWithTheChosenPlayerAndZeroPassesAllHands() {
        vm.prefs.swapOnSeven = true
        vm.prefs.swapOnZero = true
        val seven = uno(7, Red)
        hand(human, seven, uno(1, Red))
        hand(bot(0), uno(2, Blue), uno(3, Blue), uno(4, Blue))
        top(uno(3, Red))
        assertTrue(humanPlays(seven))
        assertTrue(vm.cardRules.hasPendingReverse)
        val options = vm.buildSwapOptions(human)
        // One option per bot, by name, plus a third entry.
        assertEquals(listOf("A", "B", "❌"), options.map { it.symbol })
        vm.swapHands(human, options[0], MauTurnPhase.CheckDeckRecreatingBeforeTurn)
        assertEquals(3, human.hand.size)
        // The human gets A's three cards, and A gets the human's remaining red 1.
        assertEquals(listOf(1), bot(0).hand.map { it.rank })
        // A zero played by the last bot: every hand moves on one player.
        vm.currentGamer = bot(1)
        vm.turnGamer = bot(1)
        hand(bot(1), uno(0, Red), uno(9, Blue))
        bot(1).tryDiscard()
        // Hands pass on in turn order: the human's three cards go to A, A's red 1 to B, and B's
        // blue 9 to the human.
        vm.handleStage(MauTurnPhase.CheckHandSwappingAfterTurn)
        assertEquals(3, bot(0).hand.size)
        assertEquals(listOf(1), bot(1).hand.map { it.rank })
        assertEquals(listOf(9), human.hand.map { it.rank })
        assertEquals(human, vm.currentGamer)
    }

    @Test
    fun missedUnoCallIsPenalised() {
        vm.prefs.lastCardRule = true
        hand(human, uno(1, Red))
        hand(bot(0), uno(2, Red), uno(4, Red))
        // Four yellow cards of ranks 0 to 3 give the penalties something to draw.
        drawPile(*Array(4) { uno(it, Yellow) })
        vm.currentGamer = bot(0)
        vm.handleStage(MauTurnPhase.CheckDeckRecreatingBeforeTurn)
        // The human held one card without calling, so the check on A's turn adds two.
        assertEquals(3, human.hand.size)
        assertEquals("A → ${human.name} did not say Uno.", vm.state.value.messages[0])
        // A call in time protects the human.
        hand(human, uno(1, Red))
        human.announcePenalty()
        vm.handleStage(MauTurnPhase.CheckDeckRecreatingBeforeTurn)
        // After announcePenalty, the same check leaves the human's single card alone.
        assertEquals(1, human.hand.size)
        // The human reports a bot that did not call.
        hand(bot(1), uno(6, Red))
        human.reportMissedAnnouncement(bot(1), MauTurnPhase.HumanOnTurn)
        // B's one card plus two for the missed call.
        assertEquals(3, bot(1).hand.size)
    }

    @Test
    fun botsTakeTheirTurnsInOrder() {
        vm.prefs.level = 3
        vm.turnOrder.add(bot(2))
        val cards = listOf(uno(4, Red), uno(5, Red), uno(6, Red))
        // Each bot gets one red card that matches the red top, plus blue 9 so that no hand
        // empties.
        for (i in 0..2) hand(bot(i), cards[i], uno(9, Blue))
        hand(human, uno(1, Green))
        top(uno(3, Red))
        vm.currentGamer = bot(0)
        vm.advanceStage(MauTurnPhase.CheckDeckRecreatingBeforeTurn, false)
        idle()
        idle(1_000)
        // drop(1) leaves out red 3, the top card set before the turns.
        assertEquals(cards, vm.state.value.playedCards.drop(1))
        assertEquals(human, vm.currentGamer)
        assertEquals(MauTurnPhase.HumanOnTurn, vm.state.value.gameStage)
    }

    @Test
    fun roundWinScoresAndTotalWinnerIsSaved() {
        runBlocking { vm.repo.resetWins(); vm.repo.resetScores() }
        val last = uno(8, Red)
        hand(human, last)
        hand(bot(0), uno(5, Blue))
        hand(bot(1), uno(14, Blue))
        top(uno(3, Red))
        humanPlays(last)
        // 55 is blue 5, worth 5, plus blue 14, worth 50: the points left in the bots' hands.
        awaitMain { runBlocking { vm.humanScore.first() } == 55 }
        assertEquals("${human.name} wins the round with 55 points.", vm.state.value.messages.single())
        // Above 250 * (level + 1) the human is the total winner: the win is counted, scores reset.
        vm.saveStat(800, deck.StoredCounter.HumanScore)
        awaitMain { runBlocking { vm.humanScore.first() } == 800 }
        hand(human, last)
        hand(bot(0), uno(5, Blue))
        humanPlays(last)
        awaitMain { runBlocking { vm.humanWins.first() } == 1 }
        assertEquals(human.name, vm.state.value.totalWinner)
        // The stored score goes back to 0 once the total win is recorded.
        awaitMain { runBlocking { vm.humanScore.first() } == 0 }
    }

    @Test
    fun emptyDrawPileGivesTheRoundToTheFewestCardsThenTheHigherValue() {
        // The human ties A's two cards and outvalues them; B holds more cards of higher value.
        hand(human, uno(9, Red), uno(1, Red))
        hand(bot(0), uno(2, Blue), uno(3, Blue))
        hand(bot(1), uno(9, Green), uno(8, Green), uno(14, Blue))
        // With ranks as points, the human holds 9 + 1 = 10 against A's 2 + 3 = 5 in the same
        // number of cards.
        vm.finishRound(human, true)
        // The message may arrive later, so the test waits for it.
        awaitMain { vm.state.value.messages.isNotEmpty() }
        assertTrue(vm.state.value.messages.single().startsWith("${human.name} wins the round"))
    }

    @Test
    fun theRoundWinnerMayPlayAnyCardOnTheFirstTurnOfTheNextGame() {
        vm.prefs.drawAndPlay = true
        vm.prefs.onlyDrawnCard = true
        vm.prefs.cardsToDeal = 2
        val last = uno(8, Red)
        hand(human, last)
        hand(bot(0), uno(5, Blue))
        hand(bot(1), uno(6, Blue))
        top(uno(3, Red))
        vm.handleStage(MauTurnPhase.CheckDeckRecreatingBeforeTurn)
        humanPlays(last)
        idle(1_000)
        // A new game as the deal button starts it; the human is dealt red 5 and, last, yellow 9.
        vm.resetGame()
        val red5 = uno(5, Red)
        drawPile(red5, uno(1, Blue), uno(2, Blue), uno(9, Yellow), uno(3, Blue), uno(4, Blue), uno(3, Red))
        vm.currentGamer = human
        vm.viewModelScope.launch { vm.dealOpeningHands() }
        idle(10_000)
        assertEquals(MauTurnPhase.HumanOnTurn, vm.state.value.gameStage)
        // Red 5 is allowed although yellow 9 came to the human after it and onlyDrawnCard is on.
        assertEquals(PlayAdvice.YouCanDiscardThisCard, human.checkPlayable(red5))
    }

    @Test
    fun soundsPlayThroughMediaPlayerWhenSoundIsOn() {
        // Gives every data source empty media info, so the shadow player can be prepared and
        // started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        AppUtils.mediaPlayer = null
        hand(human, uno(5, Red), uno(6, Red), uno(7, Red))
        top(uno(3, Red))
        humanPlays(human.hand[0])
        // With sound off, no player was created.
        assertEquals(null, AppUtils.mediaPlayer)
        vm.prefs.soundEnabled = true
        humanPlays(human.hand[0])
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(AppUtils.mediaPlayer).state)
    }

    @Test
    fun pilePaneShowsThePlayedCardsOfTheChosenSuit() {
        val red5 = uno(5, Red)
        hand(human, red5, uno(5, Blue), uno(1, Green))
        top(uno(3, Red))
        humanPlays(red5)
        // Picks the deck.Suit at red's ordinal, which relies on both enums listing colours in the
        // same order.
        vm.state.update { it.copy(pileType = deck.Suit.entries[Red.ordinal]) }
        vm.showPane(deck.CardPane.ForSpecialRole, true)
        // The two cards are red 3 from the top and the played red 5; blue 5 stays in the hand.
        assertEquals(2, vm.displayCards.size)
        assertTrue(vm.displayCards.all { it.suit.value == Red })
    }

    /** Runs the main looper until the condition holds (DataStore answers from its own thread). */
    private fun awaitMain(condition: () -> Boolean) {
        // Up to 200 rounds of 50 ms of looper time plus a 10 ms real sleep give DataStore's thread
        // time to answer; a last check fails the test if the condition never held.
        repeat(200) {
            idle(50)
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
