package app.ui.lambdas;

import app.common.CardCount;
import app.common.StandardSuitChoice;
import app.game.GameViewModel;
import cards.Card;
import app.players.CardPlayer;
import app.game.player.HumanPlayer;
import events.GameEvent;
import app.ui.state.GameUiState;

import K.X0_2;
import K.c0_2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles a hand card's selection. The field named isLocked is read as a GameUiState and
 * hasSelection as a Boolean.
 */
public final class CardClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final GameViewModel viewModel;
    public final X0_2 isLocked;
    public final c0_2 hasSelection;

    public CardClickHandler(GameViewModel viewModel, c0_2 isLocked, c0_2 hasSelection, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            // Kind 1 stores its two state arguments the other way round: the first becomes
            // hasSelection and the second becomes isLocked. Callers must pass them in that order.
            case 1: {
                this.viewModel = viewModel;
                this.hasSelection = isLocked;
                this.isLocked = hasSelection;
                break;
            }
            default: {
                this.viewModel = viewModel;
                this.isLocked = isLocked;
                this.hasSelection = hasSelection;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Card clickedCard = (Card) object;
                Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
                // A click counts only while cards are clickable, the hasSelection flag is false,
                // and the event is the human's turn event.
                if (((GameUiState) this.isLocked.getValue()).cardsClickable && !((Boolean) this.hasSelection.getValue()).booleanValue()) {
                    GameEvent j = ((GameUiState) this.isLocked.getValue()).gameEvent;
                    GameViewModel gameViewModel = this.viewModel;
                    HumanPlayer humanPlayer = gameViewModel.humanPlayer;
                    if (j == humanPlayer.turnEvent) {
                        clickedCard.selected = !clickedCard.selected;
                        gameViewModel.updateSelection(humanPlayer, CardCount.fromCards((Collection) StandardSuitChoice.sortCards(humanPlayer.hand)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // This kind does not check cardsClickable. The index must lie within handCards, or
                // get throws.
                int i = ((Number) object).intValue();
                if (((Boolean) this.hasSelection.getValue()).booleanValue()) return Unit.INSTANCE;
                GameEvent j = ((GameUiState) this.isLocked.getValue()).gameEvent;
                GameViewModel gameViewModel = this.viewModel;
                if (j != gameViewModel.humanPlayer.turnEvent) return Unit.INSTANCE;
                ((Card) ((GameUiState) this.isLocked.getValue()).handCards.get(i)).selected = !((Card) ((GameUiState) this.isLocked.getValue()).handCards.get(i)).selected;
                CardPlayer player = gameViewModel.humanPlayer;
                // The selection summary is rebuilt from the whole sorted hand after every toggle,
                // so a second click on the same card restores the previous summary.
                gameViewModel.updateSelection(player, CardCount.fromCards((Collection) StandardSuitChoice.sortCards(player.hand)));
                return Unit.INSTANCE;
            }
        }
    }
}
