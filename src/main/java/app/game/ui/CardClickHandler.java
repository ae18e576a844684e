/*
 * Handles clicks on the human's cards by handing a card to HumanPlayer.playCard with the top
 * discard, the current phase and four UI callbacks. Both branches check the shared blocked flag
 * and that the game phase equals the human's turn type, so a click outside the human's turn does
 * nothing. Branch 0 receives the Card itself, also ignores clicks while a message is shown, and
 * afterwards adjusts the human pane; branch 1 receives an index into the human's hand and only
 * plays that card.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import cards.Card;

import app.cards.switcher.HumanPlayer;

import app.datastore.PrefsSnapshot;

import game.MauTurnPhase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import deck.CardPane;


import game.state.GameState;

import app.game.GameViewModel;

/**
 * Two handlers share this class (switchIndex 0 and 1): viewModel is the GameViewModel, blocked a
 * blocking flag and stateHolder the game state. Any other switchIndex does nothing.
 */
public final class CardClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; the seven-argument constructor always sets 1.
     */
    public final int switchIndex;
    /**
     * Fields are typed Object and cast in invoke, so each must hold the type its branch casts to
     * or invoke throws ClassCastException.
     */
    public final Object viewModel;
    public final Object setShowColorDialog;
    public final Object onDrawFour;
    public final Object onDrawTwo;
    public final Object onStand;
    public final Object blocked;
    public final Object stateHolder;

    /**
     * Builds a branch-1 handler from typed arguments.
     */
    public CardClickHandler(GameViewModel viewModel, Function1 setShowColorDialog, Function1 onDrawFour, Function1 onDrawTwo, Function1 onStand, MutableState blocked, MutableState stateHolder) {
        super(1);
        this.switchIndex = 1;
        this.viewModel = viewModel;
        this.setShowColorDialog = setShowColorDialog;
        this.onDrawFour = onDrawFour;
        this.onDrawTwo = onDrawTwo;
        this.onStand = onStand;
        this.blocked = blocked;
        this.stateHolder = stateHolder;
    }

    /**
     * The parameter order puts stateHolder before blocked, unlike the fields and the other
     * constructor.
     */
    public CardClickHandler(Object viewModel, Object setShowColorDialog, Object onDrawFour, Object onDrawTwo, Object onStand, Object stateHolder, Object blocked, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.setShowColorDialog = setShowColorDialog;
        this.onDrawFour = onDrawFour;
        this.onDrawTwo = onDrawTwo;
        this.onStand = onStand;
        this.stateHolder = stateHolder;
        this.blocked = blocked;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        Object onStand = this.onStand;
        Object setShowColorDialog = this.setShowColorDialog;
        Object onDrawTwo = this.onDrawTwo;
        Object onDrawFour = this.onDrawFour;
        Object model = this.viewModel;
        Object blocked = this.blocked;
        Object stateHolder = this.stateHolder;
        switch (switchIndex) {
            case 0: {
                // The click argument must be a non-null Card; the null check throws otherwise.
                Card clickedCard = (Card) arg;
                Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
                State handle = (State) stateHolder;
                // Both conditions must hold: no message is shown and blocked reads false through
                // ComposeHelpers.booleanState.
                if (!((GameState) handle.getValue()).getMessageShown() && !ComposeHelpers.booleanState((MutableState) blocked)) {
                    MauTurnPhase stage = ((GameState) handle.getValue()).getGameStage();
                    GameViewModel viewModel = (GameViewModel) model;
                    HumanPlayer human = viewModel.getHumanGamer();
                    // Enum values are compared by identity; any phase other than the human's turn
                    // type ignores the click.
                    if (stage == human.getTurnType()) {
                        Card lastDiscard = ((GameState) handle.getValue()).getTopCard();
                        MauTurnPhase currentStage = ((GameState) handle.getValue()).getGameStage();
                        Function1 drawTwo = (Function1) onDrawTwo;
                        Function1 stand = (Function1) onStand;
                        // playCard receives the callbacks so it can open the colour dialog or set
                        // the draw-four, draw-two and stand options itself.
                        if (human.playCard(clickedCard, lastDiscard, currentStage, (Function1) setShowColorDialog, (Function1) onDrawFour, drawTwo, stand)) {
                            // showPane may run twice on one click. It runs once if playCard
                            // returns true, and again when either multi-discard option is TRUE, whatever
                            // playCard returned.
                            viewModel.showPane(CardPane.Human, false, null);
                        }
                        // Preferences are read after playCard, and a null setting counts as off,
                        // since only Boolean.TRUE matches.
                        PrefsSnapshot settings = viewModel.getPrefs();
                        if (Intrinsics.areEqual(settings.sameValueRequired, Boolean.TRUE) || Intrinsics.areEqual(settings.sameSuitRequired, Boolean.TRUE)) {
                            viewModel.showPane(CardPane.Human, true, null);
                        }
                    }
                }
                return result;
            }
            case 1:
                // The argument is a boxed number used as the position of the card in the human's
                // hand.
                int handIndex = ((Number) arg).intValue();
                // Unlike branch 0, a shown message does not stop this play.
                if (!ComposeHelpers.booleanState((MutableState) blocked)) {
                    State handle = (State) stateHolder;
                    MauTurnPhase stage = ((GameState) handle.getValue()).getGameStage();
                    HumanPlayer human = ((GameViewModel) model).getHumanGamer();
                    if (stage == human.getTurnType()) {
                        // The result of playCard is ignored here and no pane is shown or hidden.
                        human.playCard((Card) ((GameState) handle.getValue()).getHumanHand().get(handIndex), ((GameState) handle.getValue()).getTopCard(), ((GameState) handle.getValue()).getGameStage(), (Function1) setShowColorDialog, (Function1) onDrawFour, (Function1) onDrawTwo, (Function1) onStand);
                    }
                }
                return result;
        }
        return result;
    }
}
