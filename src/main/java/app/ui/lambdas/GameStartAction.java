/*
 * Bundles the no-argument actions of the president view model, chosen by kind. Kinds 0, 1 and 6
 * each reset one field of the UI state through updateUiState, and kinds 1 and 6 make identical
 * calls. Kinds 2 to 4 start the turn of the player at index 0, 1 or 2 through the human player's
 * beginAndroidTurn. Kind 5 rebuilds the deck and launches dealing. Any other kind calls
 * handleAction with false for five card panes, one after another.
 */
package app.ui.lambdas;

import app.datastore.Deck;
import app.game.DealCardsContinuation;
import app.game.PresidentViewModel;
import cards.Card;
import app.game.player.AndroidPlayer;
import deck.CardPane;
import events.ClimbingTurnPhase;
import app.table.TableState;

import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class GameStartAction extends Lambda implements Function0 {
    public final int kind;
    public final PresidentViewModel viewModel;

    public GameStartAction(PresidentViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The single non-null argument is the new list in position 14.
                PresidentViewModel.Companion.updateUiState(this.viewModel, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayList<>());
                break;
            }
            case 1: {
                // The fresh message list in position 8 is the only argument supplied.
                PresidentViewModel.Companion.updateUiState(this.viewModel, null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null, null);
                break;
            }
            case 2: {
                // The entry must be an AndroidPlayer, or the cast throws ClassCastException. Kinds
                // 2 to 4 together assume the players list has entries at 0, 1 and 2.
                this.viewModel.humanPlayer.beginAndroidTurn((AndroidPlayer) this.viewModel.players.get(0));
                break;
            }
            case 3: {
                this.viewModel.humanPlayer.beginAndroidTurn((AndroidPlayer) this.viewModel.players.get(1));
                break;
            }
            case 4: {
                this.viewModel.humanPlayer.beginAndroidTurn((AndroidPlayer) this.viewModel.players.get(2));
                break;
            }
            case 5: {
                // The steps run in order: the round is cleared and the stage set to Dealing, then
                // the players are reset, then the cards are rebuilt, and only at the end is
                // dealing launched.
                this.viewModel.clearRound();
                this.viewModel.changeStage(ClimbingTurnPhase.Dealing, false);
                Log.d("TLViewModel", "................");
                Log.d("TLViewModel", "The game begins.");
                Log.d("TLViewModel", "................");
                this.viewModel.resetPlayers();
                // The draw pile is emptied first so that addDeck below does not put the deck on
                // top of leftover cards.
                StateFlow uiState = this.viewModel.stateReader;
                ((TableState) uiState.getValue()).getDrawPile().cards.clear();
                // The deck is shuffled only when shuffleDeck is exactly TRUE. Null or FALSE keeps
                // the current deck order.
                boolean shuffle = Intrinsics.areEqual(this.viewModel.gameState.shuffleDeck, Boolean.TRUE);
                Deck deck = this.viewModel.dealer;
                if (shuffle) {
                    deck.shuffle();
                }
                // Clears every card's selected flag so that no selection carries over into the
                // newly built draw pile.
                for (Object card : CollectionsKt.toList((Iterable) deck.cards)) {
                    ((Card) card).selected = false;
                }
                ((TableState) uiState.getValue()).getDrawPile().addDeck(deck);
                ((TableState) uiState.getValue()).getTableCards().clear();
                // Dealing runs in the view model's coroutine scope. This action does not wait for
                // it, and it discards the returned Job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DealCardsContinuation(this.viewModel));
                break;
            }
            case 6: {
                PresidentViewModel.Companion.updateUiState(this.viewModel, null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null, null);
                break;
            }
            default: {
                // Each of the five panes is handled in its own call, from Human through
                // ForSpecialRole, always with false.
                CardPane $this$run = CardPane.Human;
                PresidentViewModel.Companion.handleAction(this.viewModel, $this$run, false);
                PresidentViewModel.Companion.handleAction(this.viewModel, CardPane.Android, false);
                PresidentViewModel.Companion.handleAction(this.viewModel, CardPane.Stack, false);
                PresidentViewModel.Companion.handleAction(this.viewModel, CardPane.Deck, false);
                PresidentViewModel.Companion.handleAction(this.viewModel, CardPane.ForSpecialRole, false);
            }
        }
        return Unit.INSTANCE;
    }
}
