/*
 * Runs one of several game-lifecycle actions on the view model, chosen by switchIndex: resetting
 * the game, showing a bot's hand, starting a new game, passing after a draw, launching player
 * setup, closing every pane, or clearing the total winner. Starting a game in branch 4 depends on
 * a strict order: reset, move to the Dealing phase, rebuild the turn order and pick a starting
 * gamer, refill and shuffle the draw pile, clear the played cards, and only then launch the
 * coroutine that deals the opening hands. The deck built depends on the static GameViewModel.mode.
 */
package app.game.ui;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.common.DeckFactory;

import app.cards.switcher.AndroidPlayer;
import app.cards.switcher.CrazyEightsCard;
import app.cards.switcher.FrenchCard;
import app.cards.switcher.Gamer;
import app.cards.switcher.MauFamilyCard;
import app.cards.switcher.MauFamilyCardSuit;
import app.cards.switcher.MauFamilyDeckSuits;
import app.cards.switcher.MauFamilyCardSuits;
import app.cards.switcher.FrenchCardSuits;
import app.cards.switcher.CrazyEightsDeckSuits;
import app.cards.switcher.SwitchCard;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.datastore.Deck;
import app.datastore.PrefsSnapshot;

import kotlinx.coroutines.flow.StateFlow;

import game.GameMode;
import game.MauTurnPhase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import deck.CardDeckType;
import deck.CardPane;
import deck.Suit;

import game.state.GameState;

import app.game.DealOpeningHandsKt;
import app.game.GameViewModel;
import app.game.PlayerSetupCoroutineKt;

public final class GameInitActions extends Lambda implements Function0 {
    /**
     * Chooses the branch; values 0 and 6 both reset the game.
     */
    public final int switchIndex;
    public final GameViewModel viewModel;

