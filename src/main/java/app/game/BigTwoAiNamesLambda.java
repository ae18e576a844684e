/*
 * Supplies the AI player names for a BigTwoViewModel from a suspend block that runs once per call.
 * It reuses tags cached in the model's stats. If none are cached, it picks new ones, starts a
 * separate save of them on the model's scope and caches them. It then checks the stored level
 * against the tag count and passes the tags to setAiNames.
 */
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

public final class BigTwoAiNamesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BigTwoViewModel this$0;

    public BigTwoAiNamesLambda(BigTwoViewModel bigTwoViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = bigTwoViewModel;
    }

    @Override
    public final Object invoke(Object scopeHolder, Object continuationCallback) {
        return ((BigTwoAiNamesLambda) create(scopeHolder, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The argument is ignored; the copy keeps only the view model and completion.
        return new BigTwoAiNamesLambda(this.this$0, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String[] tags;
            Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            GameVariant gameVariant = BigTwoViewModel.variant;
            BigTwoViewModel bigTwoViewModel = this.this$0;
            String[] storedTags = bigTwoViewModel.stats.tags;
            PrefsSnapshot prefsSnapshot = bigTwoViewModel.stats;
            // New tags are made only when none are stored in stats. They go to
            // BigTwoSaveNamesCall on a call started for bigTwoViewModel, then are cached so later
            // runs reuse them.
            if (storedTags == null) {
                tags = CardFilter.pickRandomTags();
                // launch returns at once, so setAiNames below can run before the save in
                // BigTwoSaveNamesCall finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bigTwoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BigTwoSaveNamesCall(bigTwoViewModel, tags));
                // Writes to the same object that was read as stats above, so the next run takes
                // the else branch.
                prefsSnapshot.tags = tags;
            } else {
                tags = storedTags;
            }
            // level may equal tags.length but not exceed it. For example, level 4 with 3 tags
            // throws "Inconsistency".
            if (prefsSnapshot.level <= tags.length) {
                bigTwoViewModel.setAiNames(tags);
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
        // The type parameter is erased, so this cast checks nothing and the original throwable
        // propagates unchanged. The throw at the call site never runs; it only lets Java treat the
        // catch block as ending there.
        throw (T) thrown;
    }
}
