/*
 * Handles a click on one of the human player's cards by flipping that card's selected flag and
 * handing the re-sorted hand back to the view model through setGamerCards. Kind 0 receives the
 * Card object itself and also requires the table's menu flag. Every other kind receives a position
 * in the table state's human hand and checks only the busy flag. Both paths act only when the
 * table stage equals the human player's turnState, and they return Unit whether or not anything
 * changed.
 */
package app.ui.lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.common.AppUtils;
import app.common.ResultHelpers;
import app.game.PresidentViewModel;
import app.game.player.BasePlayer;
import app.table.TableState;

import cards.Card;
import app.game.player.HumanPlayer;
import events.ClimbingTurnPhase;


import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles a hand card's selection. The field tableState is read as a TableState and busy as a
 * Boolean.
 */
public final class CardClickHandler extends Lambda implements Function1 {
    /**
     * 0 selects the Card-argument path in invoke, and any other value selects the index path.
     */
    public final int kind;
    public final PresidentViewModel viewModel;
    public final State tableState;
    public final State busy;

    public CardClickHandler(PresidentViewModel viewModel, State tableState, State busy, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            // Kind 1 stores its two state arguments the other way round: the first becomes busy
            // and the second becomes tableState. Callers must pass them in that order.
            case 1: {
                this.viewModel = viewModel;
                this.busy = tableState;
                this.tableState = busy;
                break;
            }
            // Kind 0 and every kind except 1 keep the state arguments in the order they were
            // passed.
            default: {
                this.viewModel = viewModel;
                this.tableState = tableState;
                this.busy = busy;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Card clickedCard = (Card) object;
                Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
                // A click counts only while cards are clickable, the busy flag is false, and
                // the event is the human's turn event.
                if (((TableState) this.tableState.getValue()).getShowMenu() && !((Boolean) this.busy.getValue()).booleanValue()) {
                    ClimbingTurnPhase stage = ((TableState) this.tableState.getValue()).getStage();
                    PresidentViewModel presidentViewModel = this.viewModel;
                    HumanPlayer humanPlayer = presidentViewModel.humanPlayer;
                    // Compared by reference, so a click made while the stage is any other phase,
                    // or null while turnState is set, is ignored.
                    if (stage == humanPlayer.turnState) {
                        // The card is changed in place. The human hand is then sorted with
                        // sortPresident and passed through copyToList to setGamerCards, so the
                        // view model receives the hand after the toggle.
                        clickedCard.selected = !clickedCard.selected;
                        presidentViewModel.setGamerCards(humanPlayer, AppUtils.copyToList((Collection) ResultHelpers.sortPresident(humanPlayer.cards)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The index must point into getHumanHand() of the current table state. This path
                // never consults getShowMenu.
                int handIndex = ((Number) object).intValue();
                if (((Boolean) this.busy.getValue()).booleanValue()) return Unit.INSTANCE;
                ClimbingTurnPhase stage = ((TableState) this.tableState.getValue()).getStage();
                PresidentViewModel presidentViewModel = this.viewModel;
                // Same stage rule as kind 0: nothing happens unless the stage matches the human
                // player's turnState.
                if (stage != presidentViewModel.humanPlayer.turnState) return Unit.INSTANCE;
                ((Card) ((TableState) this.tableState.getValue()).getHumanHand().get(handIndex)).selected = !((Card) ((TableState) this.tableState.getValue()).getHumanHand().get(handIndex)).selected;
                BasePlayer player = presidentViewModel.humanPlayer;
                // As in kind 0, the list passed on is built from humanPlayer.cards and not from
                // the table state's hand that was just read.
                presidentViewModel.setGamerCards(player, AppUtils.copyToList((Collection) ResultHelpers.sortPresident(player.cards)));
                return Unit.INSTANCE;
            }
        }
    }
}
