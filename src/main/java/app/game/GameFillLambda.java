package app.game;

import app.datastore.PrefsSnapshot;
import events.GameVariant;

public final class GameFillLambda extends c5.i_2 implements j5.e {
    public final GameViewModel2 this$0;

    public GameFillLambda(GameViewModel2 gameViewModel2, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = gameViewModel2;
    }

    @Override
    public final Object g(Object scopeHolder, Object continuationCallback) {
        return ((GameFillLambda) j((a5.d_2) continuationCallback, scopeHolder)).q(W4.m_2.a);
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object obj) {
        return new GameFillLambda(this.this$0, continuationCallback);
    }

    @Override
    public final Object q(Object obj) {
        try {
            String[] tags;
            b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
            S4.x_2.y(obj);
            GameVariant gameVariant = GameViewModel2.variant;
            GameViewModel2 gameViewModel2 = this.this$0;
            String[] storedTags = gameViewModel2.stats.tags;
            PrefsSnapshot prefsSnapshot = gameViewModel2.stats;
            // New tags are made only when none are stored in stats. They go to
            // SuspendStringsCallAlt on a call started for gameViewModel2, then are cached so later
            // runs reuse them.
            if (storedTags == null) {
                tags = S4.x_2.l();
                u5.y_2.q(androidx.lifecycle.M_2.l(gameViewModel2), null, 0, new SuspendStringsCallAlt(gameViewModel2, tags, null), 3);
                prefsSnapshot.tags = tags;
            } else {
                tags = storedTags;
            }
            // level may equal tags.length but not exceed it. For example, level 4 with 3 tags
            // throws "Inconsistency".
            if (prefsSnapshot.level <= tags.length) {
                gameViewModel2.setAiNames(tags);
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
