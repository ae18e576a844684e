/*
 * Serves two kinds of composable body from one class. Variants 0 and 1 replay a
 * BackButtons.backButton call. Variant 2, set only by the list constructor, draws a single page
 * number in a rounded tile inside a transparent, centred row. invoke reads first and second
 * according to the variant: onClick and modifier for the button, or the page list and a selection
 * Boolean for the counter. The index field is shared too, holding changed flags in one case and a
 * list position in the other.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import app.cards.ui.BackButtons;
import app.common.ComposeCalls;
import app.theme.AppColors;
import app.ui.main.GameConstants;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Composable lambdas sharing one class; the variant selects which body runs.
public final class PageCounterContent extends Lambda implements Function2 {
    /**
     * Selects the body of invoke: 0 and 1 forward to a button composable, any other value draws the
     * page counter.
     */
    public final int variant;
    /**
     * The button size in variants 0 and 1. In variant 2 the tile is size / 6 wide and size / 4
     * high.
     */
    public final float size;
    /**
     * Holds onClick in the button variants and the list of page numbers in the counter variant.
     */
    public final Object first;
    /**
     * Holds the modifier in the button variants and a nullable Boolean selection flag in the
     * counter variant.
     */
    public final Object second;
    // Changed flags for variants 0 and 1, page index for variant 2
    public final int index;

    /**
     * Builds variant 0 or 1: the back button of size with onClick and modifier.
     */
    public PageCounterContent(float size, Function0 onClick, Modifier modifier, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.size = size;
        this.first = onClick;
        this.second = modifier;
        this.index = changed;
    }

    /**
     * Always variant 2. selected may be null, which shows the inactive colour; index must be a
     * valid position in pages.
     */
    public PageCounterContent(List pages, int index, float size, Boolean selected) {
        super(2);
        this.variant = 2;
        this.first = pages;
        this.index = index;
        this.size = size;
        this.second = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit of the stored flags is forced on before updateChangedFlags. The
                // second argument is unboxed but not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                BackButtons.backButton(this.size, (Function0) this.first,
                    (Modifier) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Same body as variant 0.
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                BackButtons.backButton(this.size, (Function0) this.first,
                    (Modifier) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // When the second argument masked by 11 equals 2 and the composer may skip, only
                // skipToGroupEnd() runs and no row is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An index outside the list throws before any node is emitted. A non-Number
                    // entry fails the cast, and a null entry fails at intValue().
                    int pageNumber = ((Number) ((List) this.first).get(this.index)).intValue();
                    Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier baseModifier = Modifier.Companion;
                    // Transparent: black with no alpha.
                    long rowColor = ComposeCalls.copy(ComposeCalls.black(), 0.0f);
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier rowBackground = ComposeCalls.background(baseModifier, rowColor, rectangleShape);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer, 54);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBackground);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    // If the applier is not an Applier, invalidApplier() is called. If that
                    // returns, throw null raises a NullPointerException before any node is started.
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the row node. It is closed by the second endNode at the end of this
                    // branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, localMap, setLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        composer.updateRememberedValue(compoundKeyHash);
                        composer.apply(compoundKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, rowModifier, setModifier);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    float size = this.size;
                    // For size 120 the tile is 20 wide and 30 high, with corners rounded at 10
                    // percent. The clip comes before the background in the chain, so the
                    // rectangular fill is cut to the rounded corners.
                    Modifier pageShape = ClipKt.clip(ComposeCalls.size(baseModifier, size / 6, size / 4),
                        RoundedCornerShapeKt.RoundedCornerShape(10));
                    // Only a second that equals Boolean.TRUE picks the light colour; otherwise the
                    // inactive colour is used.
                    Modifier pageBackground = ComposeCalls.background(pageShape,
                        Intrinsics.areEqual((Boolean) this.second, Boolean.TRUE)
                            ? AppColors.light() : AppColors.inactive(), rectangleShape);
                    // The column inside the tile centres the number both ways.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, pageBackground);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
                    ComposeCalls.updaterSet(composer, localMap2, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                        composer.updateRememberedValue(compoundKeyHash2);
                        composer.apply(compoundKeyHash2, setCompositeKeyHash);
                    }
                    ComposeCalls.updaterSet(composer, columnModifier, setModifier);
                    // 0x180 marks the colour as static and 0x30000 the literal centring.
                    ComposeCalls.text(String.valueOf(pageNumber), null, AppColors.dark(),
                        GameConstants.space30, FontWeight.Companion.getBold(), true, composer,
                        196992);
                    // Closes the tile column, then the row.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
