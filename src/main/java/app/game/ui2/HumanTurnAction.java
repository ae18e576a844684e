package app.game.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cards.switcher.Gamer;

import game.RuleCheck;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.game.ui.ComposeHelpers;

import game.state.GameState;

import app.game.GameViewModel;

/**
 * Draw-pile action for the human. It does nothing while blocked or outside HumanOnTurn.
 */
public final class HumanTurnAction extends Lambda implements Function0 {
    public final GameViewModel viewModel;
    public final Function1 onDrawFour;
    public final Function1 onDrawTwo;
    public final Function1 onStand;
    public final MutableState blocked;
    public final State stateHolder;
    public final MutableState drawFourFlag;
    public final MutableState drawTwoFlag;
    public final MutableState standFlag;

    public HumanTurnAction(GameViewModel viewModel, Function1 onDrawFour, Function1 onDrawTwo, Function1 onStand, MutableState blocked, State stateHolder, MutableState drawFourFlag, MutableState drawTwoFlag, MutableState standFlag) {
        super(0);
        this.viewModel = viewModel;
        this.onDrawFour = onDrawFour;
        this.onDrawTwo = onDrawTwo;
        this.onStand = onStand;
        this.blocked = blocked;
        this.stateHolder = stateHolder;
        this.drawFourFlag = drawFourFlag;
        this.drawTwoFlag = drawTwoFlag;
        this.standFlag = standFlag;
    }

    @Override
    public final Object invoke() {
        if (!ComposeHelpers.booleanState(this.blocked)) {
            GameViewModel viewModel = this.viewModel;
            Gamer gamer = viewModel.getHumanGamer();
            RuleCheck o = ((GameState) this.stateHolder.getValue()).getGameStage();
            boolean booleanValue = (Boolean) this.drawFourFlag.getValue();
            boolean booleanValue1 = (Boolean) this.drawTwoFlag.getValue();
            boolean booleanValue2 = (Boolean) this.standFlag.getValue();
            Boolean p = viewModel.getPrefs().drawUntilPlayable;
            gamer.getClass();
            Function1 o1 = this.onDrawFour;
            // Each callback must be non-null; a null one throws NullPointerException naming it.
            Intrinsics.checkNotNullParameter(o1, "setDrawPenaltyBecauseOfDraw4CardOption");
            Function1 p1 = this.onDrawTwo;
            Intrinsics.checkNotNullParameter(p1, "setDrawPenaltyBecauseOfDraw2CardOption");
            Function1 q = this.onStand;
            Intrinsics.checkNotNullParameter(q, "setStandOption");
            if (o == RuleCheck.HumanOnTurn) {
                GameViewModel a1 = gamer.viewModel;
                // Flags are checked in a fixed order: draw-four, then draw-two, then stand. Only
                // the first one set acts, and it clears its own flag.
                if (booleanValue) {
                    o1.invoke(Boolean.FALSE);
                    a1.getHumanGamer().drawPenalty();
                    a1.getHumanGamer().resetTurn();
                } else if (booleanValue1) {
                    p1.invoke(Boolean.FALSE);
                    a1.getHumanGamer().drawPenalty();
                    a1.getHumanGamer().resetTurn();
                } else if (booleanValue2) {
                    q.invoke(Boolean.FALSE);
                    a1.getHumanGamer().skipTurn();
                } else {
                    Boolean b = Boolean.TRUE;
                    // With drawUntilPlayable TRUE and canDiscardAny true, a hint is shown instead of
                    // drawing.
                    if (Intrinsics.areEqual(p, b) && a1.getHumanGamer().canDiscardAny()) {
                        String[] ss = new String[1];
                        Intrinsics.checkNotNullExpressionValue(ss[0] = gamer.context.getString(2131820778), "getString(...)");
                        gamer.notifyHand(SnapshotStateKt.mutableStateListOf(ss), true, false, true);
                    } else {
                        // When drawCard returns true and drawAndPlay is TRUE, the game waits for
                        // the human to play the drawn card or pass. Otherwise the turn is reset
                        // unless drawUntilPlayable is TRUE, in which case nothing more happens.
                        // When drawCard returns false (the deck is empty), the round ends.
                        boolean j = a1.getHumanGamer().drawCard(false);
                        Gamer f1 = a1.getHumanGamer();
                        if (j) {
                            if (Intrinsics.areEqual(a1.getPrefs().drawAndPlay, b)) {
                                a1.setWaiting(true);
                            } else if (!Intrinsics.areEqual(p, b)) {
                                f1.resetTurn();
                            }
                        } else {
                            GameViewModel a2 = f1.viewModel;
                            a2.getClass();
                            a2.finishRound(f1, true);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
