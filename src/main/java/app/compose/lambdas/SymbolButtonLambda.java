/*
 * Captures one AndroidSymbolButton call so the Compose runtime can replay it, as a Function2 of a
 * Composer and an int. invoke casts the first argument to Composer and derives this run's changed
 * mask from the stored one. It then forwards the seven captured UI arguments, the composer and
 * that mask to GameUiHelpers.AndroidSymbolButton.
 */
package app.compose.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import game.GameUiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes AndroidSymbolButton with the captured arguments.
 */
public final class SymbolButtonLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final String androidSymbol;
    public final int value;
    public final int count;
    /**
     * primaryAction and secondaryAction are passed in that order, right after count. Swapping them
     * would still compile, since both are Function0.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;
    /**
     * The mask from the original call. It is final, so each restart derives its mask from this
     * value and not from the previous restart's.
     */
    public final int changedFlags;

    /**
     * The arguments come in AndroidSymbolButton's order.
     */
    public SymbolButtonLambda(Modifier modifier, String androidSymbol, int value, int count, Function0 primaryAction, Function0 secondaryAction, boolean enabled, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.androidSymbol = androidSymbol;
        this.value = value;
        this.count = count;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on a copy of the mask on each restart. AndroidSymbolButton gets the same
        // eight captured values every time.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GameUiHelpers.AndroidSymbolButton(modifier, androidSymbol, value, count, primaryAction, secondaryAction, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
