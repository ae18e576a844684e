package app.game.actions;

import runtime.CacheHandle;
import runtime.CacheRef;
import runtime.ComposerKt;

import uistate.GameUiState;

import app.common.CardFilter;

import cards.Card;

import deck.GameAction;

import game.players.BasePlayer;

import events.DiscardMessage;
import events.GameVariant;

import logic.CombinationRules;

import collections.CollectionOps;

import snapshots.CardList;
import snapshots.CardListIterator;

import functions.ActionRef;

import support.Intrinsics;
import support.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import app.game.GameViewModel2;

import core.Unit;

/**
 * Turn actions for the human player. Case 0 opens the swap menu for the current event, case 1
 * forwards a Human action when cards exist, and the default discards the selected cards or passes.
 */
public final class DiscardAction extends Lambda implements ActionRef {
    public final int caseIndex;
    public final CacheHandle state;
    public final GameViewModel2 viewModel;

    public DiscardAction(GameViewModel2 viewModel, CacheRef stateBinder, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.state = stateBinder;
    }

    @Override // functions.ActionRef
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        GameViewModel2 gameViewModel2 = this.viewModel;
        CacheHandle cacheHandle = this.state;
        switch (this.caseIndex) {
            case 0:
                gameViewModel2.humanPlayer.swapMenu.invoke(((GameUiState) cacheHandle.getValue()).event);
                return unit;
            case 1:
                // Nothing happens while the UI card list is empty.
                if (!((GameUiState) cacheHandle.getValue()).cards.isEmpty()) {
                    GameAction src = GameAction.Human;
                    GameVariant variant = GameViewModel2.variant;
                    gameViewModel2.processAction(src, true, null);
                }
                return unit;
            default:
                // Without a current event the discard or pass does nothing.
                if (((GameUiState) cacheHandle.getValue()).event != null) {
                    BasePlayer basePlayer = gameViewModel2.humanPlayer;
                    CardList hand = basePlayer.hand;
                    ArrayList selected = new ArrayList();
                    // Selected cards are collected in hand order.
                    ListIterator iterator = hand.listIterator();
                    while (true) {
                        CardListIterator cardIterator = (CardListIterator) iterator;
                        if (!cardIterator.hasNext()) {
                            break;
                        }
                        Object obj = cardIterator.next();
                        if (((Card) obj).selected) {
                            selected.add(obj);
                        }
                    }
                    ArrayList selectedCards = CollectionOps.toArrayList(selected);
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
                    List lastCombination = CardFilter.toList(CollectionOps.toArrayList((Collection) ((GameUiState) gameViewModel22.stateHolder.uiState.getValue()).turnLog));
                    List selectedCardsConverted = CardFilter.toList(CollectionOps.toArrayList(selectedCards));
                    DiscardMessage discardResult;
                    // The weakest-card warning applies only when busy and showWeakestWarning is
                    // TRUE. It takes precedence over the combination rules.
                    if (gameViewModel22.busy && Intrinsics.areEqual(gameViewModel22.stats.showWeakestWarning, Boolean.TRUE) && !CollectionOps.containsAll(selectedCards, CardFilter.toPlainList(basePlayer.hand))) {
                        discardResult = DiscardMessage.YourWeakestCardNotIncluded;
                    } else {
                        gameViewModel22.rules.getClass();
                        // The selection is checked against the last combination, taken from the
                        // turn log.
                        if (CombinationRules.canDiscard(selectedCardsConverted, lastCombination)) {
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
                    basePlayer.showMessages(ComposerKt.asList(strArr), true, true, true);
                    return unit;
                }
                return unit;
        }
    }
}
