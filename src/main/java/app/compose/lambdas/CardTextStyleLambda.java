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
public final class CardTextStyleLambda extends Lambda implements Function2 {
    public final Modifier shape;
    public final String label;
    public final int paddingStart;
    public final int paddingEnd;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * modifier fills shape, title fills label, and titlePaddingStart and titlePaddingEnd fill the
     * two padding ints.
     */
    public CardTextStyleLambda(Modifier modifier, String title, int titlePaddingStart, int titlePaddingEnd, Function0 leadingIcon, Function0 trailingIcon, boolean enabled, int changedFlags) {
        super(2);
        this.shape = modifier;
        this.label = title;
        this.paddingStart = titlePaddingStart;
        this.paddingEnd = titlePaddingEnd;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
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
        Function0 actionRef = this.trailingIcon;
        boolean z = this.enabled;
        GameUiHelpers.AndroidSymbolButton(shape, label, paddingStart, paddingEnd, leadingIcon, actionRef, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
