/*
 * Acts as a restart lambda for one of several screens. When Compose calls it with a composer, it
 * redraws the chosen screen with the view model, navigation callback and modifier captured at
 * construction. caseIndex picks the screen: 0 the about screen, 1 the game screen, 2 the stats
 * screen, 3 and 4 the help screen, and any other value the settings screen. The change argument
 * that Compose passes is read and dropped, and the captured flags are reused instead.
 */
package app.game.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.cards.ui.GameScreenKt;

import app.game.ui.ComposeHelpers;

import app.navigation.NavActionLambda;

import app.ui.compose.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.game.BigTwoViewModel;

import kotlin.Unit;

public final class ComposableInvoker extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Change flags of the original call. Each invocation sets their lowest bit and runs them
     * through updateChangedFlags before passing them on.
     */
    public final int flags;
    public final Function0 content;
    public final BigTwoViewModel viewModel;
    public final Modifier modifier;

    public ComposableInvoker(BigTwoViewModel viewModel, Lambda lambda, Modifier modifier, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        // Stored as Function0, then cast to NavigationAction or NavActionLambda depending on the
        // case. Pairing a case with the wrong lambda type throws ClassCastException inside invoke.
        this.content = (Function0) lambda;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (index) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GameScreenKt.AboutScreen(this.viewModel, (NavigationAction) this.content, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GameScreenKt.BigTwoScreen(this.viewModel, (NavigationAction) this.content, this.modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUtils.showStatsScreen(this.viewModel, (NavigationAction) this.content, this.modifier, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Cases 3 and 4 run the same call, so both indexes lead to the help screen.
                ComposeUtils.renderHelpScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUtils.renderHelpScreen(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            // Reached for index 5 and above and for negative indexes; all of them show the
            // settings screen.
            default:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeHelpers.BigTwoSettings(this.viewModel, (NavActionLambda) this.content, this.modifier, composer, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
