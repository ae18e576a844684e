/*
 * Coroutine body that gives the GameViewModel its bot names. invoke builds a fresh instance
 * through create and runs invokeSuspend with Unit, which reads the stored tags from prefs, makes
 * and saves random ones when none exist, and checks that there are enough for the level before
 * handing them to setBotNames.
 */
package app.game;

import androidx.lifecycle.ViewModelKt;
import app.common.CardFilter;
import app.datastore.PrefsSnapshot;
import game.GameMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MenuFillLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel this$0;

    public MenuFillLambda(GameViewModel gameViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = gameViewModel;
    }

    @Override
    public final Object invoke(Object scopeHolder, Object continuationCallback) {
        return ((MenuFillLambda) create(scopeHolder, (Continuation) continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new MenuFillLambda(this.this$0, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String[] tags;
            Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows at once if the coroutine is resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            GameMode gameMode = GameViewModel.mode;
            GameViewModel gameViewModel = this.this$0;
            String[] storedTags = gameViewModel.getPrefs().tags;
            PrefsSnapshot prefsSnapshot = gameViewModel.getPrefs();
            // New tags are made only when none are stored. They are saved by a call started for
            // gameViewModel, then are cached in prefs so later runs reuse them.
            if (storedTags == null) {
                tags = CardFilter.pickRandomTags();
                String[] newTags = tags;
                // The save runs as its own coroutine and is not awaited, so setBotNames may run
                // before the save finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gameViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> gameViewModel.getRepo().savePlayerNames(newTags, continuation));
                prefsSnapshot.tags = tags;
            } else {
                tags = storedTags;
            }
            // The level must not exceed the tag count: with three tags, level 3 passes and level 4
            // reaches the throw below.
            if (prefsSnapshot.level <= tags.length) {
                gameViewModel.setBotNames(tags);
                return Unit.INSTANCE;
            }
            throw new Exception("Inconsistency");
        } catch (Throwable thrown) {
            // Everything caught, the Inconsistency exception included, goes out to the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
