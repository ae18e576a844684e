package app.game.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import cards.Card;

import app.cards.switcher.HumanPlayer;

import app.datastore.PrefsSnapshot;

import game.RuleCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import deck.GameAction;

import app.game.ui.ComposeHelpers;

import game.state.GameState;

import app.game.GameViewModel;

/**
 * Two handlers share this class (switchIndex 0 and 1): state is the GameViewModel, flow a blocking
 * flag and stateHolder the game state. Any other switchIndex does nothing.
 */
public final class CardClickHandler extends Lambda implements Function1 {
    public final int switchIndex;
    public final Object state;
    public final Object onSelect;
    public final Object onDrop;
    public final Object onPlay;
    public final Object scope;
    public final Object flow;
    public final Object stateHolder;

    /**
     * Always builds index 1, which plays by hand position.
     */
    public CardClickHandler(GameViewModel viewModel, Function1 onSelect, Function1 onDrop, Function1 onPlay, Function1 scope, MutableState flow, MutableState stateHolder) {
        super(1);
        this.switchIndex = 1;
        this.state = viewModel;
        this.onSelect = onSelect;
        this.onDrop = onDrop;
        this.onPlay = onPlay;
        this.scope = scope;
        this.flow = flow;
        this.stateHolder = stateHolder;
    }

    /**
     * The parameter order puts stateHolder before flow, unlike the fields and the other
     * constructor.
     */
    public CardClickHandler(Object state, Object onSelect, Object onDrop, Object onPlay, Object scope, Object stateHolder, Object flow, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.state = state;
        this.onSelect = onSelect;
        this.onDrop = onDrop;
        this.onPlay = onPlay;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        Object scope = this.scope;
        Object onSelect = this.onSelect;
        Object onPlay = this.onPlay;
        Object onDrop = this.onDrop;
        Object state = this.state;
        Object flow = this.flow;
        Object stateHolder = this.stateHolder;
        switch (switchIndex) {
            case 0: {
                Card clickedCard = (Card) arg;
                Intrinsics.checkNotNullParameter(clickedCard, "clickedCard");
                State handle = (State) stateHolder;
                // Ignored unless the game is active, the blocking flag is off and the phase
                // matches the human's turn type.
                if (!((GameState) handle.getValue()).getMessageShown() && !ComposeHelpers.booleanState((MutableState) flow)) {
                    RuleCheck o2 = ((GameState) handle.getValue()).getGameStage();
                    GameViewModel viewModel = (GameViewModel) state;
                    HumanPlayer human = viewModel.getHumanGamer();
                    if (o2 == human.getTurnType()) {
                        Card lastDiscard = ((GameState) handle.getValue()).getTopCard();
                        RuleCheck o3 = ((GameState) handle.getValue()).getGameStage();
                        Function1 c_ = (Function1) onPlay;
                        Function1 c_1 = (Function1) scope;
                        if (human.playCard(clickedCard, lastDiscard, o3, (Function1) onSelect, (Function1) onDrop, c_, c_1)) {
                            // applyAction may run twice on one click. It runs once if playCard
                            // returns true, and again when either multi-discard option is TRUE, whatever
                            // playCard returned.
                            viewModel.applyAction(GameAction.Human, false, null);
                        }
                        PrefsSnapshot settings = viewModel.getPrefs();
                        Boolean m1 = settings.sameValueRequired;
                        Boolean b1 = Boolean.TRUE;
                        if (Intrinsics.areEqual(m1, b1) || Intrinsics.areEqual(settings.sameSuitRequired, b1)) {
                            viewModel.applyAction(GameAction.Human, true, null);
                        }
                    }
                }
                return result;
            }
            case 1:
                // arg is a hand index, and an index outside the hand throws. Unlike index 0, the
                // active flag is not checked, and playCard's result is ignored with no follow-up
                // turn.
                int intValue = ((Number) arg).intValue();
                if (!ComposeHelpers.booleanState((MutableState) flow)) {
                    State handle = (State) stateHolder;
                    RuleCheck o2 = ((GameState) handle.getValue()).getGameStage();
                    HumanPlayer human = ((GameViewModel) state).getHumanGamer();
                    if (o2 == human.getTurnType()) {
                        human.playCard((Card) ((GameState) handle.getValue()).getHumanHand().get(intValue), ((GameState) handle.getValue()).getTopCard(), ((GameState) handle.getValue()).getGameStage(), (Function1) onSelect, (Function1) onDrop, (Function1) onPlay, (Function1) scope);
                    }
                }
                return result;
        }
        return result;
    }
}
