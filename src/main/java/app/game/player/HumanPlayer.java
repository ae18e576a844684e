package app.game.player;

import android.content.Context;

import app.datastore.PrefsSnapshot;
import app.functions.ActionRef;
import app.game.GameViewModel;
import events.GameEvent;
import app.runtime.Intrinsics;
import app.ui.lambdas.TempoAction;

import deck.GameAction;
import deck.RequestEntry;

public final class HumanPlayer extends BasePlayer {
    public final GameEvent turnState = GameEvent.HumanOnTurn;
    public final TempoAction menuController;

    public HumanPlayer(GameViewModel gameViewModel, Context context) {
        super(gameViewModel, context, "👩‍🚀");
        Intrinsics.checkParameter(gameViewModel, "viewModel");
        Intrinsics.checkParameter(context, "context");
        this.menuController = new TempoAction(gameViewModel, 1);
    }

    /**
     * Runs the menu action in every phase except Dealing and GameDelay, including a null phase.
     */
    public static void showMenuIfIdle(GameEvent gameEvent, ActionRef actionRef) {
        Intrinsics.checkParameter(actionRef, "swapShowMenu");
        if (gameEvent != GameEvent.Dealing && gameEvent != GameEvent.GameDelay) {
            actionRef.invoke();
        }
    }

    public final void beginAndroidTurn(AndroidPlayer androidPlayer) {
        Intrinsics.checkParameter(androidPlayer, "android");
        boolean z2 = false;
        GameAction gameAction = GameAction.Android;
        GameViewModel gameViewModel = this.viewModel;
        PrefsSnapshot prefsSnapshot = gameViewModel.settings;
        // The flag is true only for Beginner difficulty with a count of exactly 1, e.g. Beginner
        // with count 2 gives false.
        if (prefsSnapshot.difficulty == RequestEntry.Beginner && prefsSnapshot.count == 1) {
            z2 = true;
        }
        gameViewModel.runAction(gameAction, z2, androidPlayer);
    }
}
