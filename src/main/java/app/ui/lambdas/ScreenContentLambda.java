package app.ui.lambdas;

import app.cards.ui.GameScreenKt;
import app.game.GameViewModel;
import app.navigation.NavActionLambda;
import app.ui.compose.ComposeUtils;
import app.game.ui.ComposeHelpers;
import app.game.ui.GameUiHelpers;
import app.uno.ui.ComposeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Renders one of several screens, chosen by kind. The stored content is cast to NavActionLambda in
 * every branch, so any other Function0 fails with ClassCastException only when invoke runs.
 */
public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final GameViewModel viewModel;
    public final Function0 content;
    public final W.m_2 contentScope;
    public final int changedBits;

    public ScreenContentLambda(GameViewModel viewModel, Lambda content, W.m_2 contentScope, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.content = (Function0) content;
        this.contentScope = contentScope;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kinds 3 and 4 both render ScoreBoard. Kind 0 renders AboutScreen, 1
        // ComposeUtils.showGameScreen and 2 StatsCard, and every other value falls through to
        // GameUiHelpers.showGameScreen.
        switch (this.kind) {
            case 0: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                // The stored bits always have bit 0 set before being passed on: 6 becomes 7, and 0
                // becomes 1.
                int $changed = K.d_2.b0(this.changedBits | 1);
                GameScreenKt.AboutScreen(this.viewModel, (NavActionLambda) this.content, this.contentScope, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                int $changed = K.d_2.b0(this.changedBits | 1);
                ComposeUtils.showGameScreen(this.viewModel, (NavActionLambda) this.content, this.contentScope, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                int $changed = K.d_2.b0(this.changedBits | 1);
                ComposeScreens.StatsCard(this.viewModel, (NavActionLambda) this.content, this.contentScope, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                int $changed = K.d_2.b0(this.changedBits | 1);
                ComposeHelpers.ScoreBoard(this.viewModel, (NavActionLambda) this.content, this.contentScope, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                int $changed = K.d_2.b0(this.changedBits | 1);
                ComposeHelpers.ScoreBoard(this.viewModel, (NavActionLambda) this.content, this.contentScope, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                int $changed = K.d_2.b0(this.changedBits | 1);
                GameUiHelpers.showGameScreen(this.viewModel, (NavActionLambda) this.content, this.contentScope, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
