package app.game;

import app.datastore.PrefsSnapshot;

public final class SettingsFillLambda extends c5.i_2 implements j5.e {
    public final GameSession this$0;

    public SettingsFillLambda(GameSession gameSession, a5.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = gameSession;
    }

    @Override
    public final Object g(Object scopeHolder, Object continuationCallback) {
        return ((SettingsFillLambda) j((a5.d_2) continuationCallback, scopeHolder)).q(W4.m_2.a);
    }

    @Override
    public final a5.d_2 j(a5.d_2 continuationCallback, Object obj) {
        return new SettingsFillLambda(this.this$0, continuationCallback);
    }

    @Override
    public final Object q(Object obj) {
        try {
            String[] tags;
            b5.a_2 suspendMarker = b5.a_2.COROUTINE_SUSPENDED;
            S4.x_2.y(obj);
            int i = GameSession.initialIndex;
            GameSession gameSession = this.this$0;
            String[] storedTags = gameSession.prefs.tags;
            PrefsSnapshot prefsSnapshot = gameSession.prefs;
            // New tags are made only when none are stored. They go to SendMessagesCoroutine on a
            // call started for gameSession, then are cached in prefs so later runs reuse them.
            if (storedTags == null) {
                tags = S4.D_2.t();
                u5.y_2.q(androidx.lifecycle.M_2.l(gameSession), null, 0, new SendMessagesCoroutine(gameSession, tags, null), 3);
                prefsSnapshot.tags = tags;
            } else {
                tags = storedTags;
            }
            // level may equal tags.length but not exceed it. For example, level 4 with 3 tags
            // throws "Inconsistency".
            if (prefsSnapshot.level <= tags.length) {
                gameSession.setAiNames(tags);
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
