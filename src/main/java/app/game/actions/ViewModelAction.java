/*
 * Bundles the zero-argument game commands a screen sends to its view model, chosen by caseIndex.
 * The commands reset parts of the UI state, pass the turn to one of three AI players, start a new
 * game, or process every card pane. The new-game case works in order: it resets the round and
 * stage, empties hands, scores and pass flags, rebuilds the draw pile from the dealer's deck, and
 * then launches the dealing coroutine.
 */
package app.game.actions;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;

import app.ui.state.UiState;

import kotlin.collections.CollectionsKt;

import app.datastore.Deck;

import events.ClimbingTurnPhase;

import cards.Card;

import game.players.AiPlayer;
import game.players.BasePlayer;

import deck.CardPane;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.game.BigTwoDealer;
import app.game.BigTwoViewModel;

import kotlin.Unit;

public final class ViewModelAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final BigTwoViewModel viewModel;

    public ViewModelAction(BigTwoViewModel viewModel, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.getClass();
                // Only the last of the fourteen arguments is non-null: a new empty ArrayList.
                this.viewModel.updateUiState(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        new ArrayList<>());
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getClass();
                // Cases 1 and 6 are identical and supply a new empty list.
                this.viewModel.updateUiState(null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null,
                        null);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 to 4 pick AI players 0, 1 and 2, so aiPlayers must hold at least three
                // entries.
                this.viewModel.humanPlayer.passTurnToAndroid((AiPlayer) this.viewModel.aiPlayers.get(0));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.humanPlayer.passTurnToAndroid((AiPlayer) this.viewModel.aiPlayers.get(1));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.humanPlayer.passTurnToAndroid((AiPlayer) this.viewModel.aiPlayers.get(2));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.resetRound();
                this.viewModel.goToStage(ClimbingTurnPhase.Dealing, false);
                // These lines, logged under the tag ZSViewModel, mark the start of a game in
                // logcat.
                Log.d("ZSViewModel", "................");
                Log.d("ZSViewModel", "The game begins.");
                Log.d("ZSViewModel", "................");
                this.viewModel.humanPlayer.hand.clear();
                // Only the first three AI players are cleared, matching the three used by cases 2
                // to 4.
                for (int i = 0; i < 3; i++) {
                    ((AiPlayer) this.viewModel.aiPlayers.get(i)).hand.clear();
                }
                // score is zeroed for every entry in players, not only the AI hands cleared
                // above.
                Iterator it = this.viewModel.players.iterator();
                while (it.hasNext()) {
                    ((BasePlayer) it.next()).score = 0;
                }
                this.viewModel.clearPassFlags();
                StateFlow readOnlyState = this.viewModel.readOnlyState;
                ((UiState) readOnlyState.getValue()).getDrawPile().cards.clear();
                // A null shuffleDeck counts as false, so the deck keeps its current order.
                boolean shuffle = Intrinsics.areEqual(this.viewModel.stats.shuffleDeck, Boolean.TRUE);
                Deck dealer = this.viewModel.dealer;
                if (shuffle) {
                    dealer.shuffle();
                }
                // Iterates a copy of the dealer's cards and clears every selected flag, so no card
                // enters the draw pile already selected.
                Iterator it2 = CollectionsKt.toList((Iterable) dealer.cards).iterator();
                while (it2.hasNext()) {
                    ((Card) it2.next()).selected = false;
                }
                ((UiState) readOnlyState.getValue()).getDrawPile().addDeck(dealer);
                ((UiState) readOnlyState.getValue()).getSelected().clear();
                // Launched last, after all resets, in viewModelScope; this method returns without
                // waiting for dealing to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BigTwoDealer(this.viewModel));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.getClass();
                this.viewModel.updateUiState(null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null,
                        null);
                return Unit.INSTANCE;
            // Every other index calls processAction for the Human, Android, Stack, Deck and
            // ForSpecialRole panes in that order, each with false.
            default:
                CardPane pane = CardPane.Human;
                this.viewModel.processAction(pane, false, null);
                this.viewModel.processAction(CardPane.Android, false, null);
                this.viewModel.processAction(CardPane.Stack, false, null);
                this.viewModel.processAction(CardPane.Deck, false, null);
                this.viewModel.processAction(CardPane.ForSpecialRole, false, null);
                return Unit.INSTANCE;
        }
    }
}
