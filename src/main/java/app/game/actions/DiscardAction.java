package app.game.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;

import app.ui.state.UiState;

import app.common.ResultHelpers;

import cards.Card;

import deck.GameAction;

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

import app.game.GameViewModel2;

import kotlin.Unit;

/**
 * Turn actions for the human player. Case 0 opens the swap menu for the current event, case 1
 * forwards a Human action when cards exist, and the default discards the selected cards or passes.
 */
public final class DiscardAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final State state;
    public final GameViewModel2 viewModel;

    public DiscardAction(GameViewModel2 viewModel, State stateBinder, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.state = stateBinder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        GameViewModel2 gameViewModel2 = this.viewModel;
        State cacheHandle = this.state;
        switch (this.caseIndex) {
            case 0:
                gameViewModel2.humanPlayer.tempoHandler.invoke(((UiState) cacheHandle.getValue()).getStage());
                return unit;
            case 1:
                // Nothing happens while the UI card list is empty.
                if (!((UiState) cacheHandle.getValue()).getHumanHand().isEmpty()) {
                    GameAction src = GameAction.Human;
                    GameVariant variant = GameViewModel2.variant;
                    gameViewModel2.processAction(src, true, null);
                }
                return unit;
            default:
                // Without a current event the discard or pass does nothing.
                if (((UiState) cacheHandle.getValue()).getStage() != null) {
                    BasePlayer basePlayer = gameViewModel2.humanPlayer;
                    SnapshotStateList hand = basePlayer.hand;
                    ArrayList selected = new ArrayList();
                    // Selected cards are collected in hand order.
                    ListIterator iterator = hand.listIterator();
                    while (true) {
                        StateListIterator cardIterator = (StateListIterator) iterator;
                        if (!cardIterator.hasNext()) {
                            break;
                        }
                        Object obj = cardIterator.next();
                        if (((Card) obj).selected) {
                            selected.add(obj);
                        }
                    }
                    ArrayList selectedCards = (ArrayList) CollectionsKt.toMutableList((Collection) selected);
                    // An empty selection counts as a pass. The pass is announced only the first
                    // time, so repeated taps stay silent, and then the turn continues.
                    if (selectedCards.isEmpty()) {
                        if (!basePlayer.passed) {
                            basePlayer.announcePass();
                        }
                        basePlayer.passed = true;
                        basePlayer.beginTurn();
                        return unit;
                    }
                    GameViewModel2 gameViewModel22 = basePlayer.viewModel;
                    List lastCombination = ResultHelpers.sortBigTwo(CollectionsKt.toMutableList((Collection) ((UiState) gameViewModel22.readOnlyState.getValue()).getSelected()));
                    List selectedCardsConverted = ResultHelpers.sortBigTwo(CollectionsKt.toMutableList((Collection) selectedCards));
                    DiscardMessage discardResult;
                    // The weakest-card warning applies only when busy and startWithThree is
                    // TRUE. It takes precedence over the combination rules.
                    if (gameViewModel22.busy && Intrinsics.areEqual(gameViewModel22.stats.startWithThree, Boolean.TRUE) && !selectedCards.containsAll(ResultHelpers.weakestCards(basePlayer.hand))) {
                        discardResult = DiscardMessage.YourWeakestCardNotIncluded;
                    } else {
                        gameViewModel22.eventHandler.getClass();
                        // The selection is checked against the last combination, taken from the
                        // turn log.
                        if (CardGameHelper.Companion.canBeatBigTwo(selectedCardsConverted, lastCombination)) {
                            discardResult = DiscardMessage.YouCanDiscardThisCard;
                        } else {
                            discardResult = DiscardMessage.YouCannotDiscardThisCardCombination;
                        }
                    }
                    // Only a valid discard changes the hand and advances the turn. Any other
                    // result shows its message and leaves the turn where it is.
                    if (discardResult == DiscardMessage.YouCanDiscardThisCard) {
                        basePlayer.discardCards(selectedCards);
                        basePlayer.beginTurn();
                        return unit;
                    }
                    String[] strArr = new String[1];
                    String message = basePlayer.context.getString(discardResult.resId);
                    strArr[0] = message;
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The shown text comes from the result's resource id.
                    basePlayer.postMessages(SnapshotStateKt.mutableStateListOf(strArr), true, true, true);
                    return unit;
                }
                return unit;
        }
    }
}
