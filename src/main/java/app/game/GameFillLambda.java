package app.game;

import androidx.lifecycle.ViewModelKt;
import app.common.CardFilter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.datastore.PrefsSnapshot;
import events.GameVariant;

public final class GameFillLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel2 this$0;

    public GameFillLambda(GameViewModel2 gameViewModel2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = gameViewModel2;
    }

    @Override
    public final Object invoke(Object scopeHolder, Object continuationCallback) {
        return ((GameFillLambda) create(scopeHolder, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new GameFillLambda(this.this$0, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String[] tags;
            Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            GameVariant gameVariant = GameViewModel2.variant;
            GameViewModel2 gameViewModel2 = this.this$0;
            String[] storedTags = gameViewModel2.stats.tags;
            PrefsSnapshot prefsSnapshot = gameViewModel2.stats;
            // New tags are made only when none are stored in stats. They go to
            // SuspendStringsCallAlt on a call started for gameViewModel2, then are cached so later
            // runs reuse them.
            if (storedTags == null) {
                tags = CardFilter.pickRandomTags();
                BuildersKt.launch(ViewModelKt.getViewModelScope(gameViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStringsCallAlt(gameViewModel2, tags));
                prefsSnapshot.tags = tags;
            } else {
                tags = storedTags;
            }
            // level may equal tags.length but not exceed it. For example, level 4 with 3 tags
            // throws "Inconsistency".
            if (prefsSnapshot.level <= tags.length) {
                gameViewModel2.setAiNames(tags);
                return Unit.INSTANCE;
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
