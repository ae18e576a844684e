package game.players;

import app.common.AppUtils;
import app.common.StandardSuitChoice;

import U.r_2;
import U.v_2;

import app.game.GameViewModel2;

import X4.l_2;

import android.content.Context;
import android.util.Log;

import cards.Card;

import deck.GameResult;

import K.d_2;

import k5.Intrinsics;

import app.ui.main.GameConstants;

import model.GameState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class BasePlayer {

    public final GameViewModel2 viewModel;

    public final Context context;
    public String name;

    public r_2 hand = new r_2();

    public boolean turnLogged;

    public boolean passed;

    public int tally;

    public int extraTally;

    public BasePlayer(GameViewModel2 viewModel, Context context, String name) {
        Intrinsics.f(viewModel, "viewModel");
        Intrinsics.f(context, "context");
        this.viewModel = viewModel;
        this.context = context;
        this.name = name;
    }

    /**
     * The state flag is sent on every call, before the log and showInUi choices are checked.
     */
    public final void postMessages(r_2 messages, boolean showInUi, boolean log, boolean stateFlag) {
        GameViewModel2 viewModel = this.viewModel;
        viewModel.getClass();
        // 16375 is 16383 minus 8, so of fourteen bits only bit 3 is clear. That matches the single
        // non-null argument in fourth place, so keep the two in step.
        GameViewModel2.updateUiState(viewModel, null, null, null, stateFlag, null, null, null, null, null, null, null, null, null, null, 16375);
        if (log) {
            ListIterator iterator = messages.listIterator();
            while (true) {
                v_2 messageIterator = (v_2) iterator;
                if (!messageIterator.hasNext()) {
                    break;
                } else {
                    Log.i("ZSViewModel", (String) messageIterator.next());
                }
            }
        }
        if (showInUi) {
            // 16255 is 16383 minus 128, which clears bit 7 for messages in eighth place.
            GameViewModel2.updateUiState(viewModel, null, null, null, null, null, null, null, messages, null, null, null, null, null, null, 16255);
        }
    }

    public final void beginTurn() {
        // Lets logTurnState print its header again for the new turn.
        this.turnLogged = false;
        float scale = GameConstants.scale;
        this.viewModel.goToStage(GameConstants.turnEndPhase, true);
    }

    public final void discardCards(ArrayList cards) {
        Iterator it = cards.iterator();
        while (it.hasNext()) {
            Card card = (Card) it.next();
            Log.i("Gamer", this.name + " discards the card " + card.displayName(this.context));
        }
        GameViewModel2 viewModel = this.viewModel;
        viewModel.clearHighlights();
        if (viewModel.busy) {
            viewModel.busy = false;
        }
        if (Intrinsics.a(viewModel.stats.soundEnabled, Boolean.TRUE)) {
            AppUtils.playCardSound(this.context, GameResult.Discard);
        }
        // Works on a copy and then builds a fresh r_2, so this.hand is replaced rather than edited
        // in place.
        ArrayList handCopy = l_2.B0(this.hand);
        ArrayList remaining = new ArrayList();
        Iterator handIterator = handCopy.iterator();
        while (true) {
            if (handIterator.hasNext()) {
                Object next = handIterator.next();
                // Every hand card equal to one in cards is dropped. An empty cards list still
                // re-sorts the hand and makes this player leader.
                if (!cards.contains((Card) next)) {
                    remaining.add(next);
                }
            } else {
                Collection sortedRemaining = (Collection) StandardSuitChoice.sorted(remaining);
                r_2 newHand = new r_2();
                newHand.addAll(sortedRemaining);
                this.hand = newHand;
                viewModel.setCardsFor(this, newHand);
                viewModel.setSelectedCards(cards);
                viewModel.leader = this;
                return;
            }
        }
    }

    public final void drawCard() {
        GameViewModel2 viewModel = this.viewModel;
        Card drawn = (Card) ((GameState) viewModel.state.getValue()).drawPile.draw();
        // When draw returns null, nothing further happens: no message, no sound and no hand
        // change.
        if (drawn != null) {
            Context context = this.context;
            // With all flags false the text is neither logged nor shown; only the state flag is
            // set to false. Quantity 1 selects the singular plural form.
            postMessages(d_2.O(new String[]{this.name + " " + context.getString(2131820661) + " 1 " + context.getResources().getQuantityString(2131689472, 1) + "."}), false, false, false);
            Log.i("Gamer", this.name + " draws the card " + drawn.displayName(context));
            if (Intrinsics.a(viewModel.stats.soundEnabled, Boolean.TRUE)) {
                AppUtils.playCardSound(context, GameResult.Draw);
            }
            // Appended without sorting, unlike discardCards, which sorts the cards that remain.
            this.hand.add(drawn);
            viewModel.setCardsFor(this, this.hand);
        }
    }

    public final void logTurnState() {
        // Logs at most once between calls to beginTurn.
        if (this.turnLogged) {
            return;
        }
        Log.i("Gamer", "");
        Log.i("Gamer", "............................... Next turn: " + this.name);
        Log.i("Gamer", "............................... V tal\u00f3nu je: " + ((GameState) this.viewModel.readOnlyState.gameState.getValue()).talon);
        Log.i("Gamer", "...............................    passed: " + this.passed);
        Log.i("Gamer", "");
        this.turnLogged = true;
    }

    public final void announcePass() {
        postMessages(d_2.O(new String[]{this.name + " " + this.context.getString(2131820693)}), true, true, false);
    }
}
