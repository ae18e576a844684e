/*
 * Defers drawing one of the president game's screens until Compose invokes it with a Composer and
 * change flags. Construction stores the view model, a navigation callback, a modifier and the
 * caller's change bits. Invoke forwards these four values, with recomputed flags, to the screen
 * that kind selects. The flags Compose passes in are cast and then dropped in every branch.
 */
package app.ui.lambdas;

import app.cards.ui.GameScreenKt;
import app.game.PresidentViewModel;
import app.navigation.NavActionLambda;
import app.game.ui.ComposeHelpers;
import app.game.ui.GameUiHelpers;
import app.uno.ui.ComposeScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final PresidentViewModel viewModel;
    public final Function0 content;
    public final Modifier modifier;
    /**
     * The caller's change flags. They are reused on every invocation: each call ORs in 1 and runs
     * the result through updateChangedFlags.
     */
    public final int changedBits;

    /**
     * content is declared as Lambda and cast to Function0 here, so a Lambda that is not a
     * Function0 fails at construction. Every branch of invoke casts it again to NavActionLambda,
     * so any other Function0 fails only when the screen is drawn.
     */
    public ScreenContentLambda(PresidentViewModel viewModel, Lambda content, Modifier modifier, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.content = (Function0) content;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kinds 3 and 4 both render PresidentRules. Kind 0 renders AboutScreen, 1
        // GameScreenKt.PresidentScreen and 2 StatsCard, and every other value falls through to
        // GameUiHelpers.PresidentSettings.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                // The stored bits are used here, not the per-call flags. With changedBits 0, for
                // example, the screen receives the converted form of 1.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GameScreenKt.AboutScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GameScreenKt.PresidentScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposeScreens.StatsCard(this.viewModel, (NavActionLambda) this.content, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposeHelpers.PresidentRules(this.viewModel, (NavActionLambda) this.content, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposeHelpers.PresidentRules(this.viewModel, (NavActionLambda) this.content, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GameUiHelpers.PresidentSettings(this.viewModel, (NavActionLambda) this.content, this.modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
