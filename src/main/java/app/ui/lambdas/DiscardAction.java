package app.ui.lambdas;

import app.common.StandardSuitChoice;
import app.game.GameViewModel;
import cards.Card;
import app.players.CardPlayer;
import app.rules.DiscardRules;
import deck.GameAction;
import app.state.DiscardResult;
import app.ui.state.GameUiState;

import K.X0_2;
import K.c0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardAction extends Lambda implements Function0 {
    public final int kind;
    public final GameViewModel viewModel;
    public final X0_2 state;

    public DiscardAction(GameViewModel viewModel, c0_2 state, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Kind 0 forwards the current event to the human's handler. Kind 1 selects the human area.
     * Every other kind submits the selected cards.
     */
    @Override
    public final Object invoke() {
        Unit toReturn = Unit.INSTANCE;
        GameViewModel viewModel = this.viewModel;
        X0_2 uiState = this.state;
        switch (this.kind) {
            case 0: {
                viewModel.humanPlayer.eventHandler.handle(((GameUiState) uiState.getValue()).gameEvent);
                break;
            }
            case 1: {
                // An empty hand leaves the area untouched.
                if (((GameUiState) uiState.getValue()).handCards.isEmpty()) break;
                GameAction area = GameAction.Human;
                int i = GameViewModel.DEFAULT_FLAGS;
                viewModel.selectArea(area, true, null);
                break;
            }
            default: {
                // With no current event nothing happens, and the turn is not finished.
                if (((GameUiState) uiState.getValue()).gameEvent != null) {
                    CardPlayer player = viewModel.humanPlayer;
                    U.r_2 hand = player.hand;
                    ArrayList list = new ArrayList();
                    ListIterator iterator = hand.listIterator();
                    while (true) {
                        // Selected cards are collected in hand order. The sorted copies below make
                        // the rule check independent of click order.
                        if (!iterator.hasNext()) break;
                        Object card = iterator.next();
                        if (!((Card) card).selected) continue;
                        list.add(card);
                    }
                    ArrayList selected = X4.l_2.B0(list);
                    // Nothing selected: the player passes
                    if (selected.isEmpty()) {
                        // The pass is announced only on the first pass. Later passes still set the
                        // flag and end the turn.
                        if (!player.passed) {
                            player.announcePass();
                        }
                        player.passed = true;
                        player.finishTurn();
                        break;
                    }
                    GameViewModel owner = player.viewModel;
                    // The discard pile comes from the player's own view model, which need not be
                    // this.viewModel.
                    List discardPile = StandardSuitChoice.sortCards(X4.l_2.B0((Collection) ((GameUiState) owner.stateHolder.state.getValue()).discardPile));
                    List sortedSelection = StandardSuitChoice.sortCards(X4.l_2.B0(selected));
                    // The weakest-card rule is checked first, and only during the exchange phase
                    // with the setting exactly TRUE. A selection that breaks both rules reports
                    // the weakest-card message.
                    DiscardResult result = owner.exchangePhase && Intrinsics.areEqual(owner.settings.mustIncludeWeakestCard, Boolean.TRUE) && !X4.l_2.g0(selected, StandardSuitChoice.weakestCards(player.hand)) ? DiscardResult.YourWeakestCardNotIncluded : (DiscardRules.canDiscard(sortedSelection, discardPile) ? DiscardResult.YouCanDiscardThisCard : DiscardResult.YouCannotDiscardThisCardCombination);
                    if (result == DiscardResult.YouCanDiscardThisCard) {
                        player.discard(selected);
                        player.finishTurn();
                        break;
                    }
                    // A rejected selection only shows the result's message. The turn is not
                    // finished, so the player can choose again.
                    String message = player.context.getString(result.messageRes);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    player.showMessages(K.d_2.O(new String[]{message}), true, true, true);
                    break;
                }
            }
        }
        return toReturn;
    }
}
