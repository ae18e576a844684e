/*
 * Defers drawing one of two top-level composables until Compose calls it with a Composer and
 * change flags. Construction captures the navigation controller, game view model, start view
 * model, modifier and the caller's change bits. Invoke passes all of them on, with recomputed
 * flags, to the screen that kind selects, and it ignores the flags Compose hands in.
 */
package app.ui.lambdas;

import app.common.CardGameComposables;
import app.game.GameViewModel;
import app.game.StartViewModel;
import game.GameUiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The two constructors differ only in the order of their first two parameters. The nav controller
 * first gives kind 1 (MauFamilyHost), and view model first gives kind 0 (MainMenuScreen), so
 * swapping the arguments switches the screen.
 */
public final class ComposeRenderer extends Lambda implements Function2 {
    public final int kind;
    public final NavHostController navController;
    public final GameViewModel viewModel;
    public final StartViewModel startViewModel;
    public final Modifier modifier;
    /**
     * The change bits supplied at construction. They are reused on every invocation instead of the
     * per-call flags.
     */
    public final int changedBits;

    public ComposeRenderer(NavHostController navController, GameViewModel viewModel, StartViewModel startViewModel, Modifier modifier, int changedBits) {
        super(2);
        this.kind = 1;
        this.navController = navController;
        this.viewModel = viewModel;
        this.startViewModel = startViewModel;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    public ComposeRenderer(GameViewModel viewModel, NavHostController navController, StartViewModel startViewModel, Modifier modifier, int changedBits) {
        super(2);
        this.kind = 0;
        this.viewModel = viewModel;
        this.navController = navController;
        this.startViewModel = startViewModel;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                // ORing in 1 sets the lowest bit whatever the caller passed. For example,
                // changedBits 0 becomes 1 before updateChangedFlags converts it for the target
                // call.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GameUiHelpers.MainMenuScreen($changed, $composer, this.navController, this.viewModel, this.startViewModel, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) object;
                ((Number) object2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // MauFamilyHost takes the Composer and flags after the other arguments, followed
                // by a trailing 0. MainMenuScreen instead takes the flags and the Composer first.
                CardGameComposables.Companion.MauFamilyHost(this.navController, this.viewModel, this.startViewModel, this.modifier, $composer, $changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