    /**
     * Keeps only the view model and the branch index; every branch reads its other inputs from the
     * view model when invoked.
     */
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
                // Indices 1 to 3 show the hands of bots 0 to 2 (only a Beginner with one bot may
                // see them).
                viewModel.getHumanGamer().showBotHand(viewModel.getBotGamers().get(0));
                return result;
            case 2:
                viewModel.getHumanGamer().showBotHand(viewModel.getBotGamers().get(1));
                return result;
            case 3:
                viewModel.getHumanGamer().showBotHand(viewModel.getBotGamers().get(2));
                return result;
            case 4: {
                viewModel.resetGame();
                // The phase is set to Dealing right after the reset, before the turn order or the
                // deck are touched.
                viewModel.advanceStage(MauTurnPhase.Dealing, false);
                // Three log lines under one tag frame the start of a game in the debug log.
                Log.d("C8ViewModel", "................");
                Log.d("C8ViewModel", "The game begins.");
                Log.d("C8ViewModel", "................");
                // The turn order list is cleared and refilled in place, so any holder of this same
                // list sees the new order.
                ArrayList list = viewModel.getTurnOrder();
                list.clear();
                // Turn order is the human followed by the first level bots. For example, level 2
                // gives three entries. There are three bots, so level is at most 3.
                list.add(viewModel.getHumanGamer());
                PrefsSnapshot settings = viewModel.getPrefs();
                // Each level adds one bot; a level of 0 leaves the human as the only gamer.
                int playerCount = settings.level;
                for (int i = 0; i < playerCount; i++) {
                    list.add(viewModel.getBotGamers().get(i));
                }
                // CollectionsKt.random picks a random element and throws on an empty list, which
                // cannot happen here because the human is always added first.
                viewModel.setCurrentGamer((Gamer) CollectionsKt.random(list, Random.Default));
                StateFlow stateFlow = viewModel.getState();
                ((GameState) stateFlow.getValue()).getDrawPile().cards.clear();
                GameMode mode = GameViewModel.mode;
                int ordinal = mode.ordinal();
                // Build a fresh deck for the current game mode
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal == 5) {
                                    Deck deck = ((GameState) stateFlow.getValue()).getDrawPile();
                                    List deckList = FrenchCard.fullDeck;
                                    ArrayList list2 = new ArrayList(0);
                                    EnumEntries entries = FrenchCardSuits.entries;
                                    Suit[] suits = new Suit[0];
                                    entries.getClass();
                                    // One card is made for each pair of suit and value, so the
                                    // deck holds suits times values cards; for example, 4 suits
                                    // and 13 values would give 52.
                                    for (Suit suit : (Suit[]) CollectionToArray.toArray(entries, suits)) {
                                        for (Number number : (ArrayList<Number>) FrenchCard.values) {
                                            int intValue = number.intValue();
                                            MauFamilyCardSuit wrapper = new MauFamilyCardSuit(suit);
                                            CardDeckType type = CardDeckType.French;
                                            // French cards get the fixed French deck type rather
                                            // than the deck type from preferences.
                                            list2.add(new FrenchCard(intValue, wrapper, type));
                                        }
                                    }
                                    // addDeck appends to the deck cleared above rather than
                                    // replacing it.
                                    deck.addDeck(new Deck(list2));
                                }
                            } else {
                                Deck deck = ((GameState) stateFlow.getValue()).getDrawPile();
                                ArrayList deckList = CrazyEightsCard.fullDeck;
                                ArrayList list2 = new ArrayList(0);
                                EnumEntries entries = CrazyEightsDeckSuits.entries;
                                Suit[] suits = new Suit[0];
                                entries.getClass();
                                for (Suit suit : (Suit[]) CollectionToArray.toArray(entries, suits)) {
                                    for (Number number : (ArrayList<Integer>) CrazyEightsCard.values) {
                                        int intValue = number.intValue();
                                        MauFamilyCardSuit wrapper = new MauFamilyCardSuit(suit);
                                        // Crazy Eights cards are also given the French deck type.
                                        CardDeckType type = CardDeckType.French;
                                        list2.add(new CrazyEightsCard(intValue, wrapper, type));
                                    }
                                }
                                deck.addDeck(new Deck(list2));
                            }
                        } else {
                            Deck deck = ((GameState) stateFlow.getValue()).getDrawPile();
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
                                    // SwitchCard takes only the value and the suit.
                                    list2.add(new SwitchCard(intValue, wrapper));
                                }
                            }
                            deck.addDeck(new Deck(list2));
                        }
                    } else {
                        ((GameState) stateFlow.getValue()).getDrawPile().addDeck(DeckFactory.createDeck());
                    }
                } else {
                    Deck deck = ((GameState) stateFlow.getValue()).getDrawPile();
                    // Only ordinals 0 and 1 take the deck type from the player's preferences.
                    CardDeckType deckType = settings.cardDeckType;
                    ArrayList deckList = MauFamilyCard.fullDeck;
                    ArrayList list2 = new ArrayList(0);
                    EnumEntries entries = MauFamilyDeckSuits.entries;
                    Suit[] suits = new Suit[0];
                    entries.getClass();
                    for (Suit suit : (Suit[]) CollectionToArray.toArray(entries, suits)) {
                        for (Number number : (ArrayList<Number>) MauFamilyCard.values) {
                            int intValue = number.intValue();
                            MauFamilyCardSuit wrapper = new MauFamilyCardSuit(suit);
                            list2.add(new MauFamilyCard(intValue, wrapper, deckType));
                        }
                    }
                    deck.addDeck(new Deck(list2));
                }
                ((GameState) stateFlow.getValue()).getDrawPile().shuffle();
                ((GameState) stateFlow.getValue()).getPlayedCards().clear();
                // launch only schedules dealOpeningHands in the view model's scope and returns at
                // once, so invoke finishes before the hands are dealt; the coroutine is cancelled
                // along with that scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> DealOpeningHandsKt.dealOpeningHands(viewModel, continuation));
                return result;
            }
            case 5: {
                Gamer gamer = viewModel.getHumanGamer();
                // Ends the wait, resets the turn, then announces the pass with the pending draw,
                // in that order.
                gamer.viewModel.setWaiting(false);
                gamer.resetTurn();
                // pendingDraw is read after resetTurn, so any change resetTurn makes to it is what
                // announcePass receives.
                gamer.announcePass(gamer.pendingDraw, false);
                return result;
            }
            case 6:
                viewModel.resetGame();
                return result;
            case 7: {
                viewModel.getClass();
                // Player setup runs as a coroutine in the view model's scope; invoke returns
                // before it completes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> PlayerSetupCoroutineKt.playerSetupCoroutine(viewModel, continuation));
                return result;
            }
            case 8:
                // Closes the five panes in this fixed order.
                viewModel.showPane(CardPane.ForSpecialRole, false, null);
                viewModel.showPane(CardPane.Human, false, null);
                viewModel.showPane(CardPane.Android, false, null);
                viewModel.showPane(CardPane.Stack, false, null);
                viewModel.showPane(CardPane.Deck, false, null);
                return result;
            default:
                // Any index outside 0 to 8 falls through to this state update: the total winner
                // becomes "".
                this.viewModel.updateState(null, null, null, null, null, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null);
                return result;
        }
    }
}
