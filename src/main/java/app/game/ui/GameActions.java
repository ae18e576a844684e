/*
 * Runs one of several human-side game actions, chosen by switchIndex, against the view model and
 * the current GameState read from stateHolder. Branch 0 applies the last-card rule, either posting
 * a mode-specific notice to the human's hand or calling announcePenalty; branches 1 to 5 forward
 * the current phase to methods of the human gamer; any other index reopens the human pane when the
 * hand is not empty. Every throwable raised inside invoke is passed on unchanged through rethrow.
 */
package app.game.ui;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.cards.switcher.AndroidPlayer;
import app.cards.switcher.Gamer;

import game.GameMode;
import game.MauTurnPhase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import deck.CardPane;

import game.state.GameState;

import app.game.GameViewModel;

public final class GameActions extends Lambda implements Function0 {
    /**
     * Fixed at construction; selects the branch in invoke.
     */
    public final int switchIndex;
    public final GameViewModel viewModel;
    public final State stateHolder;

    public GameActions(GameViewModel viewModel, State stateHolder, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The try block catches any Throwable so that checked exceptions, such as the Exception
        // thrown for an inconsistent mode, can leave invoke, whose signature declares none.
        try {
        Unit result2 = Unit.INSTANCE;
        GameViewModel viewModel = this.viewModel;
        State handle = this.stateHolder;
        switch (switchIndex) {
            case 0: {
                Gamer gamer = viewModel.getHumanGamer();
                MauTurnPhase state = ((GameState) handle.getValue()).getGameStage();
                // Preferences are read through the gamer's own view model rather than
                // this.viewModel.
                GameViewModel owner = gamer.viewModel;
                // Runs only when lastCardRule is exactly TRUE and a phase is set; null counts as
                // off.
                if (Intrinsics.areEqual(owner.getPrefs().lastCardRule, Boolean.TRUE) && state != null) {
                    // For example, a hand of three cards shows the notice, while a hand of two or
                    // fewer calls announcePenalty instead.
                    if (gamer.hand.size() > 2) {
                        // Mode ordinals map to messages: 0, 2 and 3 each pick a string; 1, 4 and 5
                        // throw Exception("Inconsistency"); any higher ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = GameViewModel.mode.ordinal();
                        Context context = gamer.context;
                        String string;
                        label: {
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
                        // Wraps the single message in a snapshot state list before passing it to
                        // notifyHand.
                        gamer.notifyHand(SnapshotStateKt.mutableStateListOf(new String[]{string}), true, true, true);
                    } else {
                        owner.getHumanGamer().announcePenalty();
                    }
                }
                return result2;
            }
            // Indices 1 to 3 report players 0 to 2 for a missed call. The bot list always holds
            // three.
            case 1:
                viewModel.getHumanGamer().reportMissedAnnouncement((AndroidPlayer) viewModel.getBotGamers().get(0), ((GameState) handle.getValue()).getGameStage());
                return result2;
            case 2:
                viewModel.getHumanGamer().reportMissedAnnouncement((AndroidPlayer) viewModel.getBotGamers().get(1), ((GameState) handle.getValue()).getGameStage());
                return result2;
            case 3:
                viewModel.getHumanGamer().reportMissedAnnouncement((AndroidPlayer) viewModel.getBotGamers().get(2), ((GameState) handle.getValue()).getGameStage());
                return result2;
            // Indices 4 and 5 open the deck and the played-cards panes through the human's
            // selectors.
            case 4: {
                // Passes the current phase to the human's color selector; case 5 does the same
                // with the penalty selector.
                viewModel.getHumanGamer().getColorSelector().invoke(((GameState) handle.getValue()).getGameStage());
                return result2;
            }
            case 5: {
                viewModel.getHumanGamer().getPenaltySelector().invoke(((GameState) handle.getValue()).getGameStage());
                return result2;
            }
            default:
                // Reached for index 6 or above, or a negative index; an empty hand leaves the
                // panes unchanged.
                if (!((GameState) handle.getValue()).getHumanHand().isEmpty()) {
                    CardPane action = CardPane.Human;
                    GameMode mode = GameViewModel.mode;
                    viewModel.showPane(action, true, null);
                }
                return result2;
        }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the type variable T is unchecked, so the original throwable is thrown as is; the
     * method never returns, and its RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
