/*
 * Shared base for human and AI players: it owns the hand and the per-turn flags, and reports every
 * change to the view model, which holds the UI state. discardCards rebuilds a sorted hand without
 * the played cards and marks this player as lastGamer, drawCard appends one card from the draw
 * pile, and showCards routes messages to the log and the UI. printState logs once per turn through
 * turnLogged, which only resetTurn clears, so resetTurn must run between turns for the next
 * printout to appear.
 */
package zhengshangyou;

import app.common.AppUtils;
import app.common.ResultHelpers;
import app.game.ZhengShangyouViewModel;
import app.ui.main.GameConstants;

import cards.Card;

import deck.GameSound;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import state.GameUiState;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is the basis of objects to represent the players.
 * Instance of this class represents a player.
 */
public abstract class Player {

    public String name;               // name of the player
    public int roundCount;
    public int turnCount;

    public final ZhengShangyouViewModel viewModel;
    public final Context context;

    public boolean passed;       // has the player passed?
    /**
     * Replaced by a new list on each discard but appended to in place on a draw, so a reference
     * taken earlier may stop tracking the hand after a discard.
     */
    public SnapshotStateList<Card> hand;      // cards in player's hand
    public boolean turnLogged; // has this turn been printed out to console?

    public Player(final ZhengShangyouViewModel viewModel, final Context context, final String name) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.name = name;
        this.viewModel = viewModel;
        this.context  = context;
        hand = new SnapshotStateList<>();
    }

    /**
     * Refreshes the UI state, logs the messages and shows them when requested.
     */
    public final void showCards(final SnapshotStateList message, final boolean from_player, final boolean only_log, final boolean refresh_menu) {
        // Runs on every call, sending refresh_menu in the fourth slot before any message handling.
        viewModel.updateState(null, null, null, refresh_menu, null,
                null, null, null, null, null,
                null, null, null, null);
        if (only_log) {
            for (Object text : message) {
                // Each element is cast to String, so a list holding any other type throws here.
                Log.i("TLViewModel", (String) text);
            }
        }
        if (from_player) {
            // Only player-originated messages reach the UI state, passed in the eighth slot; with
            // both flags false the call only refreshes.
            viewModel.updateState(null, null, null, null, null,
                    null, null, message, null, null,
                    null, null, null, null);
        }
    }

    /**
     * Prints out useful stats about the player to the console.
     */
    public final void printState() {
        if (!turnLogged) {
            Log.i("Gamer", "");
            Log.i("Gamer", "............................... Next turn: " + name);
            Log.i("Gamer", "............................... V tal\u00f3nu je: " + ((GameUiState) viewModel.uiState.getValue()).getSelectableCards());
            Log.i("Gamer", "...............................    passed: " + passed);
            Log.i("Gamer", "");
            turnLogged = true;
        }
    }

    /**
     * Announces on the console that it is this player's turn
     */
    public final void announceTurn() {
        showCards(SnapshotStateKt.mutableStateListOf(new String[]{name + " " + this.context.getString(2131820693)}), true, true, false);
    }

    /**
     * Discards cards from the player's hand onto the table.
     */
    public final void discardCards(final ArrayList cards_to_discard) {
        for (Card card : (ArrayList<Card>) cards_to_discard) {
            Log.i("Gamer", name + " discards the card " + card.describe(context));
        }
        viewModel.clearFinishedFlags();
        if (viewModel.isProcessing) {
            viewModel.isProcessing = false;
        }
        // soundEnabled is compared with areEqual, so a null value counts as sound off.
        if (Intrinsics.areEqual(viewModel.gameState.soundEnabled, true)) {
            AppUtils.playCardSound(context, GameSound.Discard);
        }
        final ArrayList cards_left = new ArrayList<>();
        // Filters a copy of the hand, keeping cards not in cards_to_discard. contains uses equals,
        // so every card equal to a discarded one is removed; for example, hand 3, 3, 5 minus a 3
        // leaves only 5.
        for (Object card : CollectionsKt.toMutableList((Collection) hand)) {
            if (!cards_to_discard.contains(card)) {
                cards_left.add(card);
            }
        }
        final Collection<Card> cards_after_discarding =
                (Collection<Card>) ResultHelpers.sortZhengShangyou(cards_left);
        final SnapshotStateList<Card> hand = new SnapshotStateList<>();
        hand.addAll(cards_after_discarding);
        this.hand = hand;
        viewModel.setGamerCards(this, hand);
        viewModel.updateHandCards(cards_to_discard);
        viewModel.lastGamer = this;
    }

    /**
     * Picks a card from the top of the remaining deck and adds it
     * to the player's hand.
     */
    public final void drawCard() {
        final Card drawn_card = (Card) ((GameUiState) viewModel.uiState.getValue()).getDrawPile().draw();
        // A null draw ends the method with no message, sound or hand change.
        if (drawn_card == null) {
            return;
        }
        SnapshotStateList messages = SnapshotStateKt.mutableStateListOf(new String[]{name + " " +
                this.context.getString(2131820661) + " " + 1 + " " +
                this.context.getResources().getQuantityString(2131689472, 1) + "."});
        showCards(messages, false, false, false);
        Log.i("Gamer", name + " draws the card " + drawn_card.describe(context));
        if (Intrinsics.areEqual(viewModel.gameState.soundEnabled, true)) {
            AppUtils.playCardSound(context, GameSound.Draw);
        }
        // Unlike discardCards, the drawn card is added unsorted to the end of the current list.
        hand.add(drawn_card);
        viewModel.setGamerCards(this, hand);
    }

    public void resetTurn() {
        // Re-enables the once-per-turn log in printState before the view model moves to the
        // turn-end stage.
        turnLogged = false;
        final float cardSize = GameConstants.baseSize;
        viewModel.moveToStage(GameConstants.turnEndPhase, true);
    }

}
