/*
 * A BasePlayer with a fixed name whose turnEvent is always HumanOnTurn. It also holds a
 * TempoChangeHandler built on the same view model. toggleMenu decides from the game phase whether
 * to run a menu callback, and passTurnToAndroid has the view model process the Android pane for an
 * AI player.
 */
package game.players;

import app.game.actions.TempoChangeHandler;

import app.game.BigTwoViewModel;

import android.content.Context;

import deck.Difficulty;

import deck.CardPane;

import app.datastore.PrefsSnapshot;

import events.ClimbingTurnPhase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HumanPlayer extends BasePlayer {

    public final ClimbingTurnPhase turnEvent;

    public final TempoChangeHandler tempoHandler;

    public HumanPlayer(BigTwoViewModel viewModel, Context context) {
        super(viewModel, context, "\ud83d\udc69\u200d\ud83d\ude80");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.tempoHandler = new TempoChangeHandler(viewModel, 1);
        this.turnEvent = ClimbingTurnPhase.HumanOnTurn;
    }

    // The menu is not toggled while dealing or during a game delay.
    public static void toggleMenu(ClimbingTurnPhase gameEvent, Function0 swapShowMenu) {
        if (gameEvent != ClimbingTurnPhase.Dealing && gameEvent != ClimbingTurnPhase.GameDelay) {
            swapShowMenu.invoke();
        }
    }

    /**
     * Hands the turn to the given AI player through processAction with CardPane.Android.
     */
    public final void passTurnToAndroid(AiPlayer aiPlayer) {
        // A null argument fails with the parameter name "android" in the error.
        Intrinsics.checkNotNullParameter(aiPlayer, "android");
        CardPane pane = CardPane.Android;
        BigTwoViewModel viewModel = this.viewModel;
        PrefsSnapshot prefsSnapshot = viewModel.stats;
        // The flag is true only for Beginner difficulty at level 1; Beginner at level 2 passes
        // false.
        viewModel.processAction(pane, prefsSnapshot.difficulty == Difficulty.Beginner && prefsSnapshot.level == 1, aiPlayer);
    }
}
