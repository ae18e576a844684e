/*
 * Player driven by the user, created with a fixed display name, a state fixed at HumanOnTurn and a
 * TempoLambda menu bound to the same view model. Its methods hand decisions to the view model:
 * showMenuIfIdle gates a menu toggle on the phase, and playAndroid passes an Android-pane action
 * for a given AI player.
 */
package zhengshangyou;

import app.game.ZhengShangyouViewModel;
import app.sync.zhengshangyou.TempoLambda;

import android.content.Context;

import deck.CardPane;
import deck.Difficulty;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import events.ClimbingTurnPhase;

public final class HumanPlayer extends Player {

    public final ClimbingTurnPhase state;
    public final TempoLambda menu;

    public HumanPlayer(final ZhengShangyouViewModel viewModel, final Context context) {
        super(viewModel, context,"\uD83D\uDC69\u200D\uD83D\uDE80");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        state = ClimbingTurnPhase.HumanOnTurn;
        menu = new TempoLambda(viewModel, 1);
    }

    /**
     * Swaps the menu unless cards are being dealt or the game is delayed.
     */
    public static void showMenuIfIdle(final ClimbingTurnPhase state, final Function0 swapShowMenu) {
        Intrinsics.checkNotNullParameter(swapShowMenu, "swapShowMenu");
        // For example, Dealing or GameDelay leaves the menu unchanged, while HumanOnTurn runs the
        // swap.
        if (!(state == ClimbingTurnPhase.Dealing || state == ClimbingTurnPhase.GameDelay)) {
            swapShowMenu.invoke();
        }
    }

    public void playAndroid(final AndroidPlayer android) {
        Intrinsics.checkNotNullParameter(android, "android");
        boolean autoplay = false;
        final CardPane action = CardPane.Android;
        ZhengShangyouViewModel zhengShangyouViewModel = viewModel;
        // Autoplay is requested only at Beginner difficulty on level 1; every other combination
        // sends false.
        if (zhengShangyouViewModel.gameState.difficulty == Difficulty.Beginner && zhengShangyouViewModel.gameState.level == 1) {
            autoplay = true;
        }
        zhengShangyouViewModel.onPlayerAction(action, autoplay, android);
    }
}
