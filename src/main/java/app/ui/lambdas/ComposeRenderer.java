package app.ui.lambdas;

import app.common.CommonComposables;
import app.game.GameViewModel;
import app.game.StartViewModel;
import app.ui.main.MainScreenUtils;

import O1.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The two constructors differ only in the order of their first two parameters. Theme first gives
 * kind 1 (renderScreen), and view model first gives kind 0 (renderMainScreen), so swapping the
 * arguments switches the screen.
 */
public final class ComposeRenderer extends Lambda implements Function2 {
    public final int kind;
    public final B_2 theme;
    public final GameViewModel viewModel;
    public final StartViewModel strings;
    public final W.m_2 modifier;
    public final int changedBits;

    public ComposeRenderer(B_2 theme, GameViewModel viewModel, StartViewModel strings, W.m_2 modifier, int changedBits) {
        super(2);
        this.kind = 1;
        this.theme = theme;
        this.viewModel = viewModel;
        this.strings = strings;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    public ComposeRenderer(GameViewModel viewModel, B_2 theme, StartViewModel strings, W.m_2 modifier, int changedBits) {
        super(2);
        this.kind = 0;
        this.viewModel = viewModel;
        this.theme = theme;
        this.strings = strings;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                // Bit 0 is always set on the stored bits: 0 becomes 1, and 4 becomes 5.
                int $changed = K.d_2.b0(this.changedBits | 1);
                MainScreenUtils.renderMainScreen($changed, $composer, this.theme, this.strings, this.viewModel, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                K.q_2 $composer = (K.q_2) object;
                ((Number) object2).intValue();
                int $changed = K.d_2.b0(this.changedBits | 1);
                CommonComposables.renderScreen($changed, $composer, this.theme, this.strings, this.viewModel, this.modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
