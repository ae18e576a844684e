package app.ui.lambdas;

import app.datastore.Deck;
import app.game.DealCardsContinuation;
import app.game.GameViewModel;
import cards.Card;
import app.game.player.BasePlayer;
import deck.GameAction;
import events.GameEvent;
import app.ui.state.GameUiState;

import android.util.Log;

import androidx.lifecycle.M_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u5.y_2;

import x5.U_2;

/**
 * A set of game actions selected by kind. Every kind other than 0 to 6 clears all five board-area
 * selections.
 */
public final class GameStartAction extends Lambda implements Function0 {
    public final int kind;
    public final GameViewModel viewModel;

    public GameStartAction(GameViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // 8191 is 0x1FFF: bits 0 to 12 are set and bit 13 is clear. That matches the
                // single non-null argument, the new list in position 14.
                GameViewModel.copy(this.viewModel, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayList<>(), 8191);
                break;
            }
            case 1: {
                // 16255 is 0x3F7F: only bit 7 is clear. That matches the fresh U.r_2 in position
                // 8, the only argument supplied.
                GameViewModel.copy(this.viewModel, null, null, null, null, null, null, null, new U.r_2(), null, null, null, null, null, null, 16255);
                break;
            }
            case 2: {
                // Kinds 2 to 4 index players 0 to 2 directly. Kind 4 needs at least three players,
                // or get throws IndexOutOfBoundsException.
                this.viewModel.humanPlayer.selectTarget((BasePlayer) this.viewModel.players.get(0));
                break;
            }
            case 3: {
                this.viewModel.humanPlayer.selectTarget((BasePlayer) this.viewModel.players.get(1));
                break;
            }
            case 4: {
                this.viewModel.humanPlayer.selectTarget((BasePlayer) this.viewModel.players.get(2));
                break;
            }
            case 5: {
                // The order matters. Reset and the Dealing event come first, then the piles are
                // rebuilt, and the deal is launched last so it sees a filled draw pile and an
                // empty discard pile.
                this.viewModel.prepareNewGame();
                this.viewModel.setGameEvent(GameEvent.Dealing, false);
                Log.d("TLViewModel", "................");
                Log.d("TLViewModel", "The game begins.");
                Log.d("TLViewModel", "................");
                this.viewModel.prepareDeal();
                U_2 uiState = this.viewModel.uiState;
                ((GameUiState) uiState.getValue()).drawPile.cards.clear();
                // Shuffling happens only when the setting is exactly TRUE. A null setting counts
                // as off.
                boolean shuffle = Intrinsics.areEqual(this.viewModel.settings.shuffleEnabled, Boolean.TRUE);
                Deck deck = this.viewModel.deck;
                if (shuffle) {
                    Deck.shuffle(deck);
                }
                // Cards are deselected before the draw pile is filled, so no card enters the pile
                // still marked selected.
                for (Object card : X4.l_2.A0((Iterable) deck.cards)) {
                    ((Card) card).selected = false;
                }
                ((GameUiState) uiState.getValue()).drawPile.fill(deck);
                ((GameUiState) uiState.getValue()).discardPile.clear();
                y_2.q(M_2.l(this.viewModel), null, 0, new DealCardsContinuation(this.viewModel, null), 3);
                break;
            }
            case 6: {
                GameViewModel.copy(this.viewModel, null, null, null, null, null, null, null, new U.r_2(), null, null, null, null, null, null, 16255);
                break;
            }
            default: {
                GameAction $this$run = GameAction.Human;
                GameViewModel.setAreaSelected(this.viewModel, $this$run, false);
                GameViewModel.setAreaSelected(this.viewModel, GameAction.Android, false);
                GameViewModel.setAreaSelected(this.viewModel, GameAction.Stack, false);
                GameViewModel.setAreaSelected(this.viewModel, GameAction.Deck, false);
                GameViewModel.setAreaSelected(this.viewModel, GameAction.ForSpecialRole, false);
            }
        }
        return Unit.INSTANCE;
    }
}
