/*
 * Builds one of six view model types from a context, chosen by the kind number fixed at
 * construction. Each create call makes a new instance that gets the stored context.
 */
package app.game;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Context context;

    /**
     * kind is stored as given with no range check; it takes effect only when create runs.
     */
    public ViewModelFactory(Context context, int kind) {
        super();
        this.kind = kind;
        // Every branch, including default for kind 0 or any other value, does the same null check
        // on context and then stores it, so construction behaves the same for every kind.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    /**
     * cls is ignored and kind alone picks the class. Any kind outside 0 to 4, such as 5 or -1,
     * yields ZhengShangyouViewModel, so callers must pair the kind with the class they ask for.
     */
    @Override
    public final ViewModel create(Class cls) {
        // Nothing is cached, so two calls on one factory give two separate view models that share
        // the same context.
        switch (this.kind) {
            case 0:
                return new BigTwoViewModel(this.context);
            case 1:
                return new GameViewModel(this.context);
            case 2:
                return new StartViewModel(this.context);
            case 3:
                return new PresidentViewModel(this.context);
            case 4:
                return new TienLenViewModel(this.context);
            default:
                return new ZhengShangyouViewModel(this.context);
        }
    }
}
