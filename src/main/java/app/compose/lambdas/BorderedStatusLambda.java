/*
 * Draws one card slot as a composable body. A full-size box holds three columns in order: an empty
 * padded background column, a centred column with the card image, and a status column with the
 * card's name. Because the parent is a Box, the three are painted over each other in that order.
 * The captured Card may be null, which changes the background colour, the image label, scale and
 * frame padding, and drops the name text. Each layout node is emitted by hand with the same
 * sequence, and every startReusableNode must be matched by one endNode in the same nesting order.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import app.R;
import deck.CardDeckType;
import deck.GameType;
import deck.CardFaceStyle;
import cards.Card;
import app.theme.AppColors;
import app.ui.main.GameConstants;
import app.common.ComposeCalls;
import app.game.ui.ComposeHelpers;
import app.game.StartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BorderedStatusLambda extends Lambda implements Function2 {
    /**
     * May be null. Every read below checks for null first, but the value is still passed as it is
     * to ComposeHelpers.cardPainter.
     */
    public final Card item;
    /**
     * Chooses the layout of the background and status columns: true puts content at the bottom and
     * the start edge, false centres it both ways.
     */
    public final boolean selectedFlag;
    public final boolean enabledFlag;
    public final CardDeckType deckType;
    public final CardFaceStyle cardFace;
    /**
     * The caller's changed bits. Only shifted slices of it are used, combined with extraFlags, to
     * build the flags for cardPainter.
     */
    public final int changedFlags;
    public final int extraFlags;
    public final Context context;
    public final boolean borderHighlighted;
    /**
     * Passed to Card.getName to choose the text shown in the status column.
     */
    public final boolean detailedStatus;

    public BorderedStatusLambda(Card item, boolean selectedFlag, boolean enabledFlag, CardDeckType deckType,
            CardFaceStyle cardFace, int changedFlags, int extraFlags, Context context, boolean borderHighlighted,
            boolean detailedStatus) {
        super(2);
        this.item = item;
        this.selectedFlag = selectedFlag;
        this.enabledFlag = enabledFlag;
        this.deckType = deckType;
        this.cardFace = cardFace;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.context = context;
        this.borderHighlighted = borderHighlighted;
        this.detailedStatus = detailedStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked value is 2 and the composer allows skipping, nothing is emitted and the
        // whole group is skipped. Otherwise the full tree is rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Computed once and reused before every node below. When it is false, invalidApplier
            // is called and throw null follows, so no node is started.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the outer box. It is closed by the last endNode in this branch, after all
            // three columns.
            composer.startReusableNode();
            // getInserting is true on first composition, so a new node is built. On recomposition
            // the existing node is reused instead.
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
            // The key hash is kept as a remembered value and applied to the node only when the
            // node is new or the hash differs from the stored one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash);
                composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, boxModifier, setModifier);
            Card item = this.item;
            // The background color follows item.selected; a null item gets AppColors.light.
            Modifier background = ComposeCalls.background(fillMaxSize,
                item != null && item.selected ? AppColors.accent() : AppColors.light(), RectangleShapeKt.getRectangleShape());
            // Used as the inset of both the background column and the status column, so the
            // coloured area and the name text line up.
            float padding = 5;
            Modifier paddedBackground = ComposeCalls.padding(background, padding);
            boolean selectedFlag = this.selectedFlag;
            Arrangement.Vertical arrangement = selectedFlag ? Arrangement.INSTANCE.getBottom() : Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Start alignment is used only when selectedFlag is set, for both the background and
            // the status columns.
            Alignment.Horizontal selectedAlignment = Alignment.Companion.getStart();
            MeasurePolicy backgroundPolicy = ColumnKt.columnMeasurePolicy(arrangement, selectedFlag ? selectedAlignment : centerHorizontally,
                composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier backgroundModifier = ComposedModifierKt.materializeModifier(composer, paddedBackground);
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
            ComposeCalls.updaterSet(composer, backgroundPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, localMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2);
                composer.apply(compoundKeyHash2, setCompositeKeyHash);
            }
            ComposeCalls.updaterSet(composer, backgroundModifier, setModifier);
            // Closes the background column at once, so it holds no children and only paints the
            // padded coloured area under the later columns.
            composer.endNode();
            Arrangement.Vertical centerArrangement = Arrangement.INSTANCE.getCenter();
            // The image column centres its content whatever selectedFlag is.
            MeasurePolicy imagePolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier imageColumnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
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
            ComposeCalls.updaterSet(composer, imagePolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, localMap3, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                composer.updateRememberedValue(compoundKeyHash3);
                composer.apply(compoundKeyHash3, setCompositeKeyHash);
            }
            ComposeCalls.updaterSet(composer, imageColumnModifier, setModifier);
            GameType level = StartViewModel.gameType;
            int changedFlags = this.changedFlags;
            // Java precedence groups this as ((changedFlags >> 12) & 0xe) | 0x6008 | ((extraFlags
            // << 3) & 0x70). For example, changedFlags 0x7000 gives 7 & 0xe = 6, and extraFlags
            // 0xe gives 0x70, so painterFlags is 0x607e.
            int painterFlags = changedFlags >> 12 & 0xe | 0x6008 | this.extraFlags << 3 & 0x70;
            // The two masks below add bits 0x380 and 0x1c00 of this shifted value. For
            // changedFlags 0x0e000000 the shift gives 0x380, which keeps 0x380 and adds nothing
            // from 0x1c00.
            int shiftedFlags = changedFlags >> 18;
            CardFaceStyle cardFace = this.cardFace;
            Painter painter = ComposeHelpers.cardPainter(item, this.enabledFlag, this.deckType, cardFace,
                composer, painterFlags | shiftedFlags & 0x380 | shiftedFlags & 0x1c00);
            // The || stops before isValid() when item is null. A missing or invalid item gets no
            // frame padding; a valid one gets 3 on each side.
            float framePadding = item == null || !item.isValid() ? (float) 0 : 3;
            // A null item fills the frame and is cropped. A present item is scaled to fit inside
            // the frame without cropping.
            ContentScale contentScale = item == null ? ContentScale.Companion.getCrop() : ContentScale.Companion.getFit();
            String label;
            // The label becomes the image's content description. The null case uses only the
            // no-cards string; otherwise the detected string, a space and item.describe(context)
            // are joined.
            if (item == null) {
                // Each branch starts a group with its own key, and the single endReplaceableGroup()
                // below closes whichever one ran. Each branch must keep exactly one start.
                composer.startReplaceableGroup(-1455049008);
                label = StringResources_androidKt.stringResource(R.string.text_no_cards_detected, composer, 0);
            } else {
                composer.startReplaceableGroup(-1455048991);
                label = StringResources_androidKt.stringResource(R.string.text_cards_detected, composer, 0) + " " + item.describe(this.context);
            }
            composer.endReplaceableGroup();
            Modifier framed = ComposeCalls.padding(fillMaxSize, framePadding);
            float borderWidth = 1;
            // The border has the same color as the light background unless borderHighlighted is
            // set.
            long borderColor = this.borderHighlighted ? ComposeCalls.black() : AppColors.light();
            SolidColor borderBrush = ComposeCalls.solidColor(borderColor);
            float cornerRadius = 3;
            RoundedCornerShape borderShape = ComposeCalls.roundedCornerShape(cornerRadius);
            // Padding comes before the border, so a valid item's frame sits inside the column. The
            // border and the clip share the same rounded shape, so the image corners follow the
            // border's curve.
            ImageKt.Image(painter, label, ClipKt.clip(ComposeCalls.border(framed, borderWidth, borderBrush,
                borderShape), ComposeCalls.roundedCornerShape(cornerRadius)),
                null, contentScale, 0.0f, null, composer, 8, 104);
            composer.endNode();
            Modifier statusPadding = ComposeCalls.padding(fillMaxSize, padding);
            // Repeats the background column's arrangement, alignment and padding, so the name text
            // lands over the same area that the background paints.
            MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(selectedFlag ? Arrangement.INSTANCE.getBottom() : centerArrangement,
                selectedFlag ? selectedAlignment : centerHorizontally, composer, 0);
            int compoundKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier statusModifier = ComposedModifierKt.materializeModifier(composer, statusPadding);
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
            ComposeCalls.updaterSet(composer, statusPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, localMap4, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                composer.updateRememberedValue(compoundKeyHash4);
                composer.apply(compoundKeyHash4, setCompositeKeyHash);
            }
            ComposeCalls.updaterSet(composer, statusModifier, setModifier);
            // This group wraps the optional text, so the slot tree keeps one shape whether or not
            // item is null. Its start and end must stay outside the if.
            composer.startReplaceableGroup(-775088879);
            if (item != null) {
                String status = item.getName(this.detailedStatus, composer);
                long statusSize = GameConstants.space20;
                FontWeight fontWeight = FontWeight.Companion.getBold();
                ComposeCalls.text(status, null, AppColors.dark(), statusSize, fontWeight, false,
                    composer, 196608);
            }
            composer.endReplaceableGroup();
            // The first endNode closes the status column, and the second closes the outer box
            // opened at the start.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
