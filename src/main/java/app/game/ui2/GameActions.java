package app.game.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cards.switcher.AndroidPlayer;
import app.cards.switcher.Gamer;

import game.GameMode;
import game.RuleCheck;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import deck.GameAction;

import runtime.RuntimeHelpers;

import game.state.GameState;

import viewmodel.GameViewModel;

/**
 * Click actions for the human player, chosen by switchIndex. Game state is read from stateHolder
 * on each call, so every action sees the phase current at click time.
 */
public final class GameActions extends Lambda implements Function0 {
    public final int switchIndex;
    public final GameViewModel viewModel;
    public final State stateHolder;

    public GameActions(GameViewModel viewModel, MutableState stateHolder, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        try {
        Unit result2 = Unit.INSTANCE;
        GameViewModel viewModel = this.viewModel;
        State handle = this.stateHolder;
        switch (switchIndex) {
            case 0: {
                Gamer gamer = viewModel.human;
                RuleCheck state = ((GameState) handle.getValue()).phase;
                GameViewModel owner = gamer.viewModel;
                // Runs only when announceOption is exactly TRUE and a phase is set; null counts as
                // off.
                if (Intrinsics.areEqual(owner.settings.announceOption, Boolean.TRUE) && state != null) {
                    // With three or more cards in hand, a mode-specific message is shown instead
                    // of the last-cards announcement.
                    if (gamer.hand.size() > 2) {
                        int ordinal = GameViewModel.mode.ordinal();
                        Context context = gamer.context;
                        String string;
                        label: {
                            // Mode ordinals 0, 2 and 3 have a message. Ordinals 1, 4 and 5 throw
                            // "Inconsistency", and any other ordinal throws
                            // NoWhenBranchMatchedException.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        string = context.getString(2131820794);
                                        break label;
                                    }
                                    if (ordinal == 3) {
                                        string = context.getString(2131820792);
                                        break label;
                                    }
                                    if (ordinal != 4 && ordinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                }
                                throw new Exception("Inconsistency");
                            }
                            string = context.getString(2131820793);
                        }
                        Intrinsics.checkNotNull(string);
                        gamer.notifyHand(RuntimeHelpers.listOf(new String[]{string}), true, true, true);
                    } else {
                        owner.human.announceLastCards();
                    }
                }
                return result2;
            }
            // Indices 1 to 3 penalize players 0 to 2. The players list must reach that index and
            // hold an AndroidPlayer there, or the call throws.
            case 1:
                viewModel.human.penalizePlayer((AndroidPlayer) viewModel.players.get(0), ((GameState) handle.getValue()).phase);
                return result2;
            case 2:
                viewModel.human.penalizePlayer((AndroidPlayer) viewModel.players.get(1), ((GameState) handle.getValue()).phase);
                return result2;
            case 3:
                viewModel.human.penalizePlayer((AndroidPlayer) viewModel.players.get(2), ((GameState) handle.getValue()).phase);
                return result2;
            case 4: {
                viewModel.human.drawCardAction.invoke(((GameState) handle.getValue()).phase);
                return result2;
            }
            case 5: {
                viewModel.human.skipAction.invoke(((GameState) handle.getValue()).phase);
                return result2;
            }
            default:
                // A human turn starts only when the hand is not empty.
                if (!((GameState) handle.getValue()).hand.isEmpty()) {
                    GameAction action = GameAction.Human;
                    GameMode mode = GameViewModel.mode;
                    viewModel.startTurn(action, true, null);
                }
                return result2;
        }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The generic cast is erased, so the original Throwable, checked or not, leaves invoke
     * unwrapped. The return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
