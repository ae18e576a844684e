/*
 * Holds one player's hand, turn flags and scores, and sends every visible effect through the
 * shared BigTwoViewModel. discardCards removes the played cards, re-sorts the rest and makes this
 * player the view model's leader. drawCard takes one card from the UI state's draw pile and
 * appends it. postMessages sets the view model's busy flag and can also log or show text; drawCard
 * and announcePass both go through it. logTurnState prints a turn header at most once until
 * beginTurn clears turnLogged.
 */
package game.players;

import app.common.AppUtils;
import app.common.ResultHelpers;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;

import app.game.BigTwoViewModel;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.Log;

import cards.Card;

import deck.GameSound;

import kotlin.jvm.internal.Intrinsics;

import app.ui.main.GameConstants;

import app.ui.state.UiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class BasePlayer {

    public final BigTwoViewModel viewModel;

    public final Context context;
    public String name;

    /**
     * drawCard changes this list in place, but discardCards replaces it; both then hand the
     * current list to viewModel.setCardsFor.
     */
    public SnapshotStateList<Card> hand = new SnapshotStateList<>();

    /**
     * Set by logTurnState and cleared by beginTurn, so the header prints once per turn.
     */
    public boolean turnLogged;

    public boolean passed;

    public int score;

    public int totalScore;

    /**
     * Only viewModel and context are null-checked; name may be null.
     */
    public BasePlayer(BigTwoViewModel viewModel, Context context, String name) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewModel = viewModel;
        this.context = context;
        this.name = name;
    }

    /**
     * The busy flag is sent whatever showInUi and log are, so a call with both false still updates
     * it. When log is true, each message is cast to String.
     */
    public final void postMessages(SnapshotStateList messages, boolean showInUi, boolean log, boolean stateFlag) {
        BigTwoViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The single non-null argument, in fourth place, is the busy flag.
        viewModel.updateUiState(null, null, null, stateFlag, null, null, null, null, null, null, null, null, null, null);
        // Each message becomes its own log line under the tag "ZSViewModel".
        if (log) {
            ListIterator iterator = messages.listIterator();
            while (true) {
                StateListIterator messageIterator = (StateListIterator) iterator;
                if (!messageIterator.hasNext()) {
                    break;
                } else {
                    Log.i("ZSViewModel", (String) messageIterator.next());
                }
            }
        }
        if (showInUi) {
            // The messages go in eighth place.
            viewModel.updateUiState(null, null, null, null, null, null, null, messages, null, null, null, null, null, null);
        }
    }

    /**
     * Clearing turnLogged first lets the next logTurnState call print its header again.
     */
    public final void beginTurn() {
        this.turnLogged = false;
        float scale = GameConstants.baseSize;
        this.viewModel.goToStage(GameConstants.turnEndPhase, true);
    }

    /**
     * Example: with hand [3, 5, 9, K] and cards [5, K], the new hand is [3, 9] after sortBigTwo,
     * the view model gets [5, K] as selected cards, and this player becomes leader.
     */
    public final void discardCards(ArrayList cards) {
        Iterator it = cards.iterator();
        while (it.hasNext()) {
            Card card = (Card) it.next();
            Log.i("Gamer", this.name + " discards the card " + card.displayName(this.context));
        }
        BigTwoViewModel viewModel = this.viewModel;
        viewModel.clearPassFlags();
        if (viewModel.busy) {
            viewModel.busy = false;
        }
        // Sound plays only when soundEnabled is exactly TRUE; null counts as off.
        if (Intrinsics.areEqual(viewModel.stats.soundEnabled, Boolean.TRUE)) {
            AppUtils.playCardSound(this.context, GameSound.Discard);
        }
        // Works on a copy and then builds a fresh list, so this.hand is replaced rather than edited
        // in place.
        ArrayList handCopy = (ArrayList) CollectionsKt.toMutableList((Collection) this.hand);
        ArrayList remaining = new ArrayList();
        Iterator handIterator = handCopy.iterator();
        while (true) {
            if (handIterator.hasNext()) {
                Object next = handIterator.next();
                // Matching uses contains, so Card equality decides; every hand card equal to a
                // played card is dropped.
                if (!cards.contains((Card) next)) {
                    remaining.add(next);
                }
            } else {
                Collection sortedRemaining = (Collection) ResultHelpers.sortBigTwo(remaining);
                SnapshotStateList newHand = new SnapshotStateList();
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
        BigTwoViewModel viewModel = this.viewModel;
        Card drawn = (Card) ((UiState) viewModel.readOnlyState.getValue()).getDrawPile().draw();
        // If draw yields null, nothing happens: no message, no sound, no hand change.
        if (drawn != null) {
            Context context = this.context;
            // Both showInUi and log are false, so the built text is neither shown nor logged; the
            // call only sets the busy flag to false.
            postMessages(SnapshotStateKt.mutableStateListOf(new String[]{this.name + " " + context.getString(2131820661) + " 1 " + context.getResources().getQuantityString(2131689472, 1) + "."}), false, false, false);
            Log.i("Gamer", this.name + " draws the card " + drawn.displayName(context));
            if (Intrinsics.areEqual(viewModel.stats.soundEnabled, Boolean.TRUE)) {
                AppUtils.playCardSound(context, GameSound.Draw);
            }
            // The card goes on the end unsorted, unlike discardCards, which re-sorts the hand.
            this.hand.add(drawn);
            viewModel.setCardsFor(this, this.hand);
        }
    }

    public final void logTurnState() {
        if (this.turnLogged) {
            return;
        }
        Log.i("Gamer", "");
        Log.i("Gamer", "............................... Next turn: " + this.name);
        // Reads the current selected cards from the UI state snapshot at the moment of logging.
        Log.i("Gamer", "............................... V tal\u00f3nu je: " + ((UiState) this.viewModel.readOnlyState.getValue()).getSelected());
        Log.i("Gamer", "...............................    passed: " + this.passed);
        Log.i("Gamer", "");
        this.turnLogged = true;
    }

    public final void announcePass() {
        // Shown in the UI and logged, with the busy flag set to false.
        postMessages(SnapshotStateKt.mutableStateListOf(new String[]{this.name + " " + this.context.getString(2131820693)}), true, true, false);
    }
}
