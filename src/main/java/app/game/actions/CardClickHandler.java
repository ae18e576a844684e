/*
 * Toggles whether a card in the human player's hand is selected when it is tapped, then passes a
 * freshly sorted copy of that hand back to the view model through setCardsFor. Case 0 receives the
 * tapped Card itself and acts only while the UI state has sorting enabled. Every other case
 * receives a position in the UI state's humanHand. Both paths ignore taps while the busy state is
 * true or while the UI stage differs from the human player's turnEvent.
 */
package app.game.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import cards.Card;

import app.common.AppUtils;
import app.common.ResultHelpers;

import app.ui.state.UiState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.game.BigTwoViewModel;

import kotlin.Unit;

public final class CardClickHandler extends Lambda implements Function1 {
    /**
     * Set once at construction: 0 selects the Card-argument path and any other value selects the
     * index path.
     */
    public final int caseIndex;
    public final State isBusy;
    public final BigTwoViewModel viewModel;
    public final State state;

    public CardClickHandler(BigTwoViewModel viewModel, State firstState, State secondState, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        // The two state arguments swap roles by case. In case 1 the first is isBusy and the
        // second is the state; otherwise it is the reverse, and callers must match.
        switch (caseIndex) {
            case 1:
                this.viewModel = viewModel;
                this.isBusy = firstState;
                this.state = secondState;
                return;
            default:
                this.viewModel = viewModel;
                this.state = firstState;
                this.isBusy = secondState;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                Card clickedCard = (Card) arg;
                Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
                if (((UiState) this.state.getValue()).isSort() && !((Boolean) this.isBusy.getValue()).booleanValue() && ((UiState) this.state.getValue()).getStage() == this.viewModel.humanPlayer.turnEvent) {
                    // The flag is flipped on the Card object itself before the hand is re-sorted
                    // and passed on.
                    clickedCard.selected = !clickedCard.selected;
                    this.viewModel.setCardsFor(this.viewModel.humanPlayer, AppUtils.copyToList(ResultHelpers.sortBigTwo(this.viewModel.humanPlayer.hand)));
                }
                return Unit.INSTANCE;
            default:
                int handIndex = ((Number) arg).intValue();
                // Example: with the human on turn and not busy, an argument of 2 flips the
                // selected flag of the third card in humanHand.
                if (!((Boolean) this.isBusy.getValue()).booleanValue() && ((UiState) this.state.getValue()).getStage() == this.viewModel.humanPlayer.turnEvent) {
                    ((Card) ((UiState) this.state.getValue()).getHumanHand().get(handIndex)).selected = !((Card) ((UiState) this.state.getValue()).getHumanHand().get(handIndex)).selected;
                    this.viewModel.setCardsFor(this.viewModel.humanPlayer, AppUtils.copyToList(ResultHelpers.sortBigTwo(this.viewModel.humanPlayer.hand)));
                }
                return Unit.INSTANCE;
        }
    }
}
