package app.compose.lambdas;

import G.h1_2;

import callbacks.ButtonCallback;
import app.ui.compose.ComposeUtils;
import app.uno.ui.ComposeScreens;
import theme.AppColors;
import app.ui.main.GameConstants;

import java.util.List;

// Composable lambdas sharing one class; the variant selects which body runs.
public final class PageCounterContent extends k5.k_2 implements j5.e {
    /**
     * Selects the body of g: 0 and 1 forward to a button composable, any other value draws the
     * page counter.
     */
    public final int variant;
    public final float size;
    public final Object first;
    public final Object second;
    // Changed flags for variants 0 and 1, page index for variant 2
    public final int index;

    /**
     * Builds variant 0 or 1. For variant 0, onClick must also be a ButtonCallback, because g casts
     * first to that type.
     */
    public PageCounterContent(float size, j5.a_2 onClick, W.m_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.size = size;
        this.first = onClick;
        this.second = modifier;
        this.index = changed;
        super(2);
    }

    /**
     * Always builds the page-counter variant. pages must hold Numbers, and index must be a valid
     * position in it.
     */
    public PageCounterContent(List pages, int index, float size, Boolean selected) {
        this.variant = 2;
        this.first = pages;
        this.index = index;
        this.size = size;
        this.second = selected;
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                // The low bit of the stored flags is forced on before K.d_2.b0. The second
                // argument is unboxed but not used.
                int updateChangedFlags = K.d_2.b0(this.index | 1);
                ComposeUtils.renderBackButton(this.size, (ButtonCallback) this.first,
                    (W.m_2) this.second, composer, updateChangedFlags);
                return W4.m_2.a;
            }
            case 1: {
                K.q_2 composer = (K.q_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = K.d_2.b0(this.index | 1);
                ComposeScreens.BackgroundButton(this.size, (j5.a_2) this.first,
                    (W.m_2) this.second, composer, updateChangedFlags);
                return W4.m_2.a;
            }
            default: {
                K.q_2 composer = (K.q_2) obj;
                // When the second argument masked by 11 equals 2 and composer.A() holds, only
                // composer.P() runs and no row is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.P();
                } else {
                    // List.get throws IndexOutOfBoundsException when index is outside pages.
                    int intValue = ((Number) ((List) this.first).get(this.index)).intValue();
                    w.b_2 centerArrangement = w.h.e;
                    W.c_2 centerVertically = W.a_2.w;
                    W.j_2 baseModifier = W.j_2.b;
                    long rowColor = d0.u.i;
                    g4.e rectangleShape = d0.I_2.a;
                    W.m_2 rowBackground = androidx.compose.foundation.a_2.a(baseModifier, rowColor, rectangleShape);
                    w.I_2 rowPolicy = w.H_2.a(centerArrangement, centerVertically, composer, 54);
                    int compoundKeyHash = composer.P;
                    K.o0_2 localMap = composer.n();
                    W.m_2 rowModifier = W.n_2.c(composer, rowBackground);
                    v0.n_2 nodeFactory = v0.i_2.b;
                    boolean hasApplier = composer.a instanceof K.e;
                    // If composer.a is not a K.e, K.d_2.J() is called. If that returns, throw null
                    // raises a NullPointerException before any node is started.
                    if (!hasApplier) {
                        K.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    v0.h setMeasurePolicy = v0.i_2.f;
                    K.d_2.W(composer, setMeasurePolicy, rowPolicy);
                    v0.h setLocalMap = v0.i_2.e;
                    K.d_2.W(composer, setLocalMap, localMap);
                    v0.h setCompositeKeyHash = v0.i_2.h_2;
                    // The key hash is written only for a new node or when the stored value differs
                    // from compoundKeyHash.
                    if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash)) {
                        c.b_2.s(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    v0.h setModifier = v0.i_2.c;
                    K.d_2.W(composer, setModifier, rowModifier);
                    W.b_2 centerHorizontally = W.a_2.y;
                    float size = this.size;
                    // Both page dimensions scale with size; for example, size 120 gives 20 and 30.
                    W.m_2 pageShape = S4.t_2.k(androidx.compose.foundation.layout.c_2.g(baseModifier, size / 6, size / 4),
                        C.e.a(10));
                    // Only a second that k5.j_2.a matches to Boolean.TRUE picks d0.u.e_2;
                    // otherwise AppColors.inactivePage is used.
                    W.m_2 pageBackground = androidx.compose.foundation.a_2.a(pageShape,
                        k5.j_2.a((Boolean) this.second, Boolean.TRUE)
                            ? d0.u.e_2 : AppColors.inactivePage, rectangleShape);
                    w.s_2 columnPolicy = w.r_2.a(centerArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash2 = composer.P;
                    K.o0_2 localMap2 = composer.n();
                    W.m_2 columnModifier = W.n_2.c(composer, pageBackground);
                    if (!hasApplier) {
                        K.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.W(composer, setMeasurePolicy, columnPolicy);
                    K.d_2.W(composer, setLocalMap, localMap2);
                    if (composer.O || !k5.j_2.a(composer.K(), compoundKeyHash2)) {
                        c.b_2.s(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                    }
                    K.d_2.W(composer, setModifier, columnModifier);
                    h1_2.b(String.valueOf(intValue), null, AppColors.pageNumber,
                        GameConstants.pageNumberSize, null,
                        H0.k_2.s, null, 0L, null, new N0.f_2(3), 0L, 0,
                        false, 0, 0, null, null, composer,
                        196992, 0, 130514);
                    // These two closes balance the row and the column started above. Dropping
                    // either one leaves the nesting unbalanced.
                    composer.r(true);
                    composer.r(true);
                }
                return W4.m_2.a;
            }
        }
    }
}
