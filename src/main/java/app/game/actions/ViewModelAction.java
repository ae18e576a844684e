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

import events.GameEvent;

import cards.Card;

import game.players.AiPlayer;
import game.players.BasePlayer;

import deck.GameAction;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.game.BigTwoDealer;
import app.game.GameViewModel2;

import kotlin.Unit;

/**
 * Zero-argument actions bound to one view model, with caseIndex choosing the action.
 */
public final class ViewModelAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final GameViewModel2 viewModel;

    public ViewModelAction(GameViewModel2 gameViewModel2, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = gameViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                GameViewModel2 gameViewModel2 = this.viewModel;
                gameViewModel2.getClass();
                // Case 0 supplies only a new empty list and leaves every other state argument
                // null.
                gameViewModel2.updateUiState(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        new ArrayList<>());
                return Unit.INSTANCE;
            case 1:
                GameViewModel2 gameViewModel22 = this.viewModel;
                gameViewModel22.getClass();
                // Cases 1 and 6 are identical and supply a new empty list.
                gameViewModel22.updateUiState(null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null,
                        null);
                return Unit.INSTANCE;
            case 2:
                GameViewModel2 gameViewModel23 = this.viewModel;
                // Cases 2 to 4 select AI players 0, 1 and 2. With fewer than three AI players, get
                // throws IndexOutOfBoundsException.
                gameViewModel23.humanPlayer.passTurnToAndroid((AiPlayer) gameViewModel23.aiPlayers.get(0));
                return Unit.INSTANCE;
            case 3:
                GameViewModel2 gameViewModel24 = this.viewModel;
                gameViewModel24.humanPlayer.passTurnToAndroid((AiPlayer) gameViewModel24.aiPlayers.get(1));
                return Unit.INSTANCE;
            case 4:
                GameViewModel2 gameViewModel25 = this.viewModel;
                gameViewModel25.humanPlayer.passTurnToAndroid((AiPlayer) gameViewModel25.aiPlayers.get(2));
                return Unit.INSTANCE;
            case 5:
                GameViewModel2 gameViewModel26 = this.viewModel;
                // A new game resets the round and sets the Dealing event before hands are cleared
                // and cards are dealt.
                gameViewModel26.resetRound();
                gameViewModel26.goToStage(GameEvent.Dealing, false);
                Log.d("ZSViewModel", "................");
                Log.d("ZSViewModel", "The game begins.");
                Log.d("ZSViewModel", "................");
                gameViewModel26.humanPlayer.hand.clear();
                // The bound is fixed at 3, so aiPlayers must hold at least three entries.
                for (int i = 0; i < 3; i++) {
                    ((AiPlayer) gameViewModel26.aiPlayers.get(i)).hand.clear();
                }
                // score is zeroed for every entry in players, not only the AI hands cleared
                // above.
                Iterator it = gameViewModel26.players.iterator();
                while (it.hasNext()) {
                    ((BasePlayer) it.next()).score = 0;
                }
                gameViewModel26.clearPassFlags();
                StateFlow readOnlyState = gameViewModel26.readOnlyState;
                ((UiState) readOnlyState.getValue()).getDrawPile().cards.clear();
                // The deck is shuffled only when the setting is exactly TRUE; a null setting means
                // no shuffle.
                boolean shuffle = Intrinsics.areEqual(gameViewModel26.stats.shuffleDeck, Boolean.TRUE);
                Deck dealer = gameViewModel26.dealer;
                if (shuffle) {
                    dealer.shuffle();
                }
                // Clears selections left from the previous game before the deck is recorded.
                Iterator it2 = CollectionsKt.toList((Iterable) dealer.cards).iterator();
                while (it2.hasNext()) {
                    ((Card) it2.next()).selected = false;
                }
                ((UiState) readOnlyState.getValue()).getDrawPile().addDeck(dealer);
                ((UiState) readOnlyState.getValue()).getSelected().clear();
                // Dealing runs in the view model scope, so invoke returns before dealing ends and
                // the deal stops if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gameViewModel26), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BigTwoDealer(gameViewModel26));
                return Unit.INSTANCE;
            case 6:
                GameViewModel2 gameViewModel27 = this.viewModel;
                gameViewModel27.getClass();
                gameViewModel27.updateUiState(null, null, null, null, null, null, null, new SnapshotStateList(), null, null, null, null, null,
                        null);
                return Unit.INSTANCE;
            default:
                // Five actions are handled in this fixed order, each with false.
                GameAction gameAction = GameAction.Human;
                GameViewModel2 gameViewModel28 = this.viewModel;
                gameViewModel28.processAction(gameAction, false, null);
                gameViewModel28.processAction(GameAction.Android, false, null);
                gameViewModel28.processAction(GameAction.Stack, false, null);
                gameViewModel28.processAction(GameAction.Deck, false, null);
                gameViewModel28.processAction(GameAction.ForSpecialRole, false, null);
                return Unit.INSTANCE;
        }
    }
}
