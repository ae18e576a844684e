package app.game.player;

import android.content.Context;
import android.util.Log;

import app.collections.CollectionOps;
import app.common.AppUtils;
import app.common.CardFilter;
import app.composer.StateLists;
import app.game.GameViewModel;
import events.GameEvent;
import app.runtime.Intrinsics;
import app.state.StateList;
import app.state.StateListIterator;
import app.table.TableState;
import app.ui.main.GameConstants;

import cards.Card;

import deck.GameResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Shared state for one seat; cards is replaced, not edited, on a discard.
 */
public abstract class BasePlayer {
    public final Context context;
    public StateList cards;
    public int gameScore;
    public boolean loggedTurn;
    public String name;
    public boolean passed;
    public int playerIndex;
    public final GameViewModel viewModel;

    public BasePlayer(GameViewModel gameViewModel, Context context, String str) {
        Intrinsics.checkParameter(gameViewModel, "viewModel");
        Intrinsics.checkParameter(context, "context");
        this.viewModel = gameViewModel;
        this.context = context;
        this.name = str;
        this.cards = new StateList();
    }

    public final void sendMessage(StateList messages, boolean z2, boolean z3, boolean z4) {
        GameViewModel gameViewModel = this.viewModel;
        // This first update always runs, whatever z2 and z3 are.
        GameViewModel.update(gameViewModel, null, null, null, z4, null, null, null, null, null, null, null, null, null, null, 16375);
        // z3 logs each message, z2 hands the same list to the view model; both may be set.
        if (z3) {
            ListIterator listIterator = messages.listIterator();
            while (true) {
                StateListIterator messageIterator = (StateListIterator) listIterator;
                if (!messageIterator.hasNext()) {
                    break;
                }
                Log.i("TLViewModel", (String) messageIterator.next());
            }
        }
        if (z2) {
            GameViewModel.update(gameViewModel, null, null, null, null, null, null, null, messages, null, null, null, null, null, null, 16255);
        }
    }

    public final void logNextTurn() {
        // Writes the turn header once per turn; beginTurn clears the flag.
        if (this.loggedTurn) {
            return;
        }
        Log.i("Gamer", "");
        Log.i("Gamer", "............................... Next turn: " + this.name);
        Log.i("Gamer", "............................... V tal\u00f3nu je: " + ((TableState) this.viewModel.talonModel.uiState.getValue()).talon);
        Log.i("Gamer", "...............................    passed: " + this.passed);
        Log.i("Gamer", "");
        this.loggedTurn = true;
    }

    public final void announceTurn() {
        sendMessage(StateLists.listOf(new String[]{this.name + " " + this.context.getString(2131820693)}), true, true, false);
    }

    public final void discard(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        Context context;
        while (true) {
            boolean hasNext = it.hasNext();
            context = this.context;
            if (!hasNext) {
                break;
            }
            Card card = (Card) it.next();
            Log.i("Gamer", this.name + " discards the card " + card.describe(context));
        }
        GameViewModel gameViewModel = this.viewModel;
        gameViewModel.prepareDiscard();
        // Any pending discard flag is cleared once a discard actually happens.
        if (gameViewModel.discardPending) {
            gameViewModel.discardPending = false;
        }
        // Compared with TRUE, so a null setting counts as effects off.
        if (Intrinsics.areEqual(gameViewModel.settings.effectsEnabled, Boolean.TRUE)) {
            AppUtils.onGameEvent(context, GameResult.Discard);
        }
        ArrayList<Card> currentCards = CollectionOps.toArrayList(this.cards);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : currentCards) {
            // Filtering by contains removes every held card equal to a discarded one, including
            // duplicates.
            if (!arrayList.contains((Card) obj)) {
                arrayList2.add(obj);
            }
        }
        // A fresh list is built and re-ordered by CardFilter.arrange; the old list object is left
        // unchanged.
        StateList remainingCards = new StateList();
        remainingCards.addAll((Collection) CardFilter.arrange(arrayList2));
        this.cards = remainingCards;
        // The hand is updated before the cards reach the discard pile, and lastDiscarder is set
        // last.
        gameViewModel.updateHand(this, remainingCards);
        gameViewModel.discardCards(arrayList);
        gameViewModel.lastDiscarder = this;
    }

    public final void drawCard() {
        GameViewModel gameViewModel = this.viewModel;
        Card card = (Card) ((TableState) gameViewModel.deckState.getValue()).drawPile.poll();
        // An empty draw pile yields null: no message, sound or hand change.
        if (card == null) {
            return;
        }
        sendMessage(StateLists.listOf(new String[]{this.name + " " + this.context.getString(2131820661) + " 1 " + this.context.getResources().getQuantityString(2131689472, 1) + "."}), false, false, false);
        Log.i("Gamer", this.name + " draws the card " + card.describe(this.context));
        if (Intrinsics.areEqual(gameViewModel.settings.effectsEnabled, Boolean.TRUE)) {
            AppUtils.onGameEvent(this.context, GameResult.Draw);
        }
        // The drawn card is appended as is, unlike discard, which re-orders the hand.
        this.cards.add(card);
        gameViewModel.updateHand(this, this.cards);
    }

    public final void beginTurn() {
        // Lets the next logNextTurn write its header again.
        this.loggedTurn = false;
        float smallCardSize = GameConstants.smallCardSize;
        GameEvent turnEndPhase = GameConstants.turnEndPhase;
        this.viewModel.setPhase(turnEndPhase, true);
    }
}
