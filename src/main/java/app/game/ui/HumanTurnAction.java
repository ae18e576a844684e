/*
 * Handles the human's draw action during their turn. When blocked reads false and the phase is
 * HumanOnTurn, it settles a pending draw-four or draw-two penalty, a stand, or else draws a card,
 * using the preferences drawUntilPlayable and drawAndPlay to decide what follows. Each pending
 * option is cleared by calling its callback with false, so the next call sees the next option.
 * Calls while blocked or outside HumanOnTurn change nothing.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cards.switcher.Gamer;

import game.MauTurnPhase;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import game.state.GameState;

import app.game.GameViewModel;

public final class HumanTurnAction extends Lambda implements Function0 {
    public final GameViewModel viewModel;
    public final Function1 onDrawFour;
    public final Function1 onDrawTwo;
    public final Function1 onStand;
    public final MutableState blocked;
    public final State stateHolder;
    /**
     * Three pending options read once per call; each value must be a non-null Boolean because
     * invoke unboxes it.
     */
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
            MauTurnPhase stage = ((GameState) this.stateHolder.getValue()).getGameStage();
            boolean drawFourSet = (Boolean) this.drawFourFlag.getValue();
            boolean drawTwoSet = (Boolean) this.drawTwoFlag.getValue();
            boolean standSet = (Boolean) this.standFlag.getValue();
            // Read once here and used both to choose a hint over a draw and to decide whether a
            // successful draw resets the turn.
            Boolean drawUntilPlayable = viewModel.getPrefs().drawUntilPlayable;
            gamer.getClass();
            Function1 onDrawFour = this.onDrawFour;
            // Each callback must be non-null; the checks throw before any game state changes.
            Intrinsics.checkNotNullParameter(onDrawFour, "setDrawPenaltyBecauseOfDraw4CardOption");
            Function1 onDrawTwo = this.onDrawTwo;
            Intrinsics.checkNotNullParameter(onDrawTwo, "setDrawPenaltyBecauseOfDraw2CardOption");
            Function1 onStand = this.onStand;
            Intrinsics.checkNotNullParameter(onStand, "setStandOption");
            if (stage == MauTurnPhase.HumanOnTurn) {
                GameViewModel gamerViewModel = gamer.viewModel;
                // Flags are checked in a fixed order: draw-four, then draw-two, then stand. Only
                // the first one set acts, and it clears its own flag.
                if (drawFourSet) {
                    // For example, with draw-four and stand both set, this call only clears
                    // draw-four, draws the penalty and resets the turn; stand stays set for the
                    // next call.
                    onDrawFour.invoke(Boolean.FALSE);
                    gamerViewModel.getHumanGamer().drawPenalty();
                    gamerViewModel.getHumanGamer().resetTurn();
                } else if (drawTwoSet) {
                    onDrawTwo.invoke(Boolean.FALSE);
                    gamerViewModel.getHumanGamer().drawPenalty();
                    gamerViewModel.getHumanGamer().resetTurn();
                } else if (standSet) {
                    onStand.invoke(Boolean.FALSE);
                    gamerViewModel.getHumanGamer().skipTurn();
                } else {
                    // With drawUntilPlayable TRUE and canDiscardAny true, a hint is shown instead of
                    // drawing.
                    if (Intrinsics.areEqual(drawUntilPlayable, Boolean.TRUE) && gamerViewModel.getHumanGamer().canDiscardAny()) {
                        String[] messages = new String[1];
                        Intrinsics.checkNotNullExpressionValue(messages[0] = gamer.context.getString(2131820778), "getString(...)");
                        // The one hint string goes to notifyHand in a snapshot state list; no card
                        // is drawn on this path.
                        gamer.notifyHand(SnapshotStateKt.mutableStateListOf(messages), true, false, true);
                    } else {
                        // When drawCard returns true and drawAndPlay is TRUE, the game waits for
                        // the human to play the drawn card or pass. Otherwise the turn is reset
                        // unless drawUntilPlayable is TRUE, in which case nothing more happens.
                        // When drawCard returns false (the deck is empty), the round ends.
                        boolean drawn = gamerViewModel.getHumanGamer().drawCard(false);
                        Gamer human = gamerViewModel.getHumanGamer();
                        if (drawn) {
                            if (Intrinsics.areEqual(gamerViewModel.getPrefs().drawAndPlay, Boolean.TRUE)) {
                                // The turn is not reset here; GameInitActions branch 5 later
                                // clears waiting and resets the turn.
                                gamerViewModel.setWaiting(true);
                            } else if (!Intrinsics.areEqual(drawUntilPlayable, Boolean.TRUE)) {
                                // For example, with drawAndPlay off and drawUntilPlayable null, a
                                // successful draw resets the turn at once.
                                human.resetTurn();
                            }
                        } else {
                            GameViewModel humanViewModel = human.viewModel;
                            humanViewModel.getClass();
                            // The round is finished through the human gamer's own view model,
                            // passing the human and true.
                            humanViewModel.finishRound(human, true);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
