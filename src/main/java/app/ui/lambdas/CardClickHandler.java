package app.ui.lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.common.AppUtils;
import app.common.ResultHelpers;
import app.game.PageViewModel;
import app.game.player.BasePlayer;
import app.table.TableState;

import cards.Card;
import app.game.player.HumanPlayer;
import events.GameEvent;


import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles a hand card's selection. The field named isLocked is read as a TableState and
 * hasSelection as a Boolean.
 */
public final class CardClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final PageViewModel viewModel;
    public final State isLocked;
    public final State hasSelection;

    public CardClickHandler(PageViewModel viewModel, State isLocked, State hasSelection, int kind) {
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
                if (((TableState) this.isLocked.getValue()).getShowMenu() && !((Boolean) this.hasSelection.getValue()).booleanValue()) {
                    GameEvent j = ((TableState) this.isLocked.getValue()).getStage();
                    PageViewModel gameViewModel = this.viewModel;
                    HumanPlayer humanPlayer = gameViewModel.humanPlayer;
                    if (j == humanPlayer.turnState) {
                        clickedCard.selected = !clickedCard.selected;
                        gameViewModel.setGamerCards(humanPlayer, AppUtils.copyToList((Collection) ResultHelpers.sortPresident(humanPlayer.cards)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // This kind does not check cardsClickable. The index must lie within handCards, or
                // get throws.
                int i = ((Number) object).intValue();
                if (((Boolean) this.hasSelection.getValue()).booleanValue()) return Unit.INSTANCE;
                GameEvent j = ((TableState) this.isLocked.getValue()).getStage();
                PageViewModel gameViewModel = this.viewModel;
                if (j != gameViewModel.humanPlayer.turnState) return Unit.INSTANCE;
                ((Card) ((TableState) this.isLocked.getValue()).getHumanHand().get(i)).selected = !((Card) ((TableState) this.isLocked.getValue()).getHumanHand().get(i)).selected;
                BasePlayer player = gameViewModel.humanPlayer;
                // The selection summary is rebuilt from the whole sorted hand after every toggle,
                // so a second click on the same card restores the previous summary.
                gameViewModel.setGamerCards(player, AppUtils.copyToList((Collection) ResultHelpers.sortPresident(player.cards)));
                return Unit.INSTANCE;
            }
        }
    }
}
