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

import app.game.GameViewModel2;

import kotlin.Unit;

/**
 * Toggles the selection of one human card and republishes the hand. Case 0 receives the Card
 * itself, and other cases receive an index into the UI state's cards.
 */
public final class CardClickHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final State isBusy;
    public final GameViewModel2 viewModel;
    public final State state;

    public CardClickHandler(GameViewModel2 gameViewModel2, State cacheRef, State cacheRef2, int i) {
        super(1);
        this.caseIndex = i;
        // The two CacheRef arguments swap roles by case. In case 1 the first is isBusy and the
        // second is the state; otherwise it is the reverse, and callers must match.
        switch (i) {
            case 1:
                this.viewModel = gameViewModel2;
                this.isBusy = cacheRef;
                this.state = cacheRef2;
                return;
            default:
                this.viewModel = gameViewModel2;
                this.state = cacheRef;
                this.isBusy = cacheRef2;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Card clickedCard = (Card) obj;
                Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
                // Case 0 also requires interactive. A click is ignored while busy or when the
                // event differs from the human player's phase.
                if (((UiState) this.state.getValue()).isSort() && !((Boolean) this.isBusy.getValue()).booleanValue() && ((UiState) this.state.getValue()).getStage() == this.viewModel.humanPlayer.turnEvent) {
                    clickedCard.selected = !clickedCard.selected;
                    GameViewModel2 gameViewModel2 = this.viewModel;
                    // After a toggle, the human's cards are set again from a fresh list of the
                    // hand so the new selection is published.
                    gameViewModel2.setCardsFor(gameViewModel2.humanPlayer, AppUtils.copyToList(ResultHelpers.sortBigTwo(gameViewModel2.humanPlayer.hand)));
                }
                return Unit.INSTANCE;
            default:
                int intValue = ((Number) obj).intValue();
                if (!((Boolean) this.isBusy.getValue()).booleanValue() && ((UiState) this.state.getValue()).getStage() == this.viewModel.humanPlayer.turnEvent) {
                    ((Card) ((UiState) this.state.getValue()).getHumanHand().get(intValue)).selected = !((Card) ((UiState) this.state.getValue()).getHumanHand().get(intValue)).selected;
                    GameViewModel2 gameViewModel22 = this.viewModel;
                    gameViewModel22.setCardsFor(gameViewModel22.humanPlayer, AppUtils.copyToList(ResultHelpers.sortBigTwo(gameViewModel22.humanPlayer.hand)));
                }
                return Unit.INSTANCE;
        }
    }
}
