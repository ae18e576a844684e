/*
 * Static helpers shared by the card games. playSound keeps at most one MediaPlayer in a static
 * field and replaces it on every call, and playCardSound maps a GameSound constant to a raw
 * resource and hands it on. The two deck builders walk the suit entries in order and, for each
 * suit, the card class's rank list, then log the finished deck. renderStatusCard and render are
 * composables that take the composer and change bits as arguments: each works out which arguments
 * changed, skips when none did, emits nothing when its first flag is false, and always closes its
 * restart group with a lambda that reruns it with the same arguments.
 */
package app.common;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.cards.switcher.MauFamilyCardSuit;
import app.game.player.AllSuits;
import app.game.player.PresidentCard;

import game.players.BigTwoCard;
import game.players.SuitEntries;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's sound helpers, the copy into a snapshot list and the Big Two and President deck
 * builders.
 */
public abstract class AppUtils {

    /**
     * Null before the first sound and again whenever MediaPlayer.create fails; being static, it is
     * a single player for the whole process, so sounds from every screen replace one another.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Only one player is kept. The previous one is reset and released before its replacement is
     * created, so a new sound cuts off the old one.
     */
    public static void playSound(final Context ctx, final int soundResId) {
        // reset stops any sound still playing and returns the player to its idle state; release
        // then frees it, so the old instance is not used after this point.
        MediaPlayer current = AppUtils.mediaPlayer;
        if (current != null) {
            current.reset();
        }
        MediaPlayer old = AppUtils.mediaPlayer;
        if (old != null) {
            old.release();
        }
        // create returns null when the player cannot be prepared. Each later step therefore
        // re-reads the field and checks for null.
        MediaPlayer player = MediaPlayer.create(ctx, soundResId);
        // A failed create stores null here, so the next call finds nothing to reset or release.
        AppUtils.mediaPlayer = player;

        if (player != null) {
            player.setLooping(false);
        }
        MediaPlayer volumed = AppUtils.mediaPlayer;
        if (volumed != null) {
            volumed.setVolume(1.0f, 1.0f);
        }
        MediaPlayer playback = AppUtils.mediaPlayer;
        if (playback != null) {
            playback.start();
        }
    }

    public static void playCardSound(Context context, deck.GameSound gameResult) {
        // A null context throws NullPointerException naming the parameter before any sound is
        // touched.
        Intrinsics.checkNotNullParameter(context, "context");

        // Sounds are chosen by ordinal, so reordering GameSound's constants changes which sound
        // plays. Ordinals above 4 play nothing.
        switch (gameResult.ordinal()) {
            // Each case passes its literal resource ID to playSound, which cuts off whatever sound
            // is still playing.
            case 0:
                playSound(context, 2131755008);
                break;
            case 1:
                playSound(context, 2131755009);
                break;
            case 2:
                playSound(context, 2131755010);
                break;
            case 3:
                playSound(context, 2131755012);
                break;
            case 4:
                playSound(context, 2131755011);
                break;
            // Any other ordinal returns without touching the current player, so a sound already
            // playing goes on.
            default:
        }
    }

    /**
     * Elements are copied at call time, so later changes to the collection do not reach the list.
     */
    public static final SnapshotStateList copyToList(Collection collection) {
        // Each call returns a new list, and an empty collection gives an empty list.
        SnapshotStateList list = new SnapshotStateList();
        list.addAll(collection);
        return list;
    }

    /**
     * Cards are built in suit order, then rank order, and the whole deck is logged at info level.
     */
    public static ArrayList buildBigTwoDeck() {
        ArrayList cards = new ArrayList<>();
        // getClass() throws NullPointerException at once if the entries are null; toArray with the
        // empty template returns a Suit array sized to the entries, which fixes the iteration
        // order.
        EnumEntries suitEntries = SuitEntries.entries;
        deck.Suit[] template = new deck.Suit[0];
        suitEntries.getClass();
        for (deck.Suit suit : (deck.Suit[]) suitEntries.toArray(template)) {
            // ranks is read as a list of Numbers and narrowed with intValue, so each suit gets one
            // card per rank in list order; with four suits and thirteen ranks the deck would hold
            // 52 cards.
            for (Number value : (ArrayList<Number>) (ArrayList) BigTwoCard.ranks) {
                int rank = value.intValue();
                // Every card gets its own MauFamilyCardSuit wrapper; no wrapper is shared between
                // cards.
                cards.add(new BigTwoCard(rank, new MauFamilyCardSuit(suit)));
            }
        }
        // The deck is written with ArrayList.toString, which joins each card's toString between
        // brackets; the XXXXXXXXXX lines frame it in the log.
        Log.i("BigTwoCard", "XXXXXXXXXX");
        Log.i("BigTwoCard", "New deck created:");
        Log.i("BigTwoCard", cards.toString());
        Log.i("BigTwoCard", "XXXXXXXXXX");
        return cards;
    }

