package app.compose.lambdas;

import app.ui.symbols.SymbolButtons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes AndroidSymbolButton with the captured arguments.
 */
public final class CardTextStyleLambda extends Lambda implements Function2 {
    public final W.m_2 shape;
    public final String label;
    public final int paddingStart;
    public final int paddingEnd;
    public final j5.a_2 leadingIcon;
    public final j5.a_2 trailingIcon;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * modifier fills shape, title fills label, and titlePaddingStart and titlePaddingEnd fill the
     * two padding ints.
     */
    public CardTextStyleLambda(W.m_2 modifier, String title, int titlePaddingStart, int titlePaddingEnd, j5.a_2 leadingIcon, j5.a_2 trailingIcon, boolean enabled, int changedFlags) {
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
        int updateChangedFlags = K.d_2.b0(this.changedFlags | 1);
        j5.a_2 actionRef = this.trailingIcon;
        boolean z = this.enabled;
        SymbolButtons.AndroidSymbolButton(shape, label, paddingStart, paddingEnd, leadingIcon, actionRef, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
