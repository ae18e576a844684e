/*
 * Reports through an ErrorCallback that the window is too small, reading the message from the
 * window_is_too_small string resource of the captured Context each time it is invoked. All five
 * branches, cases 0 to 3 and the default, run the same steps, so the index given at construction
 * does not change the result.
 */
package app.game.actions;

import android.content.Context;

import com.michal.unomobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import platform.ErrorCallback;

import kotlin.Unit;

public final class ShowErrorAction extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * Receives the text as resolved by the Context's resources, so the message follows that
     * Context's configuration.
     */
    public final ErrorCallback callback;
    /**
     * Used only to read the string resource, and held for as long as this callback lives.
     */
    public final Context context;

    public ShowErrorAction(ErrorCallback errorCallback, Context context, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.callback = errorCallback;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ErrorCallback errorCallback = this.callback;
                Context context = this.context;
                String string = context.getString(R.string.window_is_too_small);
                // Throws NullPointerException with the message getString(...) if the lookup yields
                // null, before showError is reached.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                errorCallback.showError(string);
                return Unit.INSTANCE;
            case 1:
                ErrorCallback errorCallback2 = this.callback;
                Context context2 = this.context;
                String string2 = context2.getString(R.string.window_is_too_small);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                errorCallback2.showError(string2);
                return Unit.INSTANCE;
            case 2:
                ErrorCallback errorCallback3 = this.callback;
                Context context3 = this.context;
                String string3 = context3.getString(R.string.window_is_too_small);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                errorCallback3.showError(string3);
                return Unit.INSTANCE;
            case 3:
                ErrorCallback errorCallback4 = this.callback;
                Context context4 = this.context;
                String string4 = context4.getString(R.string.window_is_too_small);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                errorCallback4.showError(string4);
                return Unit.INSTANCE;
            // Any index other than 0 to 3, negative ones included, ends here with the same
            // message.
            default:
                ErrorCallback errorCallback5 = this.callback;
                Context context5 = this.context;
                String string5 = context5.getString(R.string.window_is_too_small);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                errorCallback5.showError(string5);
                return Unit.INSTANCE;
        }
    }
}
