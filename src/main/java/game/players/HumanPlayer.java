package game.players;

import app.game.actions.TempoChangeHandler;

import app.game.BigTwoViewModel;

import android.content.Context;

import deck.RequestEntry;

import deck.GameAction;

import app.datastore.PrefsSnapshot;

import events.GameEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HumanPlayer extends BasePlayer {

    public final GameEvent turnEvent;

    public final TempoChangeHandler tempoHandler;

    public HumanPlayer(BigTwoViewModel viewModel, Context context) {
        super(viewModel, context, "\ud83d\udc69\u200d\ud83d\ude80");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.tempoHandler = new TempoChangeHandler(viewModel, 1);
        this.turnEvent = GameEvent.HumanOnTurn;
    }

    // The menu is not toggled while dealing or during a game delay.
    public static void toggleMenu(GameEvent gameEvent, Function0 swapShowMenu) {
        if (gameEvent != GameEvent.Dealing && gameEvent != GameEvent.GameDelay) {
            swapShowMenu.invoke();
        }
    }

    /**
     * Hands the turn to the given AI player through processAction with GameAction.Android.
     */
    public final void passTurnToAndroid(AiPlayer aiPlayer) {
        Intrinsics.checkNotNullParameter(aiPlayer, "android");
        GameAction gameAction = GameAction.Android;
        BigTwoViewModel viewModel = this.viewModel;
        PrefsSnapshot prefsSnapshot = viewModel.stats;
        // The flag is true only in Beginner mode at level 1.
        viewModel.processAction(gameAction, prefsSnapshot.difficulty == RequestEntry.Beginner && prefsSnapshot.level == 1, aiPlayer);
    }
}
