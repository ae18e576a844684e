/*
 * Composes one page of a HorizontalPager. It works out change flags for the pager scope and page
 * index and skips when allowed. Otherwise it builds a modifier of zero padding, a remembered
 * graphics-layer lambda and a transparent rectangular background, and places a PageCounterContent
 * inside ComposeCalls.surface. That PageCounterContent receives the captured items, spacing,
 * enabled flag and the page index.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.lambdas.PageCounterContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pager.state.PagerScope;

import java.util.List;

/**
 * Draws one pager page: the scale/fade layer from PagerItemLambda case 0, a background, then
 * PageCounterContent inside a surface.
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
        int dirty;
        PagerScope pagerScope = (PagerScope) p1;
        int pageIndex = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changedFlags = ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // Bits 1 to 3 describe the pager scope. When the caller left them unset, the composer is
        // asked and records 4 (changed) or 2 (same).
        if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (composer.changed(pagerScope) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Bits 4 to 6 do the same for pageIndex, using 32 or 16.
        if ((changedFlags & 112) == 0) {
            dirty |= composer.changed(pageIndex) ? 32 : 16;
        }
        // Skipping needs bits 1, 4 and 7 set and bits 0, 3, 6 and 9 clear. For example, incoming
        // 128 with scope and page unchanged gives 130 and then 146, so it can skip, while incoming
        // 0 gives 18 and never skips.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierPadding = ComposeCalls.padding(Modifier.Companion, 0);
            Integer boxedPage = Integer.valueOf(pageIndex);
            boolean changed = composer.changed(pagerScope) | composer.changed(boxedPage);
            Object rememberedValue = composer.rememberedValue();
            // The layer lambda is rebuilt only on first composition or when the scope or page
            // changed, so the same instance is reused between recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PagerItemLambda(pagerScope, pageIndex, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(modifierPadding, (Function1) rememberedValue);
            // Transparent: black with no alpha.
            final long transparent = ComposeCalls.copy(ComposeCalls.black(), 0.0f);
            Modifier backgroundModifier = ComposeCalls.background(layerModifier, transparent, RectangleShapeKt.getRectangleShape());
            // The surface takes its own argument order, so it gets no change flags.
            ComposeCalls.surface(backgroundModifier, transparent, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composer, -1504471948, true, new PageCounterContent(pageItems, pageIndex, spacing, enabled)), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
