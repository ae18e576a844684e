package app.game.ui2;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import common.DeckFactory;

import app.cards.switcher.AndroidPlayer;
import app.cards.switcher.CrazyEightsCard;
import app.cards.switcher.FrenchCard;
import app.cards.switcher.Gamer;
import core.MauFamilyCard;
import app.cards.switcher.MauFamilyCardSuit;
import app.cards.switcher.SuitListHolder;
import app.cards.switcher.MauFamilyCardSuits;
import app.cards.switcher.SuitList;
import app.cards.switcher.SuitListCache;
import core.SwitchCard;

import coroutines.CoroutineBuilders;

import app.datastore.Deck;
import app.datastore.PrefsSnapshot;

import flow.StateFlow;

import game.GameMode;
import game.RuleCheck;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import lists.ValueList;

import deck.CardDeckType;
import deck.GameAction;
import deck.Suit;

import game.state.GameState;

import viewmodel.DealCardsCoroutine;
import viewmodel.GameViewModel;
import app.game.PlayerSetupCoroutine;

/**
 * Game setup actions on the view model, chosen by switchIndex. Indices 0 and 6 both reset the
 * game.
 */
public final class GameInitActions extends Lambda implements Function0 {
    public final int switchIndex;
    public final GameViewModel viewModel;

