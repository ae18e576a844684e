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

/**
 * index 0 plays from the stackable cards; any other index plays from the penalty cards and then
 * calls handleTurn.
 */
public final class PlayCardAction extends Lambda implements Function0 {

  public final int index;
  public final AndroidPlayer player;
  public final Ref.BooleanRef state;

  public PlayCardAction(AndroidPlayer player, Ref.BooleanRef state, int __) {
    super(0);
    this.index = __;
    this.player = player;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        AndroidPlayer p = this.player;

        List<Card> cards = p.getStackableCards();
        ArrayList<Card> playableCards = new ArrayList();
        for (Card card : cards) {
          if (p.checkPlayable(card) == PlayAdvice.YouCanDiscardThisCard)
            playableCards.add(card);
        }
        if (playableCards.isEmpty() == false) {
          // Only cards checkPlayable approves reach here; one of them is discarded.
          Card discardCard = (Card)CollectionsKt.random(playableCards, Random.Default);
          p.discard(discardCard);

          GameViewModel vm = p.viewModel;
          // areEqual treats a null setting as off, so only an explicit true sets pendingDraw.
          if (Intrinsics.areEqual(vm.getPrefs().sameValueRequired, true) ||
              Intrinsics.areEqual(vm.getPrefs().sameSuitRequired, true)) {
            p.pendingDraw = true;
          }
        } else {
          // No playable cards available: draw.
          state.element = true;
          p.drawPenalty();
        }
        break;
      }
      default: {
        AndroidPlayer pl = this.player;

        List<Card> cards = pl.getPenaltyCards();
        ArrayList<Card> playableCards = new ArrayList();
        for (Card card : cards) {
          if (pl.checkPlayable(card) == PlayAdvice.YouCanDiscardThisCard)
            playableCards.add(card);
        }
        if (playableCards.isEmpty() == false) {
          Card discardCard = (Card)CollectionsKt.random(playableCards, Random.Default);
          pl.discard(discardCard);

          GameViewModel vm = pl.viewModel;
          if (Intrinsics.areEqual(vm.getPrefs().sameValueRequired, true) ||
              Intrinsics.areEqual(vm.getPrefs().sameSuitRequired, true)) {
            pl.pendingDraw = true;
          }
          pl.handleTurn();
        } else {
          // No playable cards available: draw.
          state.element = true;
          pl.drawPenalty();
        }
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
