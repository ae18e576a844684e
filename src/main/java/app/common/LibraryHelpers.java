/*
 * Gathers unrelated static helpers for Java callers. They cover Compose modifiers and packed-float
 * geometry built on ComposeCalls, two restartable composables that forward to foundation's
 * LazyList and LazyLayoutPinnableItem, drag-direction and interval lookups, copying stored
 * preferences into a Bundle, key-action mapping, lazy holders and a WorkManager enqueue.
 * packFloats produces the x-high, y-low layout that ComposeCalls.offsetX and offsetY read, and
 * isWithinThreshold depends on that when it builds and sums its deltas. Both composables follow
 * Compose's restart protocol: start a group, turn parameter comparisons into changed bits, then
 * skip or call through. Finally they register a rerun with the same arguments.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers over library APIs (Compose layout, drawing and input, ad request preferences,
 * Kotlin lazy, drawables). The app's own statics are in AppUtils.
 */
public abstract class LibraryHelpers {

    /**
     * A graphics layer is added for any alpha but 1. An alpha of exactly 1 returns the modifier
     * as given.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        if (alpha != 1.0f) {
            modifier = ComposeCalls.graphicsLayer(modifier, alpha);
        }
        return modifier;
    }


    /**
     * Starts a new chain from the empty Modifier, so nothing from an outer chain carries over, and
     * adds a vertical scroll bound to the given state. The scroll is enabled, uses the default
     * fling (null) and is not reversed. rememberSavedState below supplies a ScrollState of this
     * kind.
     */
    public static Modifier createClickableModifier(ScrollState viewModel) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(Modifier.Companion, viewModel, true, null, false);
    }

    /**
     * Null or empty input gives "unspecified". Names outside the table are returned unchanged.
     */
    public static String mapRequesterType(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        } else {

            // The switch compares with equals, so a match must be exact and case-sensitive.
            // requester_type_3 gives 3, while Requester_Type_3 or requester_type_9 comes back
            // unchanged.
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
                // A top-level JSON value that is not an array also throws JSONException here and
                // takes the same path.
                array = new JSONArray(serialized);
            } catch (JSONException err) {
                Log.e("Ads", "JSON parsing error", err);
            }
        }
        if (array == null) {
            return Bundle.EMPTY;
        } else {
            Bundle extras = new Bundle();

            // Entries are handled in array order. A later entry with the same bk therefore
            // overwrites an earlier one in the Bundle.
            for(int i = 0; i < array.length(); ++i) {
                JSONObject obj = array.optJSONObject(i);
                // A missing bk or sk fails the isEmpty check below, so that entry is skipped.
                String bk = obj.optString("bk");
                String sk = obj.optString("sk");
                // With -1 as the default, a missing or non-numeric type falls through the switch
                // and leaves mode at 0.
                int rawType = obj.optInt("type", -1);
                // 1 = string, 2 = number, 3 = boolean, 0 = unknown type
                int mode = 0;
                // The JSON type codes are one lower than the modes. Type 0 becomes mode 1, type 1
                // becomes mode 2, and type 2 becomes mode 3. Any other code keeps mode 0, so the
                // entry is dropped.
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
                    List<String> parts = StringsKt.split(sk, new char[]{'/'}, false, 0);
                    Object stored = null;
                    if (parts.size() <= 2 && !parts.isEmpty()) {
                        SharedPreferences prefs;
                        String key;
                        if (parts.size() == 1) {
                            prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            key = parts.get(0);
                        } else {
                            // Mode 0 is MODE_PRIVATE. A file name with no stored file reads as
                            // empty preferences, so that entry finds no value.
                            prefs = context.getSharedPreferences(parts.get(0), 0);
                            key = parts.get(1);
                        }

                        // getAll keeps each value's stored type, and the instanceof checks below
                        // depend on that. A missing key gives null, so the entry is skipped.
                        stored = prefs.getAll().get(key);
                    }

                    // The stored value is copied only when its type matches the requested mode,
                    // and numbers keep their Integer, Long or Float type. For example,
                    // {"bk":"a","sk":"p/n","type":1} copies int n from file "p" as "a".
                    if (stored != null) {
                        // When the stored type does not match the mode, nothing is put. For
                        // example, a String read for mode 2 is dropped, and the key is left out
                        // instead of getting a default.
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

            // When no entry matched, this Bundle is empty but is still a new instance, not
            // Bundle.EMPTY.
            return extras;
        }
    }

    public static final void renderLazyList(final Modifier modifier, final LazyListState state, final OverscrollEffect measureConfig, final PaddingValues contentPadding, final boolean reverseOrder,
                                     final FlingBehavior layoutDirection, final boolean focusable, final Arrangement.Vertical arrangement,
                                     final Alignment.Horizontal horizontalArrangement, final Function1 verticalArrangement, Composer composer, final int $changed, final int $changed1) {
        // The fixed key marks this restart group. endRestartGroup below closes it, so every path
        // between the two calls has to leave the group balanced.
        composer.startRestartGroup(-649686062);
        int i = $changed;
        // $changed holds one three-bit slot per parameter, starting at bit 1. When a slot is 0,
        // the composer compares the value itself and the slot is set to 4 if changed() reports a
        // difference and to 2 if not.
        if ((6 & $changed) == 0) {
            i |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((48 & $changed) == 0) {
            i |= (composer.changed(state) ? 32 : 16);
        }
        if ((384 & $changed) == 0) {
            // Bit 0x200, the third bit of this slot, selects changedInstance in place of changed.
            // Every other slot always uses one fixed comparison.
            i |= ((0x200 & $changed) == 0 ? composer.changed(measureConfig) : composer.changedInstance(measureConfig)) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            i |= (composer.changed(contentPadding) ? 2048 : 1024);
        }
        if ((24576 & $changed) == 0) {
            i |= (composer.changed(reverseOrder) ? 16384 : 8192);
        }
        if ((196608 & $changed) == 0) {
            // This slot compares the constant true, the same value that is passed to LazyList, so
            // it tracks no caller argument.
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
        // $changed1 carries the slot of the eleventh parameter, verticalArrangement. Ten three-bit
        // slots plus bit 0 fill 31 bits, so there is no room for an eleventh in $changed.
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
            // After a forced restart, with bit 0 set and the defaults still valid, the defaults
            // group is skipped. The group holds no default expressions in either case.
            if ((1 & $changed) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The item provider, semantics and beyond-bounds states and the measure policy are
            // foundation's private LazyList lambdas, so the public LazyList composable they come
            // from is called with the same arguments.
            LazyListKt.LazyList(modifier, state, contentPadding, reverseOrder, true, layoutDirection, focusable, measureConfig, 0,
                    horizontalArrangement, arrangement, null, null, verticalArrangement, composer, 0, 0, 0);
        }
        // Registers a block that reruns this function with the same arguments when the scope is
        // invalidated.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (c, f) -> {
                // The rerun sets bit 0 of $changed so that the pass is forced, and passes
                // $changed1 through unchanged.
                renderLazyList(modifier, state, measureConfig, contentPadding, reverseOrder, layoutDirection, focusable, arrangement, horizontalArrangement, verticalArrangement, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps one item so that pins from its content pass through it to the enclosing pinning
     * container. The holder is reused while item and state stay the same.
     */
    public static final void renderStateful(final Object item, final int index, final LazyLayoutPinnedItemList state, final Function2 editors, Composer composer, final int $changed) {
        composer.startRestartGroup(-2079116560);
        int changed = $changed;
        // item, state and editors are compared with changedInstance, which tests identity. index
        // is compared as an int with changed.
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
            composer.skipToGroupEnd();
        } else {
            // The mask 0x1ffe keeps bits 1 to 12, which are the four slots, and clears bit 0. The
            // forced flag is therefore not passed on to the pinnable item.
            LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(item, index, state, editors, composer, changed & 0x1ffe);
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (c, f) -> {
                // Only $changed, with bit 0 set, is passed on. The slot bits are worked out again
                // on that pass.
                renderStateful(item, index, state, editors, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Packs two floats into one long, the first one in the high 32 bits.
    public static final long packFloats(float val1, float val2) {
        // floatToRawIntBits keeps NaN bit patterns exactly as they are, so an unspecified marker
        // is packed without being normalised.
        int v1 = Float.floatToRawIntBits(val1);
        int v2 = Float.floatToRawIntBits(val2);
        long result = (long)v1;
        result <<= 32;
        // The mask stops v2's sign from spreading into the high half. For example, -1.0f has bits
        // 0xBF800000, a negative int whose sign-extended long would turn every bit of val1's half
        // on.
        result |= 4294967295L & (long)v2;
        // ComposeCalls.offsetX and offsetY read this layout back, with x taken from the high half.
        return result;
    }

    /**
     * Returns the index of the entry with the largest startIndex that is at most key, with entries
     * sorted by ascending startIndex. For starts [0,5,10] and key 7, mid=1 (5<7), and the next
     * start 10 exceeds 7, so 1 is returned. An empty list or a key below every start returns 0.
     */
    public static final int binarySearchIndex(int key, MutableVector list) {
        int high = list.getSize() - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            // getContent exposes the backing array, which can be longer than getSize. The search
            // never reads past index high, which starts at size minus one.
            Object[] content = list.getContent();
            int midVal = ((IntervalList.Interval) content[mid]).getStartIndex();
            // An exact match breaks out with low = mid. For example, with starts [0,5,10] and key
            // 5, mid 1 matches and 1 is returned.
            if (midVal != key) {
                if (midVal >= key) {
                    // The middle start is above key, so the answer lies to the left. For starts
                    // [0,5,10] and key 3, high becomes 0, the loop ends, and 0 is returned.
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // low = mid + 1 is at most high here, so content[low] is inside the list. If key
                // is below that next start, mid is the answer.
                if (key >= ((IntervalList.Interval) content[low]).getStartIndex()) {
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
            int lastIndex = CollectionsKt.getLastIndex(changes);
            int index = 0;
            // index is raised before cur is read. cur therefore walks indices 1 to lastIndex with
            // prev one step behind, and n changes give n - 1 deltas.
            while (index < lastIndex) {
                index++;
                Object cur = changes.get(index);
                PointerInputChange curFinal = (PointerInputChange) cur;
                PointerInputChange prevFinal = (PointerInputChange) prev;
                // Each delta uses absolute values, so movement back and forth adds up instead of
                // cancelling. For example, x moving 0, 3, 0 totals 6, not 0.
                long packed = packFloats(Math.abs(ComposeCalls.offsetX(ComposeCalls.position(prevFinal)) - ComposeCalls.offsetX(ComposeCalls.position(curFinal))),
                        Math.abs(ComposeCalls.offsetY(ComposeCalls.position(prevFinal)) - ComposeCalls.offsetY(ComposeCalls.position(curFinal))));
                collected.add(ComposeCalls.offset(packed));
                prev = cur;
            }
        } else {
            deltas = CollectionsKt.emptyList();
        }

        long total;
        // A single delta is the total as it stands. Several deltas are summed from left to right
        // through ComposeCalls.offsetPlus.
        if (((Collection) deltas).size() == 1) {
            total = ((Offset) CollectionsKt.first(deltas)).getPackedValue();
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            Object accumulator = CollectionsKt.first(deltas);
            int changesSize = CollectionsKt.getLastIndex(deltas);
            if (1 <= changesSize) {
                int i = 1;

                // The loop adds deltas 1 to lastIndex onto the first one. With two deltas it runs
                // exactly once.
                while (true) {
                    long longList = ((Offset) deltas.get(i)).getPackedValue();
                    long sum = ComposeCalls.offsetPlus(((Offset) accumulator).getPackedValue(), longList);
                    accumulator = ComposeCalls.offset(sum);
                    if (i == changesSize) {
                        break;
                    }
                    i++;
                }
            }

            total = ((Offset) accumulator).getPackedValue();
        }

        float totalX = ComposeCalls.offsetX(total);
        // result is still true at this point, so the method returns true only when the total y is
        // strictly below the total x.
        return !(ComposeCalls.offsetY(total) < totalX) ? false : result;
    }

    /**
     * Lower is tested first, so if lower exceeds upper, any n below lower returns lower.
     */
    public static int clamp(int n, int lower, int upper) {
        // For example, clamp(5, 0, 3) returns 3, clamp(-2, 0, 3) returns 0, and clamp(2, 0, 3)
        // returns 2.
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
    public static final void drawNode(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, androidx.compose.ui.graphics.layer.GraphicsLayer node) {
        androidx.compose.ui.graphics.layer.GraphicsLayerKt.drawLayer(drawScope, node);
    }

    public static Drawable getDrawableById(Context context, int resId) {
        // An id with no drawable resource behind it throws Resources.NotFoundException from the
        // lookup.
        return ContextCompat.getDrawable(context, resId);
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

    public static Lazy createLazyHolder(Function0 initializer) {
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // NONE adds no locking. The initializer runs on the first read of value, and the result of
        // reads from several threads is undefined.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return lazy;
    }

    public static Lazy createLazy(Function0 initializer) {
        // A null initializer throws before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        // lazy without a mode is SYNCHRONIZED. The first reader runs the initializer under a lock,
        // and later readers get the same value. If the initializer throws, the holder stays
        // uninitialized and the next read tries again.
        return LazyKt.lazy(initializer);
    }

    public static final ScrollState rememberSavedState(Composer composer) {
        Object[] inputs = new Object[0];
        // ScrollState's Saver keeps only the scroll position. A restored state therefore starts at
        // the saved offset.
        Saver saver = ScrollState.Companion.getSaver();
        // There are no inputs, so the saved value is keyed only by its position in composition.
        boolean invalid = composer.changed(0);
        Object it = composer.rememberedValue();
        // The factory lambda is remembered, so rememberSaveable gets the same instance on every
        // pass. It is rebuilt only on the first pass or when changed(0) reports a difference.
        if (invalid || it == Composer.Companion.getEmpty()) {
            // When nothing was saved, a new state starts at scroll position 0.
            it = (Function0) () -> new ScrollState(0);
            composer.updateRememberedValue(it);
        }

        // The default mask 4 marks the third parameter, key, as omitted. The null passed for it is
        // then replaced by rememberSaveable's own default key.
        return (ScrollState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) it, composer, 0, 4);
    }

    public abstract boolean isCompatibleObject(AbstractResolvableFuture future, Object expected, Object update);


    public void enqueue(WorkRequest request) {
        List list = Collections.singletonList(request);
        // This cast makes enqueue valid only on a WorkManagerImpl instance.
        WorkManagerImpl manager = (WorkManagerImpl) (Object) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        WorkContinuationImpl continuation = new WorkContinuationImpl(manager, list);
        // Work already enqueued is not submitted again; its ids are logged instead.
        if (!continuation.isEnqueued()) {
            // EnqueueRunnable does the enqueue on the work task executor's background thread, so
            // this method returns before the request is stored.
            EnqueueRunnable runnable = new EnqueueRunnable(continuation);
            ((TaskExecutor) manager.getWorkTaskExecutor()).executeOnBackgroundThread(runnable);
        } else {
            Logger logger = Logger.get();
            String message = "Already enqueued work ids (" + TextUtils.join(", ", continuation.getIds()) + ")";
            Throwable[] throwables = new Throwable[0];
            // The empty Throwable array logs the warning text without a stack trace.
            logger.warning(Logger.tagWithPrefix("WorkContinuationImpl"), message, throwables);
        }
    }

    public abstract void setDisplayMode(int i);

    public abstract void setTypeface(Typeface typeface, boolean flag);

}
