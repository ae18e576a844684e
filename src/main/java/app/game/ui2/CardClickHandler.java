package app.game.ui2;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import cards.Card;

import app.cards.switcher.HumanPlayer;

import coroutines.CoroutineBuilders;

import app.datastore.PrefsSnapshot;

import game.RuleCheck;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import deck.GameAction;

import app.game.ui.ComposeHelpers;

import game.state.GameState;

import uiutils.ComposeUtils;

import viewmodel.GameViewModel;

import widgets.AnchoredState;
import widgets.SnapDefaults;
import widgets.SnapToAnchorCoroutine;

/**
 * Three handlers share this class, and the Object fields change meaning with switchIndex. In 0 and
 * 1, state is the GameViewModel, flow a blocking flag and stateHolder the game state. Otherwise
 * state is a FloatState position, onSelect a list of Float anchors, onDrop and onPlay FloatRef
 * bounds, scope a CoroutineScope, stateHolder an AnchoredState and flow an optional callback.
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
                if (((GameState) handle.getValue()).active && !ComposeHelpers.booleanState((MutableState) flow)) {
                    RuleCheck o2 = ((GameState) handle.getValue()).phase;
                    GameViewModel viewModel = (GameViewModel) state;
                    HumanPlayer human = viewModel.human;
                    if (o2 == human.turnType) {
                        Card lastDiscard = ((GameState) handle.getValue()).topCard;
                        RuleCheck o3 = ((GameState) handle.getValue()).phase;
                        Function1 c_ = (Function1) onPlay;
                        Function1 c_1 = (Function1) scope;
                        if (human.playCard(clickedCard, lastDiscard, o3, (Function1) onSelect, (Function1) onDrop, c_, c_1)) {
                            // startTurn may run twice on one click. It runs once if playCard
                            // returns true, and again when either refresh option is TRUE, whatever
                            // playCard returned.
                            viewModel.startTurn(GameAction.Human, false, null);
                        }
                        PrefsSnapshot settings = viewModel.settings;
                        Boolean m1 = settings.humanRefreshOption;
                        Boolean b1 = Boolean.TRUE;
                        if (Intrinsics.areEqual(m1, b1) || Intrinsics.areEqual(settings.humanRefreshAltOption, b1)) {
                            viewModel.startTurn(GameAction.Human, true, null);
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
                    RuleCheck o2 = ((GameState) handle.getValue()).phase;
                    HumanPlayer human = ((GameViewModel) state).human;
                    if (o2 == human.turnType) {
                        human.playCard((Card) ((GameState) handle.getValue()).hand.get(intValue), ((GameState) handle.getValue()).topCard, ((GameState) handle.getValue()).phase, (Function1) onSelect, (Function1) onDrop, (Function1) onPlay, (Function1) scope);
                    }
                }
                return result;
            default:
                float floatValue = ((Number) arg).floatValue();
                float current = ((FloatState) state).getFloatValue();
                float m1 = ((Ref.FloatRef) onDrop).element;
                float m2 = ((Ref.FloatRef) onPlay).element;
                float threshold = SnapDefaults.threshold;
                List list = (List) onSelect;
                // Find the anchor closest to the current value
                Object o2;
                // With no anchors the target stays at the current value, so no animation starts.
                if (list.isEmpty()) {
                    o2 = null;
                } else {
                    o2 = list.get(0);
                    float abs = Math.abs(ComposeUtils.lerp(m1, m2, ((Number) o2).floatValue()) - current);
                    int i1 = CollectionsKt.getLastIndex(list);
                    if (1 <= i1) {
                        int i2 = 1;
                        while (true) {
                            Object o3;
                            Object o4 = o3 = list.get(i2);
                            float abs1 = Math.abs(ComposeUtils.lerp(m1, m2, ((Number) o3).floatValue()) - current);
                            // The strict comparison keeps the earliest anchor on ties. For
                            // example, anchors mapping to 0, 50 and 100 with current 40 give
                            // distances 40, 10 and 60, so 50 wins.
                            if (Float.compare(abs, abs1) > 0) {
                                abs = abs1;
                                o2 = o4;
                            }
                            if (i2 == i1) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                // Anchors must be Float objects; another Number type fails this cast.
                Number number = (Float) o2;
                float f1;
                if (number != null) {
                    f1 = ComposeUtils.lerp(m1, m2, number.floatValue());
                } else {
                    f1 = current;
                }
                // Already on the anchor, the callback runs only if no animation is in progress and
                // flow is not null.
                if (current == f1) {
                    if (!(Boolean) ((AnchoredState) stateHolder).isAnimating.getValue()) {
                        Function0 a_ = (Function0) flow;
                        if (a_ != null) {
                            a_.invoke();
                        }
                    }
                } else {
                    // Otherwise it snaps from current to the target in scope, passing the invoke
                    // argument along.
                    SnapToAnchorCoroutine i0_ = new SnapToAnchorCoroutine((AnchoredState) stateHolder, current, f1, floatValue, (Function0) flow, null);
                    CoroutineBuilders.launch((CoroutineScope) scope, null, 0, i0_, 3);
                }
                return result;
        }
    }
}
