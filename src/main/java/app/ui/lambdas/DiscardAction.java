/*
 * Runs one of three button actions on the president table, selected by kind. Kind 0 forwards the
 * current stage to the human player's menu controller. Kind 1 calls handleButton for the human
 * pane, but only while the hand in the table state is non-empty. Every other kind tries to play
 * the human's selected cards. An empty selection counts as a pass. Otherwise the selection is
 * checked against the table cards, and the cards are either discarded or the player is shown a
 * message explaining the refusal.
 */
package app.ui.lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.common.ResultHelpers;
import app.game.PresidentViewModel;
import app.game.player.BasePlayer;
import cardgame.rules.CardGameHelper;
import events.DiscardMessage;
import app.table.TableState;
import kotlin.collections.CollectionsKt;

import cards.Card;
import deck.CardPane;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardAction extends Lambda implements Function0 {
    public final int kind;
    public final PresidentViewModel viewModel;
    public final State state;

    public DiscardAction(PresidentViewModel viewModel, State state, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit toReturn = Unit.INSTANCE;
        PresidentViewModel viewModel = this.viewModel;
        State uiState = this.state;
        switch (this.kind) {
            case 0: {
                viewModel.humanPlayer.menuController.invoke(((TableState) uiState.getValue()).getStage());
                break;
            }
            case 1: {
                if (((TableState) uiState.getValue()).getHumanHand().isEmpty()) break;
                CardPane area = CardPane.Human;
                int i = PresidentViewModel.DEFAULT_STATE;
                viewModel.handleButton(area, true, null);
                break;
            }
            default: {
                // With a null stage this kind does nothing and returns Unit.
                if (((TableState) uiState.getValue()).getStage() != null) {
                    BasePlayer player = viewModel.humanPlayer;
                    SnapshotStateList hand = player.cards;
                    // Gathers, in hand order, only the cards whose selected flag is set.
                    ArrayList list = new ArrayList();
                    ListIterator iterator = hand.listIterator();
                    while (true) {
                        if (!iterator.hasNext()) break;
                        Object card = iterator.next();
                        if (!((Card) card).selected) continue;
                        list.add(card);
                    }
                    ArrayList selected = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                    // Nothing selected: the player passes
                    if (selected.isEmpty()) {
                        // announceTurn runs only on the first pass. Because passed stays true
                        // afterwards, later empty submissions pass again without another
                        // announcement.
                        if (!player.passed) {
                            player.announceTurn();
                        }
                        player.passed = true;
                        player.beginTurn();
                        break;
                    }
                    PresidentViewModel owner = player.viewModel;
                    // The table cards are read through the owning view model's state and sorted
                    // with sortPresident, like the selection, before the two lists are compared.
                    List discardPile = ResultHelpers.sortPresident(CollectionsKt.toMutableList((Collection) ((TableState) owner.stateReader.getValue()).getTableCards()));
                    List sortedSelection = ResultHelpers.sortPresident(CollectionsKt.toMutableList((Collection) selected));
                    // The checks run in priority order. The weakest-card rule applies only when
                    // owner.busy is true, startWithThree is exactly TRUE and the selection lacks
                    // at least one card from weakestCards, and it overrides the comparison. For
                    // example, with busy set and startWithThree on, a selection that would beat
                    // the table but omits a weakest card still yields YourWeakestCardNotIncluded.
                    // A null startWithThree skips this rule, and canBeatPresident decides.
                    DiscardMessage result = owner.busy && Intrinsics.areEqual(owner.gameState.startWithThree, Boolean.TRUE) && !selected.containsAll(ResultHelpers.weakestCards(player.cards)) ? DiscardMessage.YourWeakestCardNotIncluded : (CardGameHelper.Companion.canBeatPresident(sortedSelection, discardPile) ? DiscardMessage.YouCanDiscardThisCard : DiscardMessage.YouCannotDiscardThisCardCombination);
                    if (result == DiscardMessage.YouCanDiscardThisCard) {
                        // discard receives the unsorted selection, not sortedSelection, and only
                        // this outcome calls beginTurn.
                        player.discard(selected);
                        player.beginTurn();
                        break;
                    }
                    // Either refusal is turned into its string through resId and sent as a
                    // one-element message list. The turn does not advance and the cards stay
                    // selected.
                    String message = player.context.getString(result.resId);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    player.sendMessage(SnapshotStateKt.mutableStateListOf(new String[]{message}), true, true, true);
                    break;
                }
            }
        }
        return toReturn;
    }
}
