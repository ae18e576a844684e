/*
 * Player driven from the device, with a fixed HumanOnTurn phase and a TempoAction built on the
 * same view model. A static helper runs a menu action unless the game is dealing or delaying, and
 * beginAndroidTurn passes the Android pane to the view model's button handler for a given computer
 * player, enabled only under a Beginner level 1 setting.
 */
package app.game.player;

import android.content.Context;

import app.datastore.PrefsSnapshot;
import app.game.PresidentViewModel;
import events.ClimbingTurnPhase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.lambdas.TempoAction;

import deck.CardPane;
import deck.Difficulty;

public final class HumanPlayer extends BasePlayer {
    public final ClimbingTurnPhase turnState = ClimbingTurnPhase.HumanOnTurn;
    public final TempoAction menuController;

    public HumanPlayer(PresidentViewModel gameViewModel, Context context) {
        super(gameViewModel, context, "👩‍🚀");
        // These checks run after the super constructor has already checked the same arguments.
        Intrinsics.checkNotNullParameter(gameViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.menuController = new TempoAction(gameViewModel, 1);
    }

    public static void showMenuIfIdle(ClimbingTurnPhase gameEvent, Function0 actionRef) {
        Intrinsics.checkNotNullParameter(actionRef, "swapShowMenu");
        // Every other phase runs the action, including a null gameEvent, since null equals neither
        // constant.
        if (gameEvent != ClimbingTurnPhase.Dealing && gameEvent != ClimbingTurnPhase.GameDelay) {
            actionRef.invoke();
        }
    }

    public final void beginAndroidTurn(AndroidPlayer androidPlayer) {
        Intrinsics.checkNotNullParameter(androidPlayer, "android");
        boolean enabled = false;
        CardPane pane = CardPane.Android;
        PresidentViewModel gameViewModel = this.viewModel;
        PrefsSnapshot prefsSnapshot = gameViewModel.gameState;
        // The flag is true only for Beginner difficulty with a level of exactly 1, e.g. Beginner
        // with level 2 gives false.
        if (prefsSnapshot.difficulty == Difficulty.Beginner && prefsSnapshot.level == 1) {
            enabled = true;
        }
        // The Android pane and the chosen player go to handleButton together with the flag.
        gameViewModel.handleButton(pane, enabled, androidPlayer);
    }
}
