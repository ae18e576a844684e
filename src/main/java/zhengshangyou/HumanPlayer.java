package zhengshangyou;

import app.game.ZhengShangyouViewModel;
import app.sync.secondary.TempoLambda;

import android.content.Context;

import deck.GameAction;
import deck.RequestEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import events.GameEvent;

public final class HumanPlayer extends Player {

    public final GameEvent state;
    public final TempoLambda menu;

    public HumanPlayer(final ZhengShangyouViewModel viewModel, final Context context) {
        super(viewModel, context,"\uD83D\uDC69\u200D\uD83D\uDE80");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        // Fixed at construction; this field never changes afterwards.
        state = GameEvent.HumanOnTurn;
        menu = new TempoLambda(viewModel, 1);
    }

    /**
     * Swaps the menu unless cards are being dealt or the game is delayed.
     */
    public static void showMenuIfIdle(final GameEvent state, final Function0 swapShowMenu) {
        // The menu is left alone while cards are dealt or the game is delayed; in every other
        // state it is swapped.
        Intrinsics.checkNotNullParameter(swapShowMenu, "swapShowMenu");
        if (!(state == GameEvent.Dealing || state == GameEvent.GameDelay)) {
            swapShowMenu.invoke();
        }
    }

    /**
     * Plays the given AI player's turn. Autoplay is on only for Beginner mode at level 1.
     */
    public void playAndroid(final AndroidPlayer android) {
        Intrinsics.checkNotNullParameter(android, "android");
        boolean autoplay = false;
        final GameAction action = GameAction.Android;
        ZhengShangyouViewModel zhengShangyouViewModel = viewModel;
        if (zhengShangyouViewModel.gameState.difficulty == RequestEntry.Beginner && zhengShangyouViewModel.gameState.level == 1) {
            autoplay = true;
        }
        zhengShangyouViewModel.onPlayerAction(action, autoplay, android);
    }
}
