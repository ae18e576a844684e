/*
 * Common state and actions of one card-game player: the hand lives in a Compose snapshot list, and
 * each change to it is pushed to the view model through setGamerCards. discard removes the played
 * cards, re-sorts what is left and records this player as lastGamer, while drawCard appends one
 * card from the table's draw pile. loggedTurn makes logNextTurn write its log block once, until
 * beginTurn clears the flag for the next turn.
 */
package app.game.player;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import app.common.AppUtils;
import app.common.ResultHelpers;
import app.game.PresidentViewModel;
import events.ClimbingTurnPhase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.table.TableState;
import app.ui.main.GameConstants;

import cards.Card;

import deck.GameSound;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class BasePlayer {
    public final Context context;
    /**
     * discard replaces this list with a new object, while drawCard appends to the existing one, so
     * a held reference may go stale after a discard.
     */
    public SnapshotStateList<Card> cards;
    public int gameScore;
    /**
     * Set by logNextTurn and reset by beginTurn, so the turn log is written once per turn.
     */
    public boolean loggedTurn;
    public String name;
    public boolean passed;
    public int playerIndex;
    public final PresidentViewModel viewModel;

    public BasePlayer(PresidentViewModel gameViewModel, Context context, String name) {
        Intrinsics.checkNotNullParameter(gameViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewModel = gameViewModel;
        this.context = context;
        this.name = name;
        this.cards = new SnapshotStateList<>();
    }

    public final void sendMessage(SnapshotStateList messages, boolean publish, boolean log, boolean showDialog) {
        PresidentViewModel gameViewModel = this.viewModel;
        // This first update always runs, whatever publish and log are.
        PresidentViewModel.Companion.updateUiState(gameViewModel, null, null, null, showDialog, null, null, null, null, null, null, null, null, null, null);
        // log: each message is logged; publish: the same list goes to the view model; both may be set.
        if (log) {
            // The cast holds because a SnapshotStateList hands out StateListIterator; each item is
            // cast to String, so a non-String entry throws ClassCastException.
            ListIterator listIterator = messages.listIterator();
            while (true) {
                StateListIterator messageIterator = (StateListIterator) listIterator;
                if (!messageIterator.hasNext()) {
                    break;
                }
                Log.i("TLViewModel", (String) messageIterator.next());
            }
        }
        if (publish) {
            PresidentViewModel.Companion.updateUiState(gameViewModel, null, null, null, null, null, null, null, messages, null, null, null, null, null, null);
        }
    }

    public final void logNextTurn() {
        // Repeated calls in the same turn return here without logging until beginTurn resets the
        // flag.
        if (this.loggedTurn) {
            return;
        }
        Log.i("Gamer", "");
        Log.i("Gamer", "............................... Next turn: " + this.name);
        Log.i("Gamer", "............................... V tal\u00f3nu je: " + ((TableState) this.viewModel.stateReader.getValue()).getTableCards());
        Log.i("Gamer", "...............................    passed: " + this.passed);
        Log.i("Gamer", "");
        this.loggedTurn = true;
    }

    public final void announceTurn() {
        // The announcement is both published and logged but shows no dialog.
        sendMessage(SnapshotStateKt.mutableStateListOf(new String[]{this.name + " " + this.context.getString(2131820693)}), true, true, false);
    }

    public final void discard(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        Context context;
        while (true) {
            boolean hasNext = it.hasNext();
            // Assigning context inside the loop still sets it when the list is empty, because the
            // check runs before the break.
            context = this.context;
            if (!hasNext) {
                break;
            }
            Card card = (Card) it.next();
            Log.i("Gamer", this.name + " discards the card " + card.describe(context));
        }
        PresidentViewModel gameViewModel = this.viewModel;
        gameViewModel.clearFinishedFlags();
        // Clearing busy here means a discard always leaves the view model not busy.
        if (gameViewModel.busy) {
            gameViewModel.busy = false;
        }
        if (Intrinsics.areEqual(gameViewModel.gameState.soundEnabled, Boolean.TRUE)) {
            AppUtils.playCardSound(context, GameSound.Discard);
        }
        List<Card> currentCards = CollectionsKt.toMutableList((Collection) this.cards);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : currentCards) {
            // contains uses Card equality, so every hand card equal to a played one is dropped; a
            // hand of A, B, C with B played keeps A and C before sorting.
            if (!arrayList.contains((Card) obj)) {
                arrayList2.add(obj);
            }
        }
        // A fresh list is built and re-ordered by ResultHelpers.sortPresident; the old list object is left
        // unchanged.
        SnapshotStateList<Card> remainingCards = new SnapshotStateList<>();
        remainingCards.addAll((Collection) ResultHelpers.sortPresident(arrayList2));
        this.cards = remainingCards;
        // The new hand is stored on the player and in the view model before updateCards gets the
        // played cards and lastGamer is set.
        gameViewModel.setGamerCards(this, remainingCards);
        gameViewModel.updateCards(arrayList);
        gameViewModel.lastGamer = this;
    }

    public final void drawCard() {
        PresidentViewModel gameViewModel = this.viewModel;
        Card card = (Card) ((TableState) gameViewModel.stateReader.getValue()).getDrawPile().draw();
        // An empty draw pile yields null, and then no message, sound or hand change happens.
        if (card == null) {
            return;
        }
        // With publish and log both false, only sendMessage's first update runs, so this text is
        // neither logged nor shown; the quantity string uses count 1.
        sendMessage(SnapshotStateKt.mutableStateListOf(new String[]{this.name + " " + this.context.getString(2131820661) + " 1 " + this.context.getResources().getQuantityString(2131689472, 1) + "."}), false, false, false);
        Log.i("Gamer", this.name + " draws the card " + card.describe(this.context));
        if (Intrinsics.areEqual(gameViewModel.gameState.soundEnabled, Boolean.TRUE)) {
            AppUtils.playCardSound(this.context, GameSound.Draw);
        }
        // The drawn card goes to the end without re-sorting, unlike discard, which sorts the whole
        // hand.
        this.cards.add(card);
        gameViewModel.setGamerCards(this, this.cards);
    }

    public final void beginTurn() {
        this.loggedTurn = false;
        float smallCardSize = GameConstants.baseSize;
        ClimbingTurnPhase turnEndPhase = GameConstants.turnEndPhase;
        // After clearing loggedTurn, the view model moves to GameConstants.turnEndPhase with the
        // flag true, so the next logNextTurn writes again.
        this.viewModel.changeStage(turnEndPhase, true);
    }
}
