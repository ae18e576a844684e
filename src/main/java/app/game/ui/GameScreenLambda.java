/*
 * Recomposes one screen when Compose calls it with a Composer: each branch passes the stored view
 * model, navigation callback and modifier to a screen composable, with the stored flags passed
 * through updateChangedFlags after bit 0 is set. Index 0 draws AboutScreen, 1 and 2 GameScreen, 3
 * HistoryScreen, 4 and 5 RulesScreen, and any other index SettingsScreen. The second argument is
 * unboxed and then ignored; only the stored flags reach the screen.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavActionLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cards.ui.GameScreenKt;
import app.game.GameViewModel;

public final class GameScreenLambda extends Lambda implements Function2 {
    public final int switchIndex;
    public final GameViewModel viewModel;
    /**
     * Held as Function0 but cast to NavActionLambda in every branch, so it must be a
     * NavActionLambda instance or invoke throws ClassCastException.
     */
    public final Function0 content;
    public final Modifier modifier;
    /**
     * Change flags captured when the lambda was made, reused on every call.
     */
    public final int flags;

    public GameScreenLambda(GameViewModel viewModel, Lambda lambda, Modifier modifier, int flags, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        // The Lambda argument is cast at construction, so a lambda that is not a Function0 fails
        // here rather than later.
        this.content = (Function0) lambda;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.switchIndex;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (index) {
            case 0: {
                // For example, flags 4 becomes 5 before updateChangedFlags; flags that already
                // have bit 0 set are unchanged by the OR.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GameScreenKt.AboutScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeHelpers.GameScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeHelpers.GameScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GameScreenKt.HistoryScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GameScreenKt.RulesScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GameScreenKt.RulesScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            default:
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GameScreenKt.SettingsScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
        }
    }
}