    public GameInitActions(GameViewModel viewModel, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        GameViewModel viewModel = this.viewModel;
        Unit result = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                viewModel.resetGame();
                return result;
            case 1:
                // Indices 1 to 3 report players 0 to 2. The players list must reach that index and
                // hold an AndroidPlayer there.
                viewModel.human.reportPlayer((AndroidPlayer) viewModel.players.get(0));
                return result;
            case 2:
                viewModel.human.reportPlayer((AndroidPlayer) viewModel.players.get(1));
                return result;
            case 3:
                viewModel.human.reportPlayer((AndroidPlayer) viewModel.players.get(2));
                return result;
            case 4: {
                // Starts a new game in this order: clear the board, enter Dealing, rebuild the
                // turn order, pick a starter, rebuild and shuffle the deck, clear the played
                // cards. Only then is the asynchronous deal launched, so it never sees a partial
                // deck.
                viewModel.clearBoard();
                viewModel.setPhase(RuleCheck.Dealing, false);
                Log.d("C8ViewModel", "................");
                Log.d("C8ViewModel", "The game begins.");
                Log.d("C8ViewModel", "................");
                ArrayList list = viewModel.turnOrder;
                list.clear();
                // Turn order is the human followed by the first playerCount players. For example,
                // playerCount 2 gives three entries. The players list must hold at least
                // playerCount entries.
                list.add(viewModel.human);
                PrefsSnapshot settings = viewModel.settings;
                int playerCount = settings.playerCount;
                for (int i = 0; i < playerCount; i++) {
                    list.add(viewModel.players.get(i));
                }
                // Uniform pick over the whole list, human included. The list is never empty
                // because the human is always added.
                viewModel.currentPlayer = (Gamer) CollectionsKt.random(list, Random.Default);
                StateFlow stateFlow = viewModel.stateFlow;
                ((GameState) stateFlow.getValue()).deck.cards.clear();
                GameMode mode = GameViewModel.mode;
                int ordinal = mode.ordinal();
                // Build a fresh deck for the current game mode
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal == 5) {
                                    Deck deck = ((GameState) stateFlow.getValue()).deck;
                                    List deckList = FrenchCard.fullDeck;
                                    ArrayList list2 = new ArrayList(0);
                                    EnumEntries entries = SuitList.entries;
                                    Suit[] suits = new Suit[0];
                                    entries.getClass();
                                    // Each deck is every suit crossed with every value, added in
                                    // suit order before the shuffle. For example, 4 suits and 8
                                    // values would give 32 cards.
                                    for (Suit suit : (Suit[]) CollectionToArray.toArray(entries, suits)) {
                                        for (Number number : (ArrayList<Number>) FrenchCard.values) {
                                            int intValue = number.intValue();
                                            MauFamilyCardSuit wrapper = new MauFamilyCardSuit(suit);
                                            CardDeckType type = CardDeckType.French;
                                            list2.add(new FrenchCard(intValue, wrapper, type));
                                        }
                                    }
                                    // addCards appends to the deck cleared above rather than
                                    // replacing it.
                                    deck.addCards(new Deck(list2));
                                }
                            } else {
                                Deck deck = ((GameState) stateFlow.getValue()).deck;
                                ArrayList deckList = CrazyEightsCard.fullDeck;
                                ArrayList list2 = new ArrayList(0);
                                EnumEntries entries = SuitListCache.entries;
                                Suit[] suits = new Suit[0];
                                entries.getClass();
                                for (Suit suit : (Suit[]) CollectionToArray.toArray(entries, suits)) {
                                    for (Number number : (ArrayList<Number>) CrazyEightsCard.values) {
                                        int intValue = number.intValue();
                                        MauFamilyCardSuit wrapper = new MauFamilyCardSuit(suit);
                                        CardDeckType type = CardDeckType.French;
                                        list2.add(new CrazyEightsCard(intValue, wrapper, type));
                                    }
                                }
                                deck.addCards(new Deck(list2));
                            }
                        } else {
                            Deck deck = ((GameState) stateFlow.getValue()).deck;
                            ArrayList deckList = SwitchCard.fullDeck;
                            ArrayList list2 = new ArrayList(0);
                            EnumEntries entries = MauFamilyCardSuits.entries;
                            Suit[] suits = new Suit[0];
                            entries.getClass();
                            for (Suit suit : (Suit[]) CollectionToArray.toArray(entries, suits)) {
                                for (Number number : (ArrayList<Number>) SwitchCard.values) {
                                    int intValue = number.intValue();
                                    MauFamilyCardSuit wrapper = new MauFamilyCardSuit(suit);
                                    CardDeckType type = CardDeckType.German;
                                    list2.add(new SwitchCard(intValue, wrapper));
                                }
                            }
                            deck.addCards(new Deck(list2));
                        }
                    } else {
                        ((GameState) stateFlow.getValue()).deck.addCards(DeckFactory.createDeck());
                    }
                } else {
                    Deck deck = ((GameState) stateFlow.getValue()).deck;
                    CardDeckType deckType = settings.deckType;
                    ValueList deckList = MauFamilyCard.fullDeck;
                    ArrayList list2 = new ArrayList(0);
                    EnumEntries entries = SuitListHolder.entries;
                    Suit[] suits = new Suit[0];
                    entries.getClass();
                    for (Suit suit : (Suit[]) CollectionToArray.toArray(entries, suits)) {
                        for (Number number : (ArrayList<Number>) MauFamilyCard.values) {
                            int intValue = number.intValue();
                            MauFamilyCardSuit wrapper = new MauFamilyCardSuit(suit);
                            list2.add(new MauFamilyCard(intValue, wrapper, deckType));
                        }
                    }
                    deck.addCards(new Deck(list2));
                }
                // Shuffled once, after every card is in.
                Deck.shuffle(((GameState) stateFlow.getValue()).deck);
                ((GameState) stateFlow.getValue()).playedCards.clear();
                // Launched in viewModelScope, so the deal is cancelled when the view model is
                // cleared. This method returns before dealing ends.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DealCardsCoroutine(viewModel, null), 3);
                return result;
            }
            case 5: {
                Gamer gamer = viewModel.human;
                // Clears busy, resets the turn, then passes the pending draw to hasStarted, in
                // that order.
                gamer.viewModel.setBusy(false);
                gamer.resetTurn();
                gamer.hasStarted(gamer.pendingDraw, false);
                return result;
            }
            case 6:
                viewModel.resetGame();
                return result;
            case 7: {
                viewModel.getClass();
                // Player setup runs asynchronously in viewModelScope, and the action returns at
                // once.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PlayerSetupCoroutine(viewModel, null), 3);
                return result;
            }
            case 8:
                // Resets five roles in this fixed order, each with false.
                GameViewModel.resetPlayer(viewModel, GameAction.ForSpecialRole, false);
                GameViewModel.resetPlayer(viewModel, GameAction.Human, false);
                GameViewModel.resetPlayer(viewModel, GameAction.Android, false);
                GameViewModel.resetPlayer(viewModel, GameAction.Stack, false);
                GameViewModel.resetPlayer(viewModel, GameAction.Deck, false);
                return result;
            default:
                // Any index outside 0 to 8 falls through to this state update.
                GameViewModel.updateState(this.viewModel, null, null, null, null, null, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, 4194175);
                return result;
        }
    }
}
