/*
 * Runs the human player's three turn actions, picked by caseIndex. Case 0 forwards the current UI
 * stage to the player's tempoHandler. Case 1 asks the view model to process the human pane while
 * the hand is not empty. Any other value plays or passes with the currently selected cards. Each
 * case reads the captured UI state when invoked, so it acts on the latest stage and hand.
 */
package app.game.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;

import app.ui.state.UiState;

import app.common.ResultHelpers;

import cards.Card;

import deck.CardPane;

import game.players.BasePlayer;

import events.DiscardMessage;
import events.GameVariant;

import cardgame.rules.CardGameHelper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import app.game.BigTwoViewModel;

import kotlin.Unit;

public final class DiscardAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final State state;
    public final BigTwoViewModel viewModel;

    public DiscardAction(BigTwoViewModel viewModel, State state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BigTwoViewModel viewModel = this.viewModel;
        State uiState = this.state;
        switch (this.caseIndex) {
            case 0:
                viewModel.humanPlayer.tempoHandler.invoke(((UiState) uiState.getValue()).getStage());
                return unit;
            case 1:
                if (!((UiState) uiState.getValue()).getHumanHand().isEmpty()) {
                    CardPane action = CardPane.Human;
                    GameVariant variant = BigTwoViewModel.variant;
                    viewModel.processAction(action, true, null);
                }
                return unit;
            default:
                // Without a stage, no play or pass is made.
                if (((UiState) uiState.getValue()).getStage() != null) {
                    BasePlayer basePlayer = viewModel.humanPlayer;
                    SnapshotStateList hand = basePlayer.hand;
                    // Collects the selected cards in the order they appear in the hand; unselected
                    // cards are skipped.
                    ArrayList selected = new ArrayList();
                    ListIterator iterator = hand.listIterator();
                    while (true) {
                        StateListIterator cardIterator = (StateListIterator) iterator;
                        if (!cardIterator.hasNext()) {
                            break;
                        }
                        Object card = cardIterator.next();
                        if (((Card) card).selected) {
                            selected.add(card);
                        }
                    }
                    ArrayList selectedCards = (ArrayList) CollectionsKt.toMutableList((Collection) selected);
                    // An empty selection counts as a pass. The pass is announced only the first
                    // time, so pressing again while already passed only sets the flag and calls
                    // beginTurn again.
                    if (selectedCards.isEmpty()) {
                        if (!basePlayer.passed) {
                            basePlayer.announcePass();
                        }
                        basePlayer.passed = true;
                        basePlayer.beginTurn();
                        return unit;
                    }
                    BigTwoViewModel playerViewModel = basePlayer.viewModel;
                    // The previous combination from the UI state and the new selection are both
                    // sorted with sortBigTwo before comparison, so the order in which cards were
                    // tapped does not matter.
                    List lastCombination = ResultHelpers.sortBigTwo(CollectionsKt.toMutableList((Collection) ((UiState) playerViewModel.readOnlyState.getValue()).getSelected()));
                    List selectedCardsConverted = ResultHelpers.sortBigTwo(CollectionsKt.toMutableList((Collection) selectedCards));
                    DiscardMessage discardResult;
                    // The weakest-card warning applies only when busy and startWithThree is
                    // TRUE. It takes precedence over the combination rules.
                    if (playerViewModel.busy && Intrinsics.areEqual(playerViewModel.stats.startWithThree, Boolean.TRUE) && !selectedCards.containsAll(ResultHelpers.weakestCards(basePlayer.hand))) {
                        discardResult = DiscardMessage.YourWeakestCardNotIncluded;
                    } else {
                        playerViewModel.eventHandler.getClass();
                        if (CardGameHelper.Companion.canBeatBigTwo(selectedCardsConverted, lastCombination)) {
                            discardResult = DiscardMessage.YouCanDiscardThisCard;
                        } else {
                            discardResult = DiscardMessage.YouCannotDiscardThisCardCombination;
                        }
                    }
                    // Only an allowed combination leaves the hand, and the player then continues
                    // through beginTurn.
                    if (discardResult == DiscardMessage.YouCanDiscardThisCard) {
                        basePlayer.discardCards(selectedCards);
                        basePlayer.beginTurn();
                        return unit;
                    }
                    // A refused play posts the text of the result's string resource as a one-item
                    // state list. Nothing is discarded, and beginTurn is not called.
                    String[] messages = new String[1];
                    String message = basePlayer.context.getString(discardResult.resId);
                    messages[0] = message;
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    basePlayer.postMessages(SnapshotStateKt.mutableStateListOf(messages), true, true, true);
                    return unit;
                }
                return unit;
        }
    }
}
