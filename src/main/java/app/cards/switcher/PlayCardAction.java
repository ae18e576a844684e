/*
 * Runs one bot move when invoked. It picks a random card that the player's checkPlayable accepts
 * for discarding, taken from the stackable cards when index is 0 and from the penalty cards
 * otherwise, and discards it. If no such card exists, it raises the shared drew flag and draws the
 * penalty instead. Only the non-zero branch then calls handleTurn.
 */
package app.cards.switcher;

import app.game.GameViewModel;
import game.PlayAdvice;
import cards.Card;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.List;

public final class PlayCardAction extends Lambda implements Function0 {

  public final int index;
  public final AndroidPlayer player;
  /**
   * Shared with whoever created this action; set to true on the draw path so the caller can read
   * afterwards that the bot drew instead of playing.
   */
  public final Ref.BooleanRef drew;

  public PlayCardAction(AndroidPlayer player, Ref.BooleanRef drew, int index) {
    super(0);
    this.index = index;
    this.player = player;
    this.drew = drew;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        AndroidPlayer bot = this.player;

        List<Card> cards = bot.getStackableCards();
        ArrayList<Card> playableCards = new ArrayList();
        for (Card card : cards) {
          if (bot.checkPlayable(card) == PlayAdvice.YouCanDiscardThisCard)
            playableCards.add(card);
        }
        if (playableCards.isEmpty() == false) {
          // Random.Default gives an unseeded pick, so with two playable cards each is chosen about
          // half the time; the empty check above keeps random from receiving an empty list.
          Card discardCard = (Card)CollectionsKt.random(playableCards, Random.Default);
          bot.discard(discardCard);

          GameViewModel vm = bot.viewModel;
          // areEqual against true treats a null preference like false; either rule being on marks
          // pendingDraw after the discard.
          if (Intrinsics.areEqual(vm.getPrefs().sameValueRequired, true) ||
              Intrinsics.areEqual(vm.getPrefs().sameSuitRequired, true)) {
            bot.pendingDraw = true;
          }
        } else {
          // No playable cards available: draw.
          drew.element = true;
          bot.drawPenalty();
        }
        break;
      }
      default: {
        AndroidPlayer bot = this.player;

        List<Card> cards = bot.getPenaltyCards();
        ArrayList<Card> playableCards = new ArrayList();
        for (Card card : cards) {
          if (bot.checkPlayable(card) == PlayAdvice.YouCanDiscardThisCard)
            playableCards.add(card);
        }
        if (playableCards.isEmpty() == false) {
          Card discardCard = (Card)CollectionsKt.random(playableCards, Random.Default);
          bot.discard(discardCard);

          GameViewModel vm = bot.viewModel;
          if (Intrinsics.areEqual(vm.getPrefs().sameValueRequired, true) ||
              Intrinsics.areEqual(vm.getPrefs().sameSuitRequired, true)) {
            bot.pendingDraw = true;
          }
          // Unlike index 0, discarding a penalty card hands control straight on to the player's
          // turn handling.
          bot.handleTurn();
        } else {
          // No playable cards available: draw.
          drew.element = true;
          bot.drawPenalty();
        }
        break;
      }
    }
    // Function0 must return an object, so Unit stands for no result.
    return Unit.INSTANCE;
  }
}
