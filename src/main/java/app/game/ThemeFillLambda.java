package app.game;

import app.datastore.PrefsSnapshot;
import events.GameVariant;

public final class ThemeFillLambda extends c5.i_2 implements j5.e {
    public final SyncStore this$0;

    public ThemeFillLambda(SyncStore syncStore, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = syncStore;
    }

    @Override
    public final Object g(Object scopeHolder, Object continuationCallback) {
        return ((ThemeFillLambda) j((a5.d_2) continuationCallback, scopeHolder)).q(W4.m_2.a);
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object obj) {
        return new ThemeFillLambda(this.this$0, continuationCallback);
    }

    @Override
    public final Object q(Object obj) {
        try {
            String[] tags;
            b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
            S4.x_2.y(obj);
            GameVariant gameVariant = SyncStore.variant;
            SyncStore syncStore = this.this$0;
            String[] storedTags = syncStore.prefs.tags;
            PrefsSnapshot prefsSnapshot = syncStore.prefs;
            // New tags are made only when none are stored. They go to SuspendStringsCall on a call
            // started for syncStore, then are cached in prefs so later runs reuse them.
            if (storedTags == null) {
                tags = S4.C_2.r();
                u5.y_2.q(androidx.lifecycle.M_2.l(syncStore), null, 0, new SuspendStringsCall(syncStore, tags, null), 3);
                prefsSnapshot.tags = tags;
            } else {
                tags = storedTags;
            }
            // level may equal tags.length but not exceed it. For example, level 4 with 3 tags
            // throws "Inconsistency".
            if (prefsSnapshot.level <= tags.length) {
                syncStore.setAiNames(tags);
                return W4.m_2.a;
            }
            throw new Exception("Inconsistency");
        } catch (Throwable thrown) {
            // Every throwable leaves unwrapped, including the checked exception above.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
