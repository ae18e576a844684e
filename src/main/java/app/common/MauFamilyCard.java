package app.common;

import material.ControlColors;
import material.Texts;

import runtime.CacheHandle;
import runtime.CacheRef;
import runtime.Composer;
import runtime.DerivedState;
import runtime.IntState;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.RuntimeExecutors;
import runtime.RuntimeValue;
import runtime.ScopeUpdateScope;

import adclient.AdRequestInfo;
import adclient.UnoValue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.Nl;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.um;

import graphics.Outline;
import graphics.RectOutline;
import graphics.RoundedOutline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import appcompat.DrawableManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import foundation.ScrollPosition;

import gestures.Orientation;
import gestures.UnoSuitChoice;

import pinning.PinningLocals;

import layout.ColumnMeasurePolicy;

import locals.CompositionLocals;

import ui.Modifier;

public abstract class MauFamilyCard {

    /**
     * A graphics layer is added only for a nonzero alpha. An alpha of exactly 0 returns the
     * modifier as given.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        if (alpha != 0.0f) {
            modifier = androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, alpha, null, false, 130815);
        }
        return modifier;
    }


    public static Modifier createClickableModifier(ScrollPosition viewModel) {
        return ui.ModifierComposition.chain(ui.EmptyModifier.INSTANCE, new androidx.compose.foundation.e(viewModel, false, null, true));
    }

    /**
     * Null or empty input gives "unspecified". Names outside the table are returned unchanged.
     */
    public static String mapRequesterType(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        } else {

            switch(requesterType){
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return requesterType;
        }}
    }

    /**
     * serialized is a JSON array of objects with bk (bundle key), sk (preference key) and type.
     * Empty input or a parse error returns the shared Bundle.EMPTY.
     */
    public static Bundle buildPrefsBundle(Context context, String serialized) {
        JSONArray array = null;
        if (!TextUtils.isEmpty(serialized)) {
            try {
                array = new JSONArray(serialized);
            } catch (JSONException err) {
                adslog.AdsLog.error("JSON parsing error", err);
            }
        }
        if (array == null) {
            return Bundle.EMPTY;
        } else {
            Bundle extras = new Bundle();

            for(int i = 0; i < array.length(); ++i) {
                JSONObject obj = array.optJSONObject(i);
                String bk = obj.optString("bk");
                String sk = obj.optString("sk");
                int rawType = obj.optInt("type", -1);
                // 1 = string, 2 = number, 3 = boolean, 0 = unknown type
                int mode = 0;
                switch(rawType) {
                    case 0:
                        mode = 1;
                        break;
                    case 1:
                        mode = 2;
                        break;
                    case 2:
                        mode = 3;
                }

                if (!TextUtils.isEmpty(bk) && !TextUtils.isEmpty(sk) && mode != 0) {
                    // One part in sk names a key in the default preferences, and two name a file
                    // and a key. Any other count stores nothing for that entry.
                    List<String> parts = Nl.T0(new bw('/')).d1(sk);
                    Object stored = null;
                    if (parts.size() <= 2 && !parts.isEmpty()) {
                        SharedPreferences prefs;
                        String key;
                        if (parts.size() == 1) {
                            prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            key = parts.get(0);
                        } else {
                            prefs = context.getSharedPreferences(parts.get(0), 0);
                            key = parts.get(1);
                        }

                        stored = prefs.getAll().get(key);
                    }

                    // The stored value is copied only when its type matches the requested mode,
                    // and numbers keep their Integer, Long or Float type. For example,
                    // {"bk":"a","sk":"p/n","type":1} copies int n from file "p" as "a".
                    if (stored != null) {
                        switch(mode) {
                            case 1:
                                if (stored instanceof String) {
                                    extras.putString(bk, (String)stored);
                                }
                                break;
                            case 2:
                                if (stored instanceof Integer) {
                                    extras.putInt(bk, (Integer)stored);
                                } else if (stored instanceof Long) {
                                    extras.putLong(bk, (Long)stored);
                                } else if (stored instanceof Float) {
                                    extras.putFloat(bk, (Float)stored);
                                }
                                break;
                            case 3:
                                if (stored instanceof Boolean) {
                                    extras.putBoolean(bk, (Boolean)stored);
                                }
                        }
                    }
                }
            }

            return extras;
        }
    }

    /**
     * Returns "unspecified" only when queryInfo or its extras are null. Extras lacking the key
     * give null from getString.
     */
    public static String getQueryInfoType(AdRequestInfo queryInfo) {
        String type = "unspecified";
        if (queryInfo != null) {
            BaseBundle extras = queryInfo.extras;
            if (extras != null) {
                type = extras.getString("query_info_type");
            }
        }

        return type;
    }

    public static void logEvent(um listener, String eventName, Pair... params) {
        F7 flag = I7.n6;
        if ((Boolean) adclient.AdConfig.INSTANCE.flags.get(flag)) {
            Vd.a.execute(new adtasks.LogEventTask(listener, eventName, params, 2));
        }
    }

    /**
     * q set gives 2. Otherwise: neither value nor query gives 1, value only gives 3, query only
     * gives 4, both give 5.
     */
    public static int getRequestType(ft configuration) {
        if (configuration.q) {
            return 2;
        } else {
            AdRequestInfo queryInfo = configuration.d;
            UnoValue jsonObj = queryInfo.value;
            String query = queryInfo.query;
            if (jsonObj == null && query == null) {
                return 1;
            } else if (jsonObj != null && query != null) {
                return 5;
            } else if (jsonObj != null) {
                return 3;
            } else {
                return 4;
            }
        }
    }

    public static final void renderLazyList(final Modifier modifier, final lazylist.ListState state, final lazylist.ListMeasureConfig measureConfig, final layout.Padding contentPadding, final boolean reverseOrder,
                                     final UnoSuitChoice layoutDirection, final boolean focusable, final layout.VerticalArrangement arrangement,
                                     final layout.HorizontalAlignment horizontalArrangement, final listcontent.ListContent verticalArrangement, Composer composer, final int $changed, final int $changed1) {
        composer.startRestartGroup(-649686062);
        int i = $changed;
        if ((6 & $changed) == 0) {
            i |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((48 & $changed) == 0) {
            i |= (composer.changed(state) ? 32 : 16);
        }
        if ((384 & $changed) == 0) {
            i |= ((0x200 & $changed) == 0 ? composer.changed(measureConfig) : composer.changedInstance(measureConfig)) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            i |= (composer.changed(contentPadding) ? 2048 : 1024);
        }
        if ((24576 & $changed) == 0) {
            i |= (composer.changed(reverseOrder) ? 16384 : 8192);
        }
        if ((196608 & $changed) == 0) {
            i |= (composer.changed(true) ? 131072 : 65536);
        }
        if ((1572864 & $changed) == 0) {
            i |= (composer.changed(layoutDirection) ? 1048576 : 524288);
        }
        if ((12582912 & $changed) == 0) {
            i |= (composer.changed(focusable) ? 8388608 : 4194304);
        }
        if ((100663296 & $changed) == 0) {
            i |= (composer.changed(arrangement) ? 67108864 : 33554432);
        }
        if ((805306368 & $changed) == 0) {
            i |= (composer.changed(horizontalArrangement) ? 536870912 : 268435456);
        }
        int segmentsSize = $changed1;
        if ((6 & $changed1) == 0) {
            segmentsSize |= (composer.changedInstance(verticalArrangement) ? 4 : 2);
        }
        // Skip only when each of the ten parameter slots reads 2 ("same") and bit 0 is clear.
        // 0x12492492 is the 2 pattern repeated every 3 bits from bit 1, and the mask adds bit 0,
        // so a set bit 0 blocks skipping.
        if ((306783378 == (306783379 & i) && (segmentsSize & 3) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            RuntimeValue empty = runtime.Composers.EMPTY;
            if ((1 & $changed) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int dirtyShr3 = i >> 3;
            int stateFlags = dirtyShr3 & 0xe;
            int providerFlags = stateFlags | segmentsSize << 3 & 0x70;
            CacheRef latestContent = runtime.ComposeUtils.rememberUpdatedState(verticalArrangement, composer);
            // Rebuild when the caller marked state as different (slot bits 4), or when its bits
            // settle nothing and the composer sees a change. For example, bits 6 give 6^6=0 and
            // bits 2 give 2^6=4, so neither is checked. Bits 0 give 6>4, so it is checked. Bits 4
            // give 4^6=2 but (4&6)==4, so it always rebuilds.
            int providerInvalid = (providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            // Remembered slots are read by position, so the rememberedValue calls in this group
            // must keep their count and order on every composition. Otherwise each later read gets
            // another block's value.
            Object providerCached = composer.rememberedValue();
            if (providerInvalid != 0 || providerCached == empty) {
                RuntimeValue policy = RuntimeValue.DEFAULT_POLICY;
                tracking.StateReadLambda readContent = new tracking.StateReadLambda(latestContent, 3);
                executors.TaskExecutor executor = RuntimeExecutors.DEFAULT;
                Class<CacheHandle> stateClass = CacheHandle.class;
                DerivedState contentState = new DerivedState(policy, readContent);
                node.ItemProviderLambda providerLambda = new node.ItemProviderLambda(contentState, 4, state);
                DerivedState providerState = new DerivedState(policy, providerLambda);
                // The item provider reads content through latestContent, so new content reaches it
                // without rebuilding this derived state. It is rebuilt only when state changes.
                providerCached = new reflect.PropertyRef(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerCached);
            }
            properties.PropertyGetter itemProvider = (properties.PropertyGetter) providerCached;
            int dirtyShr9 = i >> 9;
            int semanticFlags = stateFlags | dirtyShr9 & 0x70;
            int stateChanged = (semanticFlags & 0xe ^ 6) > 4 && composer.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0;
            int semanticInvalid = ((semanticFlags & 0x70 ^ 0x30) > 32 && composer.changed(reverseOrder) || (semanticFlags & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticCached = composer.rememberedValue();
            if (semanticInvalid != 0 || semanticCached == empty) {
                semanticCached = new lazylist.SemanticState(state);
                composer.updateRememberedValue(semanticCached);
            }
            lazylist.SemanticState semanticState = (lazylist.SemanticState) semanticCached;
            Object scopeCached = composer.rememberedValue();
            coroutines.ScopeHandle coroutineScope = ((runtime.ScopeCanceller) (scopeCached == empty
                    ? scopes.CompositionScopes.create(runtime.ComposeUtils.compositionContext(composer), composer)
                    : scopeCached)).coroutineScope;
            graphics.GraphicsContext graphicsContext = (graphics.GraphicsContext) composer.consume(CompositionLocals.LOCAL_GRAPHICS_CONTEXT);
            int policyFlags = dirtyShr9 & 0x380000 | i & 0x7fff0 | dirtyShr3 & 0x1c00000;
            boolean stateChangedForPolicy = (policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyFlags & 0x30) == 32;
            boolean inputsChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(measureConfig) || (policyFlags & 0x180) == 256) | stateChangedForPolicy
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(contentPadding) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changed(reverseOrder) || (policyFlags & 0x6000) == 16384)
                    | ((0x70000 & policyFlags ^ 0x30000) > 131072 && composer.changed(true) || (policyFlags & 0x30000) == 131072)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontalArrangement) || (policyFlags & 0x180000) == 1048576);
            boolean policyInvalid = ((0x1c00000 & policyFlags ^ 0xc00000) > 8388608 && composer.changed(arrangement) || (policyFlags & 0xc00000) == 8388608) | inputsChanged
                    | composer.changed(graphicsContext);
            Object policyCached = composer.rememberedValue();
            if (policyInvalid || policyCached == empty) {
                lazylist.MeasurePolicyLambda policyLambda = new lazylist.MeasurePolicyLambda(state, contentPadding, reverseOrder, itemProvider, measureConfig, arrangement,
                        horizontalArrangement, (coroutinescope.ContextScope) coroutineScope, graphicsContext);
                composer.updateRememberedValue(policyLambda);
                policyCached = policyLambda;
            }
            functions.Function2 measurePolicy = (functions.Function2) policyCached;
            Orientation orientation = Orientation.Vertical;
            Modifier semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier
                        .then(state.remeasureModifier)
                        .then(state.awaitLayoutModifier),
                    itemProvider,
                    semanticState,
                    orientation,
                    focusable,
                    reverseOrder);
            int boundsInvalid = (stateFlags ^ 6) > 4 && composer.changed(state) || (dirtyShr3 & 6) == 4 ? 1 : 0;
            Object boundsCached = composer.rememberedValue();
            if (boundsInvalid != 0 || boundsCached == empty) {
                boundsCached = new lazylist.BeyondBoundsState(state);
                composer.updateRememberedValue(boundsCached);
            }
            lazylist.BeyondBoundsState beyondBoundsState = (lazylist.BeyondBoundsState) boundsCached;
            unit.LayoutDirection direction = (unit.LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            LayoutHelpers.lazyLayout(itemProvider,
                    ScrollModifiers.scrollable(
                            ScrollModifiers.beyondBounds(semanticsModifier, beyondBoundsState, state.beyondBoundsInfo, reverseOrder, direction, orientation, focusable, composer,
                                    0x200 | dirtyShr3 & 0x1c00 | dirtyShr3 & 0x380000).then(state.itemAnimator.modifier),
                            state, orientation, focusable, reverseOrder, layoutDirection, state.interactionSource, composer),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0);
        }
        // Registers a block that reruns this function with the same arguments when the scope is
        // invalidated.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new lazylist.ListItemSwitchMap(modifier, state, measureConfig, contentPadding, reverseOrder, layoutDirection, focusable, arrangement, horizontalArrangement, verticalArrangement, $changed, $changed1);
        }
    }

    /**
     * Wraps one item so that pins from its content pass through it to the enclosing pinning
     * container. The holder is reused while item and state stay the same.
     */
    public static final void renderStateful(final Object item, final int index, final lazylayout.PinnedItemList state, final lambdas.ComposableContent editors, Composer composer, final int $changed) {
        composer.startRestartGroup(-2079116560);
        int changed = $changed;
        if ((6 & $changed) == 0) {
            changed |= (composer.changedInstance(item) ? 4 : 2);
        }
        if ((48 & $changed) == 0) {
            changed |= (composer.changed(index) ? 32 : 16);
        }
        if ((384 & $changed) == 0) {
            changed |= (composer.changedInstance(state) ? 256 : 128);
        }
        if ((3072 & $changed) == 0) {
            changed |= (composer.changedInstance(editors) ? 2048 : 1024);
        }
        // 1171 masks bit 0 plus the low "same" bit of each of the four slots. 1170 means all four
        // report same and nothing forces recomposition.
        if ((1171 & changed) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean itemChanged = composer.changed(item);
            boolean stateChanged = itemChanged | composer.changed(state);
            Object cached = composer.rememberedValue();
            RuntimeValue empty = runtime.Composers.EMPTY;
            if (stateChanged || cached == empty) {
                cached = new lazylayout.PinnableItem(item, state);
                composer.updateRememberedValue(cached);
            }

            lazylayout.PinnableItem holder = (lazylayout.PinnableItem) cached;
            IntState indexState = holder.index;
            MutableValue valueState = holder.parentHandle;
            MutableValue stateRef = holder.parentContainer;
            // The index is written on every composition, so the reused holder always reports the
            // item's current position.
            indexState.setIntValue(index);
            runtime.CompositionLocal localState = PinningLocals.LOCAL_CONTAINER;
            lazylayout.PinnableItem resolvedState = (lazylayout.PinnableItem) composer.consume(localState);
            snapshots.Snapshot snapshot = snapshotscope.SnapshotScopes.currentSnapshot();
            functions.Function1 mergedObserver;
            if (snapshot != null) {
                mergedObserver = snapshot.readObserver();
            } else {
                mergedObserver = null;
            }
            // Reads and writes of the parent container happen outside observation, so this
            // composition does not subscribe to them. The finally block restores the snapshot even
            // if pinning throws.
            snapshots.Snapshot newSnapshot = snapshotscope.SnapshotScopes.makeCurrentNonObservable(snapshot);

            try {
                if (resolvedState != (lazylayout.PinnableItem) stateRef.getValue()) {
                    stateRef.setValue(resolvedState);

                    // A new parent only matters while the item is pinned. The pin moves by
                    // releasing the old parent before pinning the new one.
                    if (holder.pinsCount.getIntValue() > 0) {
                        lazylayout.PinnableItem prev = (lazylayout.PinnableItem) valueState.getValue();
                        if (prev != null) {
                            prev.release();
                        }
                        if (resolvedState != null) {
                            resolvedState.pin();
                        } else {
                            resolvedState = null;
                        }

                        valueState.setValue(resolvedState);
                    }
                }
            } finally {
                snapshotscope.SnapshotScopes.restoreNonObservable(snapshot, newSnapshot, mergedObserver);
            }

            boolean holderChanged = composer.changed(holder);
            Object disposeCached = composer.rememberedValue();
            if (holderChanged || disposeCached == empty) {
                disposeCached = new effects.DisposableEffectLambda(13, holder);
                composer.updateRememberedValue(disposeCached);
            }

            runtime.ComposeUtils.disposableEffect(holder, (functions.Function1) disposeCached, composer);
            // changed >> 6 & 112 moves editors' bits (10-12) into slot 1 (bits 4-6) of
            // provideLocal. The content then sees the holder as LOCAL_CONTAINER.
            runtime.ComposeUtils.provideLocal(localState.provides(holder), editors, composer, changed >> 6 & 112 | 8);
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new lazylayout.PinnableItemRestart(item, index, state, editors, $changed);
        }
    }

    // Packs two floats into one long, the first one in the high 32 bits.
    public static final long packFloats(float val1, float val2) {
        int v1 = Float.floatToRawIntBits(val1);
        int v2 = Float.floatToRawIntBits(val2);
        long result = (long)v1;
        result <<= 32;
        // The mask stops v2's sign from spreading into the high half. For example, -1.0f has bits
        // 0xBF800000, a negative int whose sign-extended long would turn every bit of val1's half
        // on.
        result |= 4294967295L & (long)v2;
        return result;
    }

    /**
     * Returns the index of the entry with the largest startIndex that is at most key, with entries
     * sorted by ascending startIndex. For starts [0,5,10] and key 7, mid=1 (5<7), and the next
     * start 10 exceeds 7, so 1 is returned. An empty list or a key below every start returns 0.
     */
    public static final int binarySearchIndex(int key, vectors.ItemVector list) {
        int high = list.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] content = list.content;
            int midVal = ((lazylayout.IntervalEntry) content[mid]).startIndex;
            if (midVal != key) {
                if (midVal >= key) {
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // low = mid + 1 is at most high here, so content[low] is inside the list. If key
                // is below that next start, mid is the answer.
                if (key >= ((lazylayout.IntervalEntry) content[low]).startIndex) {
                    continue;
                }
            }
            low = mid;
            break;
        }
        return low;
    }

    /**
     * True when the summed absolute x movement between consecutive pointer positions exceeds the
     * summed y movement. Fewer than two changes count as true. For example, (0,0),(3,1),(5,2) give
     * deltas (3,1)+(2,1) = (5,2), and 2 < 5 gives true. Equal totals or NaN give false.
     */
    public static final boolean isWithinThreshold(final ArrayList changes) {
        int size = changes.size();
        boolean result = true;
        if (size < 2) {
            return true;
        }
        List deltas;
        if (changes.size() != 0 && changes.size() != 1) {
            ArrayList collected = new ArrayList<>();
            deltas = collected;
            Object prev = changes.get(0);
            int lastIndex = listutil.Lists.lastIndex(changes);
            int index = 0;
            while (index < lastIndex) {
                index++;
                Object cur = changes.get(index);
                pointer.PointerChange curFinal = (pointer.PointerChange) cur;
                pointer.PointerChange prevFinal = (pointer.PointerChange) prev;
                long packed = packFloats(Math.abs(geometry.Offset.getX(prevFinal.current().position()) - geometry.Offset.getX(curFinal.current().position())),
                        Math.abs(geometry.Offset.getY(prevFinal.current().position()) - geometry.Offset.getY(curFinal.current().position())));
                collected.add(new geometry.Offset(packed));
                prev = cur;
            }
        } else {
            deltas = listutil.EmptyList.INSTANCE;
        }

        long total;
        if (((Collection) deltas).size() == 1) {
            total = ((geometry.Offset) listutil.Iterables.first(deltas)).packedValue;
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            Object accumulator = listutil.Iterables.first(deltas);
            int changesSize = listutil.Lists.lastIndex(deltas);
            if (1 <= changesSize) {
                int i = 1;

                while (true) {
                    long longList = ((geometry.Offset) deltas.get(i)).packedValue;
                    long sum = geometry.Offset.plus(((geometry.Offset) accumulator).packedValue, longList);
                    accumulator = new geometry.Offset(sum);
                    if (i == changesSize) {
                        break;
                    }
                    i++;
                }
            }

            total = ((geometry.Offset) accumulator).packedValue;
        }

        float totalX = geometry.Offset.getX(total);
        return !(geometry.Offset.getY(total) < totalX) ? false : result;
    }

    /**
     * Lower is tested first, so if lower exceeds upper, any n below lower returns lower.
     */
    public static int clamp(int n, int lower, int upper) {
        if (n < lower) {
            return lower;
        }
        if (n > upper) {
            return upper;
        }
        return n;
    }



    /**
     * Draws the layer into the current canvas, recording its display list first if it has none.
     * Every save, enableZ or clip made below is undone after wrapped.draw in reverse order: clip,
     * then Z, then the software save.
     */
    public static final void drawNode(drawscope.DrawScope drawScope, layers.GraphicsLayer node) {
        graphics.DrawCanvas receiverContext = drawScope.getDrawContext().getCanvas();
        layers.GraphicsLayer resetNode = (layers.GraphicsLayer) drawScope.getDrawContext().currentLayer;
        if (!node.released) {
            layers.LayerImpl wrapped = node.impl;
            if (!wrapped.hasDisplayList()) {
                try {
                    node.recordDisplayList();
                } catch (Throwable e) {
                }
            }

            // An unspecified pivot becomes the layer centre. Size packs width in the high 32 bits
            // and height in the low ones, so 100x40 gives pivot (50, 20).
            if (isUnspecified(node.pivotOffset)) {
                long extent = node.size;
                wrapped.setPivotOffset(packFloats((int) (extent >> 32) / 2.0F, (int) (extent & 0xffffffffL) / 2.0F));
            }

            node.configureOutline();
            int elevated;
            if (wrapped.getShadowElevation() > 0.0F) {
                elevated = 1;
            } else {
                elevated = 0;
            }

            if (elevated != 0) {
                receiverContext.enableZ();
            }

            Canvas cvs = graphics.CanvasInterop.nativeCanvas(receiverContext);
            // A canvas without hardware acceleration gets no display-list transform. Position,
            // matrix and alpha/blend are therefore applied to the canvas by hand.
            boolean software = !cvs.isHardwareAccelerated();
            if (software) {
                cvs.save();
                long topLeft = node.topLeft;
                float left = (int) (topLeft >> 32);
                float top = (int) (topLeft & 0xffffffffL);
                long extent = node.size;
                float right = (int) (extent >> 32) + left;
                float bottom = top + (int) (0xffffffffL & extent);
                float alpha = wrapped.getAlpha();
                int blendMode = wrapped.getBlendMode();
                // Plain save only when alpha is at least 1, blend mode is 3 and compositing
                // strategy is not 1. Any other mix needs an offscreen layer carrying alpha and
                // blend mode.
                if (!(alpha < 1.0F) && graphics.GraphicsFactory.blendModeEquals(blendMode, 3) && !LayoutHelpers.strategyEquals(wrapped.getCompositingStrategy(), 1)) {
                    cvs.save();
                } else {
                    du layerPaint = node.softwarePaint;
                    // The paint is cached on the node and reused by later software draws.
                    if (layerPaint == null) {
                        layerPaint = graphics.GraphicsFactory.createPaint();
                        node.softwarePaint = layerPaint;
                    }

                    layerPaint.d(alpha);
                    layerPaint.e(blendMode);
                    layerPaint.g(null);
                    cvs.saveLayer(left, top, right, bottom, (Paint) layerPaint.b);
                }

                cvs.translate(left, top);
                cvs.concat(wrapped.calculateMatrix());
            }

            int clipping;
            // Clip when the node asks for it. On a software canvas, also clip when the layer
            // itself clips, because the display list's own clip is not applied there.
            if (!node.clip && (!software || !wrapped.getClip())) {
                clipping = 0;
            } else {
                clipping = 1;
            }

            if (clipping != 0) {
                receiverContext.save();
                Outline displayBounds = node.outline();
                if (displayBounds instanceof RectOutline) {
                    graphics.DrawCanvas.clipRect(receiverContext, displayBounds.bounds());
                } else if (displayBounds instanceof RoundedOutline) {
                    graphics.PathHolder path = node.clipPath;
                    // The cached path is rewound rather than reallocated on each draw.
                    if (path != null) {
                        path.internalPath.rewind();
                    } else {
                        path = graphics.GraphicsFactory.createPath();
                        node.clipPath = path;
                    }

                    graphics.PathOps.addRoundRect(path, ((RoundedOutline) displayBounds).roundRect);
                    receiverContext.clipPath(path, 1);
                } else if (displayBounds instanceof graphics.GenericOutline) {
                    receiverContext.clipPath(((graphics.GenericOutline) displayBounds).path, 1);
                }
            }

            // The parent layer being recorded tracks this node as a dependency. One dependency is
            // held in `dependency`, and a second promotes both into a set.
            if (resetNode != null) {
                tracking.DependencyTracker curOwnerScope = resetNode.dependencyTracker;
                if (!curOwnerScope.tracking) {
                    throw new IllegalArgumentException("Only add dependencies during a tracking");
                }

                scatter.ScatterSet dependencies = (scatter.ScatterSet) curOwnerScope.dependencies;
                if (dependencies != null) {
                    dependencies.add(node);
                } else if ((layers.GraphicsLayer) curOwnerScope.dependency != null) {
                    int marker = scatter.ScatterSets.EMPTY_MARKER;
                    scatter.ScatterSet newSet = new scatter.ScatterSet();
                    layers.GraphicsLayer existing = (layers.GraphicsLayer) curOwnerScope.dependency;
                    intrinsics.Intrinsics.checkNotNull(existing);
                    newSet.add(existing);
                    newSet.add(node);
                    curOwnerScope.dependencies = newSet;
                    curOwnerScope.dependency = null;
                } else {
                    curOwnerScope.dependency = node;
                }

                scatter.ScatterSet oldDependencies = (scatter.ScatterSet) curOwnerScope.oldDependencies;
                boolean newlyAdded;
                // A node that was already a dependency in the previous recording is taken off the
                // old list and not counted again. parentUsages grows only for newly added parents.
                if (oldDependencies != null) {
                    newlyAdded = !oldDependencies.remove(node);
                } else if ((layers.GraphicsLayer) curOwnerScope.oldDependency != node) {
                    newlyAdded = true;
                } else {
                    curOwnerScope.oldDependency = null;
                    newlyAdded = false;
                }

                if (newlyAdded) {
                    node.parentUsages++;
                }
            }

            wrapped.draw(receiverContext);
            if (clipping != 0) {
                receiverContext.restore();
            }

            if (elevated != 0) {
                receiverContext.disableZ();
            }

            if (software) {
                cvs.restore();
            }
        }
    }

    public static Drawable getDrawableById(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    /**
     * ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1. Any other action maps to 0.
     */
    public static final int mapKeyAction(KeyEvent kEvent) {
        int action;
        switch(kEvent.getAction()) {
            case 0:
                action = 2;
                break;
            case 1:
                action = 1;
                break;
            default:
                action = 0;
                break;
        }

        return action;
    }

    // True when both packed halves hold the unspecified (NaN) marker, sign bits ignored.
    public static final boolean isUnspecified(long size) {
        return (size & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static lazyvalue.LazyValue createLazyHolder(functions.Function0 initializer) {
        lazyvalue.LazyMode[] modes = lazyvalue.LazyMode.values();
        lazyvalue.Uninitialized placeholder = lazyvalue.Uninitialized.INSTANCE;
        lazyvalue.UnsafeLazy lazy = new lazyvalue.UnsafeLazy();
        lazy.initializer = initializer;
        lazy.value = placeholder;
        return lazy;
    }

    public static lazyvalue.SynchronizedLazy createLazy(functions.Function0 initializer) {
        // A null initializer throws before any holder is built.
        intrinsics.Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new lazyvalue.SynchronizedLazy(initializer);
    }

    public static final ScrollPosition rememberSavedState(Composer composer) {
        Object[] inputs = new Object[0];
        bk saver = ScrollPosition.SAVER;
        // There are no inputs, so the saved value is keyed only by its position in composition.
        boolean invalid = composer.changed(0);
        Object it = composer.rememberedValue();
        if (invalid || it == runtime.Composers.EMPTY) {
            it = new foundation.ScrollPositionFactory(0);
            composer.updateRememberedValue(it);
        }

        return (ScrollPosition) Saveables.rememberSaveable(inputs, saver, (functions.Function0) it, composer, 0, 4);
    }

    public abstract void bindThread(futures.FutureWaiter waiter, Thread thread);

    public abstract boolean isCompatible(futures.FutureBase future, futures.FutureListener expected, futures.FutureListener update);

    public abstract boolean isCompatibleObject(futures.FutureBase future, Object expected, Object update);

    public abstract boolean isCompatibleSize(futures.FutureBase future, futures.FutureWaiter expected, futures.FutureWaiter update);

    public void enqueue(work.WorkRequest request) {
        List list = Collections.singletonList(request);
        // This cast makes enqueue valid only on a WorkManagerImpl instance.
        workimpl.WorkManagerImpl manager = (workimpl.WorkManagerImpl) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        workimpl.WorkContinuationImpl continuation = new workimpl.WorkContinuationImpl(manager, list);
        // Work already enqueued is not submitted again; its ids are logged instead.
        if (!continuation.enqueued) {
            worktasks.EnqueueRunnable runnable = new worktasks.EnqueueRunnable(continuation);
            ((executors.TaskExecutor) manager.taskExecutor).execute(runnable);
        } else {
            work.WorkLogger logger = work.WorkLogger.get();
            String message = strings.StringConcat.concat("Already enqueued work ids (", TextUtils.join(", ", continuation.ids), ")");
            Throwable[] throwables = new Throwable[0];
            logger.warning(workimpl.WorkContinuationImpl.TAG, message, throwables);
        }
    }

    public abstract void updateRange(futures.FutureWaiter waiter, futures.FutureWaiter next);

    public abstract void setDisplayMode(int i);

    public abstract void setTypeface(Typeface typeface, boolean flag);

}
