/*
 * Gives the Tien Len view model its AI player names, as a coroutine body. invokeSuspend reuses the
 * tags cached in gameSettings. When none are cached, it picks random tags and saves them through
 * TienLenSaveNamesCall in the view model's scope. It then checks that gameSettings.level fits the
 * tag count before passing the tags to setPlayerNames. Each start uses a new instance from create,
 * bound to the same view model, and invoke runs it with Unit as the resumed value. The body makes
 * no suspending call, so one pass either returns Unit or throws.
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

public final class TienLenAiNamesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TienLenViewModel this$0;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public TienLenAiNamesLambda(TienLenViewModel tienLenViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = tienLenViewModel;
    }

    @Override
    public final Object invoke(Object scopeHolder, Object continuationCallback) {
        // The scope argument is dropped by create, so the body never reads it.
        return ((TienLenAiNamesLambda) create(scopeHolder, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // Only the view model is carried over, so each run starts with fresh coroutine state.
        return new TienLenAiNamesLambda(this.this$0, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String[] tags;
            Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed resumption value is thrown here, before any tags are read or written.
            ResultKt.throwOnFailure(obj);
            GameVariant gameVariant = TienLenViewModel.variant;
            TienLenViewModel tienLenViewModel = this.this$0;
            String[] storedTags = tienLenViewModel.gameSettings.tags;
            PrefsSnapshot prefsSnapshot = tienLenViewModel.gameSettings;
            // New tags are made only when none are stored. They go to TienLenSaveNamesCall on a call
            // started for tienLenViewModel, then are cached in prefs so later runs reuse them.
            if (storedTags == null) {
                // The tag count must be at least gameSettings.level, or the check below throws.
                tags = CardFilter.pickRandomTags();
                BuildersKt.launch(ViewModelKt.getViewModelScope(tienLenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TienLenSaveNamesCall(tienLenViewModel, tags));
                prefsSnapshot.tags = tags;
            } else {
                tags = storedTags;
            }
            // level may equal tags.length but not exceed it. For example, level 4 with 3 tags
            // throws "Inconsistency".
            if (prefsSnapshot.level <= tags.length) {
                // setPlayerNames receives the whole array, even when it holds more tags than
                // level.
                tienLenViewModel.setPlayerNames(tags);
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