    /**
     * One card per suit and rank, in suit order then rank order, plus two Hearts cards of rank 15
     * and 16. The deck size is suits × ranks + 2.
     */
    public static ArrayList buildPresidentDeck() {
        ArrayList allCard = new ArrayList<>();
        EnumEntries suitEntries = AllSuits.allValues;
        deck.Suit[] template = new deck.Suit[0];
        suitEntries.getClass();
        for (deck.Suit suit : (deck.Suit[]) suitEntries.toArray(template)) {
            // Same walk as buildBigTwoDeck, but over AllSuits.allValues and PresidentCard.ranks.
            for (Number number : (ArrayList<Number>) (ArrayList) PresidentCard.ranks) {
                int value = number.intValue();
                MauFamilyCardSuit suitRef = new MauFamilyCardSuit(suit);
                allCard.add(new PresidentCard(value, suitRef));
            }
        }

        // The two extra cards are appended after every suit's run, so they always close the list,
        // rank 15 before rank 16; with four suits of thirteen ranks they would sit at indices 52
        // and 53.
        deck.Suit jokerSuit = deck.Suit.Hearts;

        MauFamilyCardSuit firstRef = new MauFamilyCardSuit(jokerSuit);
        allCard.add(new PresidentCard(15, firstRef));
        MauFamilyCardSuit secondRef = new MauFamilyCardSuit(jokerSuit);
        allCard.add(new PresidentCard(16, secondRef));

        // Logged the same way as the Big Two deck, under the PresidentCard tag.
        Log.i("PresidentCard", "XXXXXXXXXX");
        Log.i("PresidentCard", "New deck created:");
        Log.i("PresidentCard", allCard.toString());
        Log.i("PresidentCard", "XXXXXXXXXX");
        return allCard;
    }

