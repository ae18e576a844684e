package app.common;

import app.game.ui.ComposeHelpers;
import app.compose.lambdas.PageCounterContent;
import d0.I_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pager.state.PagerScope;

import java.util.List;

/**
 * Draws one pager page: the scale/fade layer from PagerItemLambda case 0, a background, then
 * PageCounterContent inside a Divider.
 */
public final class PagerContentLambda extends Lambda implements Function4 {
    public final List pageItems;
    public final Boolean enabled;
    public final float spacing;

    public PagerContentLambda(List pageItems, float spacing, Boolean bool) {
        super(4);
        this.pageItems = pageItems;
        this.spacing = spacing;
        this.enabled = bool;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i;
        PagerScope pagerScope = (PagerScope) p1;
        int intValue = ((Number) p2).intValue();
        K.q_2 composer = (K.q_2) p3;
        int intValue2 = ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // When the caller left bits 1-3 of p4 unset, the scope's change state is worked out here:
        // 4 if changed, 2 if not. Bits 4-6 work the same way for the page index, with 32 and 16.
        if ((intValue2 & 14) == 0) {
            i = intValue2 | (composer.g(pagerScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            i |= composer.e(intValue) ? 32 : 16;
        }
        // Both arguments are known unchanged (146 under mask 731), and the composer allows a skip,
        // so the body is not emitted again.
        if ((i & 731) == 146 && composer.A()) {
            composer.P();
        } else {
            W.m_2 modifierPadding = androidx.compose.foundation.layout.a_2.g(W.j_2.b, 0);
            Integer valueOf = Integer.valueOf(intValue);
            boolean changed = composer.g(pagerScope) | composer.g(valueOf);
            Object rememberedValue = composer.K();
            // The layer lambda is rebuilt only when the scope or the page index changes. Otherwise
            // the remembered instance is reused.
            if (changed || rememberedValue == K.m_2.a) {
                rememberedValue = new PagerItemLambda(pagerScope, intValue, 0);
                composer.f0(rememberedValue);
            }
            W.m_2 layerModifier = androidx.compose.ui.graphics.a_2.a(modifierPadding, (Function1) rememberedValue);
            final long j = d0.u.i;
            W.m_2 backgroundModifier = androidx.compose.foundation.a_2.a(layerModifier, j, I_2.a);
            ComposeHelpers.Divider(backgroundModifier, j, 0.0f, S.b_2.b(-1504471948, composer, new PageCounterContent(pageItems, intValue, spacing, enabled)), composer, 1597824, 42);
        }
        return Unit.INSTANCE;
    }
}
