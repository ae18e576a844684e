/*
 * Packs several composable bodies into one Function2 class. invoke switches on the variant and
 * casts three untyped fields to whatever that branch needs. Variant 0 draws a tappable card image
 * with its symbol text centred over it, in a box holding two centred columns. The other variants
 * recompute the changed flags and forward the fields to an existing composable: navigation owners,
 * saveable state, a dialog, the app's nav host content, a subcompose layout, common composition
 * locals, or a ComposableLambda. The constructor used fixes which field holds which value, so it
 * must agree with the casts of the branch the variant selects.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.runtime.ReceiverAction;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import app.cards.switcher.FakeCard;
import deck.CardDeckType;
import deck.GameType;
import app.theme.AppColors;
import app.common.ComposeCalls;
import app.game.ui.ComposeHelpers;
import app.ui.main.GameConstants;
import app.common.CardGameComposables;
import app.game.StartViewModel;


// Composable lambdas sharing one class; the variant selects which body runs.
public final class ComposableSlotLambda extends Lambda implements Function2 {
    /**
     * The first constructor always sets 0, the third always sets 5, and the general constructor
     * stores whatever is passed. Values with no case, including 1, run the default branch.
     */
    public final int variant;
    /**
     * first, second and third hold different types per variant, and only the casts in invoke give
     * them meaning.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The caller's changed bits. Variant 0 slices it for cardPainter, and every other variant
     * passes it through updateChangedFlags.
     */
    public final int flags;

    /**
     * Always variant 0. onClick is stored as third, and invoke later casts it to Function0 for the
     * remember check.
     */
    public ComposableSlotLambda(FakeCard card, CardDeckType deckType, int changed, ReceiverAction onClick) {
        super(2);
        this.variant = 0;
        this.first = card;
        this.second = deckType;
        this.flags = changed;
        this.third = onClick;
    }

    /**
     * invoke casts the fields per variant (first, second, third). 2 expects NavBackStackEntry,
     * SaveableStateHolder, Function2. 3 expects a ComposableLambda first. 4 expects
     * SaveableStateHolder, any, Function2. 6 expects ViewModel, StartViewModel, NavHostController.
     * 7 expects SubcomposeLayoutState, Modifier, Function2. 8 expects Owner, UriHandler, Function2.
     * Any other expects SaveableStateHolder, any, Function2. Variants 0 and 5 built here must match
     * their casts too. A mismatch throws ClassCastException when invoke runs.
     */
    public ComposableSlotLambda(Object first, Object second, Object third, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = changed;
    }

    /**
     * Always variant 5. The fields are stored where invoke reads them: options in first, content in
     * second, action in third.
     */
    public ComposableSlotLambda(ReceiverAction action, DialogProperties options, Function2 content, int changed) {
        super(2);
        this.variant = 5;
        this.third = action;
        this.first = options;
        this.second = content;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        int flags = this.flags;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The skip rule is the same as in the other lambdas: when the masked flags equal 2
                // and composer.getSkipping() holds, only composer.skipToGroupEnd() is called.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer box fills the slot. Its two full-size centred columns are painted
                    // in emission order, so the symbol text is drawn over the image.
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    boolean hasApplier = composer.getApplier() instanceof Applier;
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
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, localMap, setLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        composer.updateRememberedValue(compoundKeyHash);
                        composer.apply(compoundKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, boxModifier, setModifier);
                    Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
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
                    GameType level = StartViewModel.gameType;
                    // A null first passes this cast but then fails at card.symbol. A value of
                    // another type throws ClassCastException here.
                    FakeCard card = (FakeCard) first;
                    // enabled is always true here, and no card face style is given. For flags
                    // 0x7e000, (0x7e & 14) = 0xe and (0x3f0 & 896) = 0x380, so the painter gets
                    // 0xe | 0x380 | 27696 = 0x6fbe.
                    Painter painter = ComposeHelpers.cardPainter(card, true,
                        (CardDeckType) second, null, composer, (flags >> 12 & 14) | (flags >> 9 & 896) | 27696);
                    ContentScale contentScale = ContentScale.Companion.getFit();
                    String symbol = card.symbol;
                    MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
                    // The first constructor stores a ReceiverAction in third. It is read as a
                    // Function0 for the change check and cast back to ReceiverAction when the
                    // handler is built.
                    Function0 onClick = (Function0) third;
                    // composer.changed records onClick in its slot, and the cached handler read
                    // next stays paired with it. On first composition the cache holds the empty
                    // marker, so a handler is always built.
                    boolean changed = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    // Recreate the click handler only when the callback changed
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OnClickLambda((ReceiverAction) onClick, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    // The image uses the symbol as its label and the whole box as its click area,
                    // through the remembered handler rather than onClick directly.
                    ImageKt.Image(painter, symbol, ComposeCalls.clickable(fillMaxSize,
                        interactionSource, null, (Function0) remembered), null, contentScale, 0.0f,
                        null, composer, 24584, 104);
                    // Closes the image column before the text column opens, so the two columns are
                    // siblings inside the box.
                    composer.endNode();
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                    int compoundKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier2 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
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
                    ComposeCalls.updaterSet(composer, columnPolicy2, setMeasurePolicy);
                    ComposeCalls.updaterSet(composer, localMap3, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                        composer.updateRememberedValue(compoundKeyHash3);
                        composer.apply(compoundKeyHash3, setCompositeKeyHash);
                    }
                    ComposeCalls.updaterSet(composer, columnModifier2, setModifier);
                    long symbolSize = GameConstants.space30;
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long textColor = AppColors.dark();
                    // Centred (the material Text's TextAlign 3); 0x30000 marks the literal as static.
                    ComposeCalls.text(card.symbol, null, textColor, symbolSize, fontWeight, true,
                        composer, 196608);
                    // Closes the text column, then the outer box.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variants 2, 4 to 8 and the default only forward their fields. The low bit of
                // flags is forced on before updateChangedFlags, and the second argument is unboxed
                // and ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                NavBackStackEntry entry = (NavBackStackEntry) first;
                Function2 content = (Function2) third;
                NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder) second, content, composer, updateChangedFlags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the low bit is set on the result of RecomposeScopeImplKt.updateChangedFlags, not on its input as in the
                // other variants.
                int updateChangedFlags = 1 | RecomposeScopeImplKt.updateChangedFlags(flags);
                ((ComposableLambda) first).invoke(second, third, composer, updateChangedFlags);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                ((SaveableStateHolder) first).SaveableStateProvider(second, (Function2) third, composer, updateChangedFlags);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                ReceiverAction action = (ReceiverAction) third;
                Function2 content = (Function2) second;
                // Every argument given: no defaults (0).
                AndroidDialog_androidKt.Dialog(action, (DialogProperties) first, content, composer, updateChangedFlags, 0);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                // Only this branch reaches an app composable. first must be a ViewModel, second
                // the StartViewModel, and third the nav controller.
                NavHostController navController = (NavHostController) third;
                CardGameComposables.NavHostContent((ViewModel) first, (StartViewModel) second,
                    navController, composer, updateChangedFlags);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                Function2 content = (Function2) third;
                // As in the dialog branch, the trailing 0 means that both the layout state and the
                // modifier come from the fields rather than from defaults.
                SubcomposeLayoutKt.SubcomposeLayout((SubcomposeLayoutState) first, (Modifier) second, content, composer, updateChangedFlags, 0);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                UriHandler owner = (UriHandler) second;
                Function2 content = (Function2) third;
                CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) first, owner, content, composer, updateChangedFlags);
                return unit;
            }
            // Reached for variant 1 and for any value outside 0 to 8. It does the same as variant
            // 4.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                ((SaveableStateHolder) first).SaveableStateProvider(second, (Function2) third, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