    /**
     * When visibility is true, draws a full-width column holding SectionTitle for
     * UseReverseCardLikeASkipCard with a divider under it. textSize, color, checked, editable and
     * both callbacks go to SectionTitle unchanged, editable also picks the divider color, and
     * cardPadding only pads the divider. $changed carries the caller's 3-bit change slot for each
     * of the eight arguments.
     */
    public static final void renderStatusCard(final boolean visibility, final Boolean editable, final long color, final long textSize, final Boolean checked,
                                       final float cardPadding, final kotlin.jvm.functions.Function0 playClick, final kotlin.jvm.functions.Function0 vibrate, androidx.compose.runtime.Composer composer, final int $changed) {
        // The key ties this call's slot-table entries to this function; every path below ends it
        // with endRestartGroup, either in the hidden branch or at the bottom.
        composer.startRestartGroup(-684842322);
        int changed = $changed;
        // A slot the caller left at 0 is filled by comparing the argument with its last value: 4
        // means different, 2 the same, and slot i sits at bits 3i+1 to 3i+3, so color in slot 2
        // gets 256 or 128.
        if ((14 & $changed) == 0) {
            changed |= (composer.changed(visibility) ? 4 : 2);
        }
        if ((112 & $changed) == 0) {
            changed |= (composer.changed(editable) ? 32 : 16);
        }
        if ((896 & $changed) == 0) {
            changed |= (composer.changed(color) ? 256 : 128);
        }
        if ((7168 & $changed) == 0) {
            changed |= (composer.changed(textSize) ? 2048 : 1024);
        }
        if ((57344 & $changed) == 0) {
            changed |= (composer.changed(checked) ? 16384 : 8192);
        }
        if ((458752 & $changed) == 0) {
            changed |= (composer.changed(cardPadding) ? 131072 : 65536);
        }
        if ((3670016 & $changed) == 0) {
            // Lambdas are compared with changedInstance, that is by identity, so a new lambda
            // instance on each recomposition always counts as changed.
            changed |= (composer.changedInstance(playClick) ? 1048576 : 524288);
        }
        if ((29360128 & $changed) == 0) {
            changed |= (composer.changedInstance(vibrate) ? 8388608 : 4194304);
        }
        // 4793490 (0x492492) is "same" in all eight slots, and 0x16db6db also masks bit 0.
        if ((0x16db6db & changed) == 4793490 && composer.getSkipping()) {
            // Nothing changed and the composer allows skipping, so the previous output is kept and
            // control falls through to endRestartGroup below.
            composer.skipToGroupEnd();
        } else if (!visibility) {
            // Hidden: no node is emitted, but the restart group is still closed and given its
            // restart lambda before returning, since every startRestartGroup needs its matching
            // end.
            androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new MultiModeComposableLambda(visibility, editable, color, textSize, checked, cardPadding, playClick, vibrate, $changed, 26));
            }
            return;
        } else {
            androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The check row and its divider stand one under the other (Column's default Top and
            // Start), as in the Kotlin twin CardGameComposables.SwapCardsSection.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Nodes can only be built with a UI applier; invalidApplier throws otherwise, so the
            // throw after it is not reached.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The column node is created on first insertion and reused afterwards; the measure
            // policy, locals and modifier setters run on every pass.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which saves a node update on ordinary recompositions.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The title is resolved from a string resource on each composition, so it follows the
            // current configuration.
            final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820767, composer, 0);
            deck.TurnOption option = deck.TurnOption.UseReverseCardLikeASkipCard;
            // Each argument's 3-bit change slot is moved to that value's slot in SectionTitle. For
            // example, editable sits in bits 4-6 here and at index 6 there, so << 15 puts it
            // in bits 19-21 (0x380000). 0x30000 marks the constant option in slot 5 as static (3).
            // Reordering parameters on either side means recomputing every mask.
            int shifted = changed << 3;
            // Slots 0 and 1, the null modifier and the title, get no bits, so SectionTitle
            // compares those itself; checked keeps bits 13-15 because it is index 4 on both sides,
            // and color moves from slot 2 to slot 3 through shifted & 0x1c00.
            app.settings.SettingRows.SectionTitle(null, title, textSize, color, checked, option, editable, playClick, vibrate, composer,
                    changed << 15 & 0x380000 | (changed >> 3 & 0x380 | 0x30000 | shifted & 0x1c00 | 0xe000 & changed) | 0x1c00000 & shifted
                    | 0xe000000 & shifted);

            // The divider takes color only when editable equals Boolean.TRUE, otherwise the
            // theme's inactive color.
            float vertical = 7;
            ComposeCalls.divider(ComposeCalls.padding(baseModifier, 0, vertical, cardPadding, vertical), editable.equals(Boolean.TRUE) ? color : app.theme.AppColors.inactive(),
                    composer, 0);
            // Closes the column opened by startReusableNode; the two calls must stay paired or
            // later nodes attach to the wrong parent.
            composer.endNode();
        }

        // Reached by both the skip path and the drawing path; the lambda given to updateScope is
        // what runs when this scope recomposes, and it carries the original $changed rather than
        // the merged bits.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MultiModeComposableLambda(visibility, editable, color, textSize, checked, cardPadding, playClick, vibrate, $changed, 27));
        }
    }

    /**
     * When isBlock is true, draws a full-width row that spreads three children apart: a column
     * with the title text, a Button that calls onToggle, and a divider. The title and divider use
     * drawColor when focused is Boolean.TRUE and the inactive theme color otherwise, and the
     * button is enabled only in that case. toggleWidth goes into the padding of both the button
     * and the divider.
     */
    public static final void render(final boolean isBlock, final Boolean focused, final long drawColor, final long activeTextColor,
                                 final float toggleWidth, final app.game.ui.GameInitActions onToggle, androidx.compose.runtime.Composer composer, final int $changed) {
        composer.startRestartGroup(-2137915202);
        int changed = $changed;
        // Same slot layout as renderStatusCard, with six arguments in slots 0 to 5.
        if ((14 & $changed) == 0) {
            changed |= (composer.changed(isBlock) ? 4 : 2);
        }
        if ((112 & $changed) == 0) {
            changed |= (composer.changed(focused) ? 32 : 16);
        }
        if ((896 & $changed) == 0) {
            changed |= (composer.changed(drawColor) ? 256 : 128);
        }
        if ((7168 & $changed) == 0) {
            changed |= (composer.changed(activeTextColor) ? 2048 : 1024);
        }
        if ((57344 & $changed) == 0) {
            changed |= (composer.changed(toggleWidth) ? 16384 : 8192);
        }
        if ((458752 & $changed) == 0) {
            // onToggle is compared by identity, so passing a new instance marks slot 5 as changed.
            changed |= (composer.changedInstance(onToggle) ? 131072 : 65536);
        }
        // 374491 masks bit 0 plus each slot's low bits, and 74898 is "same" in all six slots.
        if ((374491 & changed) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!isBlock) {
            // Hidden: nothing is emitted, but the restart group is closed with its lambda before
            // returning.
            androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new SwitchLambda(isBlock, focused, drawColor, activeTextColor, toggleWidth, onToggle, $changed, 0));
            }
            return;
        } else {
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // SpaceBetween pushes the first and last children to the row's edges, and
            // CenterVertically lines up the title column, button and divider of different heights.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spaceBetween, alignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Checked once here and reused for the nested column's check further down.
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Nodes are created only while inserting and reused otherwise. The setters below run
            // on every pass, and the key hash is written only when inserting or when it changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // The four setters are fetched once and reused for the inner column node.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, rowLocals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setKeyHash);
            }

            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, modifier, setModifier);
            androidx.compose.ui.Modifier columnWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnWidth);
            // The same applier check guards the inner column's node, which is created inside the
            // row.
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, columnLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }

            ComposeCalls.updaterSet(composer, columnModifier, setModifier);
            // The title is resolved from a string resource on each composition.
            final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820709, composer, 0);
            // changed & 0x1c00 passes activeTextColor's slot unchanged, since it is fourth here
            // and fourth in text.
            ComposeCalls.text(title, null, focused.equals(Boolean.TRUE) ? drawColor : app.theme.AppColors.inactive(), activeTextColor, null,
                    false, composer, changed & 0x1c00);
            // This closes the inner column. The toggle and divider are added to the outer row,
            // which is closed further down.
            composer.endNode();
            // checked is passed in Button's enabled position, so the button only reacts while
            // focused is Boolean.TRUE.
            boolean checked = focused.equals(Boolean.TRUE);
            androidx.compose.material.ButtonColors colors = ComposeCalls.buttonColors(composer, 0);
            float start = 0;
            float vertical = 7;
            androidx.compose.ui.Modifier paddedModifier = ComposeCalls.padding(baseModifier, start, vertical, toggleWidth, vertical);
            // onToggle is cached in the slot table and replaced only when changed reports a new
            // value or the slot is still empty on first composition, so Button keeps the same
            // callback across recompositions.
            boolean callbackChanged = composer.changed(onToggle);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = onToggle;
                composer.updateRememberedValue(callback);
            }
            // 805306368 (0x30000000) marks the content lambda in slot 9 as static, and the default
            // mask 376 sets bits 3, 4, 5, 6 and 8 (8 + 16 + 32 + 64 + 256), so interactionSource,
            // elevation, shape, border and contentPadding take Button's defaults and the nulls
            // passed for them are ignored.
            androidx.compose.material.ButtonKt.Button((kotlin.jvm.functions.Function0) callback, paddedModifier, checked, null, null, null, null, colors, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1032015524, true, new ButtonTextLambda(focused, drawColor, activeTextColor, changed)), composer, 805306368, 376);

            // Uses the same padding values as the button, so both line up against toggleWidth.
            ComposeCalls.divider(ComposeCalls.padding(baseModifier, start, vertical, toggleWidth, vertical), focused.equals(Boolean.TRUE) ? drawColor : app.theme.AppColors.inactive(),
                    composer, 0);
            // Closes the outer row; every node opened in this branch is now closed, as
            // endRestartGroup requires.
            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Reached after drawing or skipping; the restart lambda carries the same arguments and
            // the original $changed.
            restartScope.updateScope(new SwitchLambda(isBlock, focused, drawColor, activeTextColor, toggleWidth, onToggle, $changed, 1));
        }
    }
}
